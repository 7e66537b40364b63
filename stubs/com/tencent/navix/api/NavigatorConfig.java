// Stand-in for Tencent navigation SDK (com.tencent.navix.api.NavigatorConfig): engine start-up settings.
package com.tencent.navix.api;

public class NavigatorConfig {
    private final boolean userAgreedPrivacy;
    private final String deviceId;
    private final String deviceModel;

    private NavigatorConfig(Builder b) {
        userAgreedPrivacy = b.userAgreedPrivacy;
        deviceId = b.deviceId;
        deviceModel = b.deviceModel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isUserAgreedPrivacy() { return userAgreedPrivacy; }
    public String getDeviceId() { return deviceId; }
    public String getDeviceModel() { return deviceModel; }

    public static class Builder {
        private boolean userAgreedPrivacy;
        private String deviceId;
        private String deviceModel;

        public Builder setUserAgreedPrivacy(boolean agreed) { userAgreedPrivacy = agreed; return this; }
        public Builder setDeviceId(String id) { deviceId = id; return this; }
        public Builder setDeviceModel(String model) { deviceModel = model; return this; }

        public NavigatorConfig build() {
            return new NavigatorConfig(this);
        }
    }
}
