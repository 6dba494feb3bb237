// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, served by no registry here):
// the login page prefetch listener.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
