/*
 * Module settings: an H5 pay flag toggled through ElectricApp.enableH5Pay, and a deep link scheme.
 */
package com.pellatia.wsjc.electric.bean;

import com.pellatia.passenger_base_adapter.BaseApplicationLink;
import com.pellatia.wsutils.SystemUtils;

public class ElectricConfigInfo {
    /**
     * 是否启用h5支付
     */
    private boolean isEnableH5Pay;

    private String linkScheme;

    public ElectricConfigInfo() {
    }

    public boolean isEnableH5Pay() {
        return isEnableH5Pay;
    }

    public void setEnableH5Pay(boolean enableH5Pay) {
        isEnableH5Pay = enableH5Pay;
    }

    /**
     * Reads WS_DEEP_LINK_SCHEME from the app meta-data on every call, through the context held by
     * BaseApplicationLink.
     */
    public String getLinkScheme() {
        //agent使用宿主的 DeepLink
        return SystemUtils.getAppMetaData(BaseApplicationLink.getInstance().mContext, "WS_DEEP_LINK_SCHEME");
    }


}
