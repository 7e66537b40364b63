/*
 * Pairs an int risk type code with a RiskManageConfigBean whose description text TotalFourQyConfig
 * reads for codes 5 to 8. Unknown codes are kept but not used there.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class TotalFourQyBean implements Serializable {

    private RiskManageConfigBean manriderNotAccordVo;
    private int type;//5到达风控  6支付风控  7行程风控  8评价风控

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RiskManageConfigBean getManriderNotAccordVo() {
        return manriderNotAccordVo;
    }

    public void setManriderNotAccordVo(RiskManageConfigBean manriderNotAccordVo) {
        this.manriderNotAccordVo = manriderNotAccordVo;
    }

    /**
     * Holds one description string; its getter turns null into "", so readers always get a string.
     */
    public static class RiskManageConfigBean implements Serializable {
        private String referenceDesc;

        public String getReferenceDesc() {
            return referenceDesc == null ? "" : referenceDesc;
        }

        public void setReferenceDesc(String referenceDesc) {
            this.referenceDesc = referenceDesc;
        }
    }

}
