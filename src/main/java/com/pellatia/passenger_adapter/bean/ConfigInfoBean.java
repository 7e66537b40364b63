/*
 * Holds a configuration version string and a nested CommonBean with two key strings for a location
 * service and a bus seat count.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class ConfigInfoBean implements Serializable {
    private String configVersion;
    private CommonBean common;

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public CommonBean getCommon() {
        return common;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    /**
     * Inner, not static, class: each CommonBean is tied to an enclosing ConfigInfoBean instance,
     * and serializing a CommonBean also writes that enclosing instance.
     */
    public class CommonBean implements Serializable {
        private String lbsTencentKey;
        private String lbsTencentSecretKey;
        private Integer buscarSeatNum;

        public String getLbsTencentKey() {
            return lbsTencentKey;
        }

        public void setLbsTencentKey(String lbsTencentKey) {
            this.lbsTencentKey = lbsTencentKey;
        }

        public String getLbsTencentSecretKey() {
            return lbsTencentSecretKey;
        }

        public void setLbsTencentSecretKey(String lbsTencentSecretKey) {
            this.lbsTencentSecretKey = lbsTencentSecretKey;
        }

        public Integer getBuscarSeatNum() {
            // Null reads as 0, so a missing seat count and a count of 0 look the same to callers.
            return buscarSeatNum==null?0:buscarSeatNum;
        }

        public void setBuscarSeatNum(Integer buscarSeatNum) {
            this.buscarSeatNum = buscarSeatNum;
        }
    }
}
