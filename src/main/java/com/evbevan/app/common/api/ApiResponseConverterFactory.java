/*
 * Gives Retrofit a response converter for any declared return type. It wraps that type in the
 * ApiResponse envelope, asks Gson for a converter of the wrapped type, and hands that converter to
 * ApiResponseBodyConverter to unwrap.
 */
package com.evbevan.app.common.api;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiResponseConverterFactory extends Converter.Factory {

    private final GsonConverterFactory mFactory;

    public ApiResponseConverterFactory(GsonConverterFactory factory) {
        mFactory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        try {
            // For a declared type User this builds ApiResponse<User>, so Gson parses the whole
            // envelope rather than the bare object.
            final Type responseType = TypeToken.getParameterized(ApiResponse.class, type).getType();
            final Converter<ResponseBody, ApiResponse<?>> converter = (Converter<ResponseBody, ApiResponse<?>>) mFactory.responseBodyConverter(responseType, annotations, retrofit);

            return new ApiResponseBodyConverter(converter);
        }
        catch (Exception e) {
            // Any failure becomes IllegalArgumentException naming the requested type, and this
            // method never returns null.
            throw new IllegalArgumentException("Unable to create converter for " + type, e);
        }
    }
}
