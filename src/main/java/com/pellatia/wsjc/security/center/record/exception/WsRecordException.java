package com.pellatia.wsjc.security.center.record.exception;

/**
 * 录音异常
 */
public class WsRecordException extends Exception {

    public WsRecordException(String message) {
        super("[WsRecordException message]: " + message);
    }
}
