/*
 * Shared base of every API response class below, holding an error code, error message and success
 * flag, readable only through getters.
 */
package com.belvotia.teenstweens.api;

public class BaseErrorResponse {

    private String errorCode;
    private String errorMessage;
    private boolean success;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }
}
