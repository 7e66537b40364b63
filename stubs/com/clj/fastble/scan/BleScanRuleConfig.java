// Stand-in for FastBle (com.clj.fastble.scan.BleScanRuleConfig): what a scan looks for and for how long.
package com.clj.fastble.scan;

public class BleScanRuleConfig {

    public static final long DEFAULT_SCAN_TIME = 10000;

    private String deviceMac;
    private long scanTimeOut = DEFAULT_SCAN_TIME;

    public String getDeviceMac() {
        return deviceMac;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private String deviceMac;
        private long timeOut = DEFAULT_SCAN_TIME;

        public Builder setDeviceMac(String mac) {
            this.deviceMac = mac;
            return this;
        }

        /** Milliseconds; 0 or less scans until cancelled. */
        public Builder setScanTimeOut(long timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.deviceMac = deviceMac;
            config.scanTimeOut = timeOut;
            return config;
        }
    }
}
