package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;
import com.pellatia.wsjc.hitch.bean.TogetherAddressBean;

/**
 * 车主常用路线列表
 */
public class TogetherAddressResp implements Serializable {
    private List<TogetherAddressBean> list;

    public List<TogetherAddressBean> getList() {
        return list;
    }

    public void setList(List<TogetherAddressBean> list) {
        this.list = list;
    }

}
