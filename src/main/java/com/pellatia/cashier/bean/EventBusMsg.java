package com.pellatia.cashier.bean;

/**
 * LiveEventBus 消息体 of the cashier
 * tag names the event (an MQTT url or one of the cashier's own tags such as PAY_SUCCESS); code and
 * message carry a failure, object the payload (an MqttBean, a BalancePayResp or a PayTypeListBean).
 */
public class EventBusMsg {
    private String tag;
    private int code;
    private String message;
    private Object object;
    private boolean flag;

    public EventBusMsg(String tag) {
        this.tag = tag;
    }

    public EventBusMsg(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public EventBusMsg(String tag, int code, String message) {
        this.tag = tag;
        this.code = code;
        this.message = message;
    }

    public EventBusMsg(String tag, int code, Object object, boolean flag) {
        this.tag = tag;
        this.code = code;
        this.object = object;
        this.flag = flag;
    }

    public String getTag() {
        return tag;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return "EventBusMsg{" +
                "tag='" + tag + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", object=" + object +
                ", flag=" + flag +
                '}';
    }
}
