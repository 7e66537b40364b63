package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Messages of one message type.
 */
public class MessageDetailsReq extends EcarRequestApi {
    private int id;  // 消息类型ID

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
