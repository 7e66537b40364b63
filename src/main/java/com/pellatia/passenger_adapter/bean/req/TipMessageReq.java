package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class TipMessageReq extends EcarRequestApi implements Serializable {

    private String id;
    private String pageSize;

    public void setId(String id) {
        this.id = id;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
