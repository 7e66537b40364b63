// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): error codes of the sync service.
package com.tencent.map.lssupport.constant;

public enum ErrorCode {
    OK(0, "成功"),
    REQUEST_PARAMS_KEY_BAD(1001, "请求参数错误:"),
    NOT_INITIALIZED(1002, "未初始化"),
    SERVICE_UNAVAILABLE(1003, "司乘同显服务不可用");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
