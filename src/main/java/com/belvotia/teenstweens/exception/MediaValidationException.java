/*
 * Validation failure specific to media, thrown like any ValidationException.
 */
package com.belvotia.teenstweens.exception;

public class MediaValidationException extends ValidationException {

    public MediaValidationException(String message) {
        super(message);
    }
}
