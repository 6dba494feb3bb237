// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, served by no registry here):
// the login token listener. Results are JSON strings that TokenRet.fromJson reads.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
