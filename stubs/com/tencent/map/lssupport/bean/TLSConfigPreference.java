// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the settings a sync session is initialised with.
package com.tencent.map.lssupport.bean;

public class TLSConfigPreference {
    private String accountId;
    private String deviceId;
    private String key;
    private String secretKey;
    private boolean debuggable;

    private TLSConfigPreference() {
    }

    public static TLSConfigPreference create() {
        return new TLSConfigPreference();
    }

    public TLSConfigPreference setAccountId(String accountId) { this.accountId = accountId; return this; }
    public String getAccountId() { return accountId; }
    public TLSConfigPreference setDeviceId(String deviceId) { this.deviceId = deviceId; return this; }
    public String getDeviceId() { return deviceId; }
    public TLSConfigPreference setKey(String key) { this.key = key; return this; }
    public String getKey() { return key; }
    public TLSConfigPreference setSecretKey(String secretKey) { this.secretKey = secretKey; return this; }
    public String getSecretKey() { return secretKey; }
    public TLSConfigPreference setDebuggable(boolean debuggable) { this.debuggable = debuggable; return this; }
    public boolean isDebuggable() { return debuggable; }
}
