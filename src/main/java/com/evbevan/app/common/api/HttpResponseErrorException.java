package com.evbevan.app.common.api;

import java.io.IOException;

/**
 * Thrown by HttpResponseHandlerInterceptor for any status other than 200. It extends
 * IOException because Interceptor.intercept declares only IOException, and so that the global
 * RxJava error handler drops it when its subscriber is already gone. Callers switch on getCode()
 * and show getMessage().
 */
public class HttpResponseErrorException extends IOException {

    private final int mCode;

    /**
     * @param code    the HTTP status code of the response
     * @param message the server's error message, or the HTTP reason phrase when it sent none
     */
    public HttpResponseErrorException(int code, String message) {
        super(message);
        mCode = code;
    }

    /**
     * The HTTP status code of the failed response.
     */
    public int getCode() {
        return mCode;
    }
}
