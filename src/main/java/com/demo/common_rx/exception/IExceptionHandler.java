package com.demo.common_rx.exception;

/**
 * Turns a raw error of a stream into an RxException. The HTTP layer installs one through
 * RxApplication.setExceptionHandler.
 */
public interface IExceptionHandler {

    RxException handleException(Throwable e);
}
