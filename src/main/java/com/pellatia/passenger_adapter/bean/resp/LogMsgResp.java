package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class LogMsgResp implements Serializable {

    private String batchNo;
    private String createUserId;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCreateUserId() {
        return createUserId;
    }
}
