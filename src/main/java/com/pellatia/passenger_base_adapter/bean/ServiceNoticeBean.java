/*
 * Serializable carrier for two HomeBannerBean lists that AbsBasePassengerFragment receives through
 * setServiceNoticeBean. Each list is null until it is set.
 */
package com.pellatia.passenger_base_adapter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：服务通告Bean类
 */
public class ServiceNoticeBean implements Serializable {

    private List<HomeBannerBean> list;//首页的banner
    private List<HomeBannerBean> banner1;//同轮播图样式{服务通告 和  无通知时显示的全服务项列表}

    public List<HomeBannerBean> getList() {
        return list;
    }

    public void setList(List<HomeBannerBean> list) {
        this.list = list;
    }

    public List<HomeBannerBean> getBanner1() {
        return banner1;
    }

    public void setBanner1(List<HomeBannerBean> banner1) {
        this.banner1 = banner1;
    }
}
