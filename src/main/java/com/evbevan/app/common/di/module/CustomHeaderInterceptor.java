/*
 * Stamps a fixed set of headers onto every outgoing request, replacing any existing value with the
 * same name, then continues the chain.
 */
package com.evbevan.app.common.di.module;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class CustomHeaderInterceptor implements Interceptor {

    private final HashMap<String, String> mHeaders;

    CustomHeaderInterceptor(HashMap<String, String> headers) {
        mHeaders = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            // Requests are immutable, so each header rebuilds the request. An empty map leaves the
            // request untouched.
            request = request.newBuilder().header(header.getKey(), header.getValue()).build();
        }
        return chain.proceed(request);
    }

}
