// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.CosXmlServiceConfig): region and protocol of the COS endpoint.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    public String getRegion() {
        return region;
    }

    public String getProtocol() {
        return https ? "https" : "http";
    }

    /** The bucket's host, as bucket-appid.cos.ap-guangzhou.myqcloud.com. */
    public String getHost(String bucket) {
        return bucket + ".cos." + region + ".myqcloud.com";
    }

    public static class Builder {
        private String region;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            this.https = isHttps;
            return this;
        }

        public CosXmlServiceConfig builder() {
            if (region == null || region.isEmpty()) {
                throw new IllegalArgumentException("region must be set");
            }
            return new CosXmlServiceConfig(this);
        }
    }
}
