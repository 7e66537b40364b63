package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;
import java.util.List;

public class AdvertiseReq extends EcarRequestApi implements Serializable {

    private String cityCode;
    private int serviceType;
    private List<Integer> noticeTypeList;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setNoticeTypeList(List<Integer> noticeTypeList) {
        this.noticeTypeList = noticeTypeList;
    }
}
