package com.evbevan.app.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope every response body is parsed into. ApiResponseBodyConverter reads error first
 * and only then data, so a body carrying both reports the error. It must keep exactly one type
 * parameter, because ApiResponseConverterFactory wraps the declared return type in it.
 */
public class ApiResponse<T> {

    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("data")
    @Expose
    private T data;

    /**
     * The message to show the user, or null when the call succeeded.
     */
    public String getError() {
        return error;
    }

    /**
     * The payload; null is turned into ApiResponseNullException by the converter.
     */
    public T getData() {
        return data;
    }
}
