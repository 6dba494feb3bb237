package com.evbevan.app.common.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Turns every status other than 200 into an HttpResponseErrorException. This includes other 2xx
 * codes such as 201 or 204.
 */
public class HttpResponseHandlerInterceptor implements Interceptor {

    private final Gson mGson;

    public HttpResponseHandlerInterceptor(Gson gson) {
        mGson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int code = response.code();
        // any status other than 200 is turned into an exception
        if (code != 200) {
            HttpResponseError responseError;
            // try to parse json response error
            try {
                // Reading the body consumes it. That is fine here because every path below throws
                // and the response is dropped.
                responseError = mGson.fromJson(response.body().string(), HttpResponseError.class);
            }
            catch (IOException | JsonParseException e) {
                // fall back to the http status message if the error body can't be read or parsed
                throw new HttpResponseErrorException(code, response.message());
            }
            // Gson returns null for an empty body, so the status message is used instead.
            if (responseError == null) {
                throw new HttpResponseErrorException(code, response.message());
            }
            throw new HttpResponseErrorException(code, responseError.getErrorMessage());
        }
        return response;
    }
}
