/*
 * Unwraps the server's response envelope. A delegate parses the body as an ApiResponse, and the
 * converter either returns its data or throws an IOException subtype, so Retrofit reports a failed
 * envelope as a failed call.
 */
package com.evbevan.app.common.api;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ApiResponseBodyConverter implements Converter<ResponseBody, Object> {

    private final Converter<ResponseBody, ?> mConverter;

    ApiResponseBodyConverter(Converter<ResponseBody, ?> converter) {
        mConverter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object convert(ResponseBody value) throws IOException {
        ApiResponse<?> response = (ApiResponse<?>) mConverter.convert(value);
        if (response == null) {
            throw new ApiResponseErrorException("Invalid Response Error: null response body");
        }
        // The error check runs before the data check, so an envelope that carries both an error
        // and data still fails.
        if (response.getError() != null) {
            throw new ApiResponseErrorException(response.getError());
        }
        if (response.getData() == null) {
            throw new ApiResponseNullException();
        }
        return response.getData();
    }
}
