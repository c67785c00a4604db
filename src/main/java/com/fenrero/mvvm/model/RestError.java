package com.fenrero.mvvm.model;

/**
 * Error body of a failed REST call. Only its message is read.
 */
public class RestError {
    private String message;

    public RestError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
