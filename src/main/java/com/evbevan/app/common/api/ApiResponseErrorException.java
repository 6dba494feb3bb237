/*
 * Checked I/O failure whose message is the envelope's error text.
 */
package com.evbevan.app.common.api;

import java.io.IOException;

public class ApiResponseErrorException extends IOException {

    ApiResponseErrorException(String reason) {
        super(reason);
    }

}
