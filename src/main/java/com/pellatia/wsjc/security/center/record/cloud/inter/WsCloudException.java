/*
 * Carries an error code and, optionally, the recording item behind a cloud upload failure. The
 * two-argument constructor sets the code. The one-argument constructor leaves it at 0, which
 * matches none of the three constants.
 */
package com.pellatia.wsjc.security.center.record.cloud.inter;

import com.demo.common_rx.exception.RxException;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

/**
 * 录音异常
 */

public class WsCloudException extends RxException {
    public static final int ERROR_CODE_UPLOAD = 0x0003;
    public static final int ERROR_CODE_FILE_NOT_EXIT = 0x0001;
    public static final int ERROR_CODE_INVALID_FILE_SIZE = 0x0002;
    private int errorCode;
    private RecordingItem recordingItem;

    public WsCloudException(int errorCode, String message) {
        this(message);
        this.errorCode = errorCode;
    }

    public WsCloudException(String message) {
        // Every message gets this prefix, and the fixed code goes to RxException separately from
        // errorCode.
        super("[WsCloudException messge]: " + message, 2457);
    }

    /**
     * If a cause is set, its message goes first, followed by a newline and this exception's own
     * message.
     */
    @Override
    public String getMessage() {
        String m = super.getMessage();
        if (getCause() != null) m = getCause().getMessage() + "\n" + m;
        return m;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public RecordingItem getRecordingItem() {
        return recordingItem;
    }

    public void setRecordingItem(RecordingItem recordingItem) {
        this.recordingItem = recordingItem;
    }
}
