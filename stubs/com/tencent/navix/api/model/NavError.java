// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavError): a failed request's code and text.
package com.tencent.navix.api.model;

public class NavError {
    /** The start or end point is not a valid coordinate. */
    public static final int ERROR_INVALID_POINT = 2001;
    /** Start and end are too close together to plan a route. */
    public static final int ERROR_TOO_CLOSE = 2002;

    public final int errorCode;
    private final String message;

    public NavError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "NavError{" + errorCode + ", " + message + "}";
    }
}
