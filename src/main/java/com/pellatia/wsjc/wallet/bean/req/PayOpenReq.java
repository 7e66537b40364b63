/*
 * Request body extending EcarRequestApi with three String fields (area code, pay channel and
 * source page), each stored as given and read back as null until set, since no getter or setter
 * substitutes a default.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class PayOpenReq extends EcarRequestApi {
    /**
     *  城市code
     */
    private String areaCode;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 开通来源页面
     */
    private String fromPage;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
