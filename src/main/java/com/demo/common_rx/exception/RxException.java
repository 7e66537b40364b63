package com.demo.common_rx.exception;

/**
 * Error handed to subscribers: a message and a code. The code is what listeners pass on as the
 * failure code (see ExceptionHandle for the codes it gives to network errors).
 */
public class RxException extends Exception {

    /**
     * 未知错误
     */
    public static final int ERROR_UNKNOWN = -1;

    /**
     * Read directly by callers (e.message).
     */
    public String message;

    private final int code;

    public RxException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    public RxException(Throwable cause, int code) {
        super(cause);
        this.message = cause != null ? cause.getMessage() : null;
        this.code = code;
    }

    public RxException(String message, Throwable cause, int code) {
        super(message, cause);
        this.message = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The message followed by the cause's message, for logs.
     */
    public String getDetailMessage() {
        Throwable cause = getCause();
        if (cause != null && cause.getMessage() != null && !cause.getMessage().equals(message)) {
            return message + "(code:" + code + ") " + cause.getMessage();
        }
        return message + "(code:" + code + ")";
    }

    /**
     * Wraps any throwable: an RxException is returned as it is, other errors go through the
     * handler set on RxApplication, or become ERROR_UNKNOWN without one.
     */
    public static RxException handleException(Throwable e) {
        if (e instanceof RxException) {
            return (RxException) e;
        }
        IExceptionHandler handler = com.demo.common_rx.RxApplication.getInstance().getExceptionHandler();
        if (handler != null) {
            RxException handled = handler.handleException(e);
            if (handled != null) {
                return handled;
            }
        }
        return new RxException(e, ERROR_UNKNOWN);
    }
}
