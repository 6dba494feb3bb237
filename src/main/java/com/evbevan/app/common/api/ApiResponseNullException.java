/*
 * Checked I/O failure, without a message, for an envelope with null data.
 */
package com.evbevan.app.common.api;

import java.io.IOException;

public class ApiResponseNullException extends IOException {
    ApiResponseNullException() {
        super();
    }
}
