package com.pellatia.wssharesdk.core.config;

import android.content.Context;

/**
 * 社会化分享配置: 各平台的 appId, 在首页启动时初始化一次
 */
public class SocialConfig {

    private static Context sContext;
    private static Builder sBuilder;

    /**
     * 保存应用上下文和各平台配置, 后续分享都读这里
     */
    public static void init(Context context, Builder builder) {
        sContext = context == null ? null : context.getApplicationContext();
        sBuilder = builder;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Builder getConfig() {
        return sBuilder;
    }

    public static String getQqAppId() {
        return sBuilder == null ? null : sBuilder.qqAppId;
    }

    public static String getQqAppProvider() {
        return sBuilder == null ? null : sBuilder.qqAppProvider;
    }

    public static String getWxAppId() {
        return sBuilder == null ? null : sBuilder.wxAppId;
    }

    public static String getWxAppSecret() {
        return sBuilder == null ? null : sBuilder.wxAppSecret;
    }

    public static String getWbAppKey() {
        return sBuilder == null ? null : sBuilder.wbAppKey;
    }

    public static String getWbRedirectUrl() {
        return sBuilder == null ? null : sBuilder.wbRedirectUrl;
    }

    public static String getDdAppId() {
        return sBuilder == null ? null : sBuilder.ddAppId;
    }

    public static class Builder {
        private String qqAppId;
        private String qqAppProvider;
        private String wxAppId;
        private String wxAppSecret;
        private String wbAppKey;
        private String wbRedirectUrl;
        private String ddAppId;
        private String ddAppSecret;

        public Builder setQqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        /**
         * QQ 分享本地图片时使用的 FileProvider authority
         */
        public Builder setQqAppProvider(String qqAppProvider) {
            this.qqAppProvider = qqAppProvider;
            return this;
        }

        public Builder setWxAppId(String wxAppId, String wxAppSecret) {
            this.wxAppId = wxAppId;
            this.wxAppSecret = wxAppSecret;
            return this;
        }

        public Builder setWbAppId(String wbAppKey, String wbRedirectUrl) {
            this.wbAppKey = wbAppKey;
            this.wbRedirectUrl = wbRedirectUrl;
            return this;
        }

        public Builder setDdAppId(String ddAppId, String ddAppSecret) {
            this.ddAppId = ddAppId;
            this.ddAppSecret = ddAppSecret;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
