package com.evbevan.app.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a non-200 response, parsed by HttpResponseHandlerInterceptor. Only the
 * message is read; the status code comes from the response itself.
 */
public class HttpResponseError {

    @SerializedName("error_message")
    @Expose
    private String errorMessage;

    /**
     * The message the server meant for the user, or null when the body did not carry one.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
