/*
 * Unchecked exception for failed validation, carrying only a message.
 */
package com.belvotia.teenstweens.exception;

public class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }
}
