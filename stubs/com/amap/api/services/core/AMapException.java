// Stand-in for AMap search SDK (com.amap.api.services.core.AMapException): search errors and result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_PARAMS = 1800;
    public static final int CODE_AMAP_ROUTE_FAIL = 3003;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    private int errorCode = CODE_AMAP_INVALID_PARAMS;

    public AMapException() {
        super("未知的错误");
    }

    public AMapException(String message) {
        super(message);
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
