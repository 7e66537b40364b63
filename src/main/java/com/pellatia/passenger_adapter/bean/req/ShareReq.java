package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class ShareReq extends EcarRequestApi implements Serializable {

    private String orderId;
    private String point;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
