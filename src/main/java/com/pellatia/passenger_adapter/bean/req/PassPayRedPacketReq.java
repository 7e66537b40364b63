package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class PassPayRedPacketReq extends EcarRequestApi implements Serializable {

    private Integer pageIndex;
    private String areaCode;
    private String uid;

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
