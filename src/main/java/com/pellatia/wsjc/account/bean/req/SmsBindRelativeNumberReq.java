package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 亲情号短信绑定请求: the relative's phone, the SMS code and the salutation chosen for them.
 */
public class SmsBindRelativeNumberReq extends EcarRequestApi {
    private String phone;
    private String sms;
    private Integer salutationType;//称呼类型
    private String salutationName;//称呼

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public Integer getSalutationType() {
        return salutationType;
    }

    public void setSalutationType(int salutationType) {
        this.salutationType = salutationType;
    }

    public String getSalutationName() {
        return salutationName;
    }

    public void setSalutationName(String salutationName) {
        this.salutationName = salutationName;
    }
}
