package com.pellatia.wsjc.security.center.bean.resp;

import java.io.Serializable;

/**
 * 订单录音记录查询结果
 */
public class QueryRecordInfoRes implements Serializable {

    /**
     * 0 表示服务端尚无本单录音
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
