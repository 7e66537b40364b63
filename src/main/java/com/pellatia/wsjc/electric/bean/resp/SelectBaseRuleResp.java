/*
 * Holds base rule settings for battery use: the battery deposit price, a customer service phone
 * and an id, all kept as strings. The deposit price is therefore text that callers must parse
 * before using it as an amount.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class SelectBaseRuleResp {

    /**
     * id : 1
     */

    private String batteryDepositPrice;
    private String customerServicePhone;
    private String id;

    public String getBatteryDepositPrice() {
        return batteryDepositPrice;
    }

    public void setBatteryDepositPrice(String batteryDepositPrice) {
        this.batteryDepositPrice = batteryDepositPrice;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
