package com.pellatia.wsjc.travel.bean.resp;

import com.pellatia.wsjc.travel.bean.TravelOptionsBean;

import java.util.List;

/**
 * Answer of the order status page config request: the option row for the current page state.
 * functionList may be null; the views treat null like an empty list.
 */
public class TravelOptionResp {

    private List<TravelOptionsBean> functionList;//	功能列表

    public List<TravelOptionsBean> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<TravelOptionsBean> functionList) {
        this.functionList = functionList;
    }
}
