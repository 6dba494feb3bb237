// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, served by no registry here):
// the token result that the SDK reports as JSON ({"code": ..., "msg": ..., "token": ...}).
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private String mCode;
    private String mToken;

    public static TokenRet fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        TokenRet tokenRet = new TokenRet();
        tokenRet.mCode = object.optString("code");
        tokenRet.mToken = object.optString("token");
        return tokenRet;
    }

    public String getCode() {
        return mCode;
    }

    public String getToken() {
        return mToken;
    }
}
