package com.pellatia.passenger_base_adapter.eventbus;

/**
 * LiveEventBus 消息体
 * tag names the event; the payload goes into object, and by its kind also into message (String),
 * value (int) or flag (boolean), so a receiver may read either form.
 */
public class EventBusMsg {

    public String tag;
    private Object object;
    private String message;
    private int value;
    private boolean flag;
    private Object data;

    public EventBusMsg() {
    }

    public EventBusMsg(String tag) {
        this.tag = tag;
    }

    public EventBusMsg(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public EventBusMsg(String tag, String message) {
        this.tag = tag;
        this.message = message;
        this.object = message;
    }

    public EventBusMsg(String tag, int value) {
        this.tag = tag;
        this.value = value;
        this.object = value;
    }

    public EventBusMsg(String tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
        this.object = flag;
    }

    public EventBusMsg(String tag, int value, String message) {
        this.tag = tag;
        this.value = value;
        this.message = message;
        this.object = message;
    }

    public EventBusMsg(String tag, int value, Object object, boolean flag) {
        this.tag = tag;
        this.value = value;
        this.object = object;
        this.flag = flag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EventBusMsg{" +
                "tag='" + tag + '\'' +
                ", object=" + object +
                ", message='" + message + '\'' +
                ", value=" + value +
                ", flag=" + flag +
                '}';
    }
}
