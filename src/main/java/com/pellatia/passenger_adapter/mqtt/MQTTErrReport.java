package com.pellatia.passenger_adapter.mqtt;

import com.pellatia.passenger_adapter.bean.req.CommonReq;

/**
 * mqtt回调错误上报
 */
public class MQTTErrReport extends CommonReq {

    private String exceptionId;     // 异常id，32位
    private String errorInfo;       // 错误信息（含mqttClientId）
    private String errorCode;       // 错误码，非MqttException为99999

    public String getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
