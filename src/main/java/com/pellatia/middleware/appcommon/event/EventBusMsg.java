package com.pellatia.middleware.appcommon.event;

/**
 * 组件间 LiveEventBus 消息体：tag 为事件名，object 为携带的数据
 */
public class EventBusMsg {

    public String tag;
    private Object object;

    public EventBusMsg() {
    }

    public EventBusMsg(String tag) {
        this.tag = tag;
    }

    public EventBusMsg(String tag, Object object) {
        this.tag = tag;
        this.object = object;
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
}
