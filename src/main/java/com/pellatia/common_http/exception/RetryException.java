package com.pellatia.common_http.exception;

/**
 * Thrown into a request stream to ask RetryWhenNetworkException for another attempt (for
 * example when the server answered with a negative code).
 */
public class RetryException extends RuntimeException {

    public RetryException(String message) {
        super(message);
    }
}
