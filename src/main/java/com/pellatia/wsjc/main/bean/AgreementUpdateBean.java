package com.pellatia.wsjc.main.bean;

import java.io.Serializable;

/**
 * The last agreement version the user accepted, kept in local storage under SP_AGREEMENT_UPDATE_FLAG.
 * A newer agreement is shown when its priority is higher, or equal with another id.
 */
public class AgreementUpdateBean implements Serializable {
    private int priority;  // 优先级
    private String id;  // 协议ID

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
