package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;
import com.pellatia.wsjc.hitch.bean.AddressBean;

/**
 * 常去终点列表
 */
public class EndPoiResp implements Serializable {
    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }

    public void setList(List<AddressBean> list) {
        this.list = list;
    }

}
