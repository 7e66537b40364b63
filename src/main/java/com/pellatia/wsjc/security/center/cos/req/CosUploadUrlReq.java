/*
 * Holds the parameters of an upload request on top of SecurityRequestApi: source path, file name,
 * business type and name, user id and type, platform and a log URL. Values can be set directly
 * through the setters, or collected in the nested Builder and copied over by build(). Unlike
 * CosConfigReq, these getters return null for strings that were never set, so callers must handle
 * null themselves.
 */
package com.pellatia.wsjc.security.center.cos.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

public class CosUploadUrlReq extends SecurityRequestApi {


    /**
     * 源文件路径
     */
    private String srcPath;
    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 用户Id
     */
    private String userId;
    /**
     * Plain int, so it reads 0 until set, both here and in the Builder.
     */
    private int userType;
    /**
     * 业务名称
     */
    private String appName;

    /**
     * Defaults to 1. The Builder has no platform value, so a request from build() keeps 1 unless
     * setPlatform is called on it afterwards.
     */
    private int platform = 1;

    /**
     * Stays null unless set; build() passes the Builder's value through unchanged, including null.
     */
    private String logUrl;

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }


    public String getSrcPath() {
        return srcPath;
    }


    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }


    public String getLogUrl() {
        return logUrl;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    /**
     * 文件名称
     */
    private String fileName;


    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Collects the same values as the request except platform. Its setters return this so calls
     * can be chained, and no value is checked, so unset strings stay null and userType stays 0.
     */
    public static class Builder {
        /**
         * 源文件路径
         */
        private String srcPath;
        /**
         * 业务类型
         */
        private String businessType;
        /**
         * 用户Id
         */
        private String userId;
        private int userType;
        /**
         * 业务名称
         */
        private String appName;
        private String logUrl;

        /**
         * 文件名称
         */
        private String fileName;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setBusinessType(String businessType) {
            this.businessType = businessType;
            return this;
        }


        public Builder setSrcPath(String srcPath) {
            this.srcPath = srcPath;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserType(int userType) {
            this.userType = userType;
            return this;
        }


        public Builder setLogUrl(String logUrl) {
            this.logUrl = logUrl;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Getters cover only five of the seven values; logUrl and fileName can be set on the
         * Builder but not read back from it.
         */
        public String getBusinessType() {
            return businessType;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getAppName() {
            return appName;
        }

        public String getSrcPath() {
            return srcPath;
        }


        /**
         * Creates a new request on each call and copies all seven Builder values into it through
         * its setters, so later Builder changes do not alter requests already built. For example,
         * new Builder().setUserId("7").build() gives userId "7", userType 0, platform 1 and null
         * for every other string.
         */
        public CosUploadUrlReq build() {
            CosUploadUrlReq CosUploadUrlReq = new CosUploadUrlReq();
            CosUploadUrlReq.setBusinessType(businessType);
            CosUploadUrlReq.setUserId(userId);
            CosUploadUrlReq.setUserType(userType);
            CosUploadUrlReq.setAppName(appName);
            CosUploadUrlReq.setLogUrl(logUrl);
            CosUploadUrlReq.setSrcPath(srcPath);
            CosUploadUrlReq.setFileName(fileName);
            return CosUploadUrlReq;
        }
    }
}
