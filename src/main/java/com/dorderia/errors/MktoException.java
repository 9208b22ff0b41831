/*
 * A checked error that carries an integer code and, optionally, a type string alongside its
 * message; the constructors that omit them leave the type null and the code at 0.
 */
package com.dorderia.errors;

/**
 * Exception carrying an error code and an error type.
 */
public class MktoException extends Throwable {

    public String errorType;
    public int errorCode;


    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public MktoException(final String message, final String errorType, int errorCode) {
        super(message);
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public MktoException(final String message) {
        super(message);
        errorCode = 0;
    }

    public MktoException(final String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
