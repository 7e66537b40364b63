/*
 * Adapts an update-check response to the update library's LibraryUpdateEntity interface. The
 * response holds a nested AppVersionEntity plus a data version string. Most interface methods read
 * one field of that nested object and fall back to 0 or an empty string when it is absent. The
 * interface methods read the nested object each time they are called, so the setters must run
 * before the object reaches the library.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.demo.update_apk_library.listener.LibraryUpdateEntity;

public class UpdataApkResp implements LibraryUpdateEntity {

    /**
     * May be null; the interface getters that read it check it first, so a response without
     * version data reports code 0 and empty strings.
     */
    private UpdataApkResp.AppVersionEntity appVersion;
    private String dataVersion;

    public void setAppVersion(UpdataApkResp.AppVersionEntity appVersion) {
        this.appVersion = appVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public UpdataApkResp.AppVersionEntity getAppVersiotn() {
        return this.appVersion;
    }

    public String getDataVersion() {
        return this.dataVersion;
    }

    @Override
    public int getAppVersionCode() {
        // Example: with appVersion set and versionNum 120 this returns 120; with appVersion null
        // it returns 0, which is lower than any positive code.
        return appVersion!=null?appVersion.getVersionNum():0;
    }

    @Override
    public int forceAppUpdateFlag() {
        // Passes updateForce through unchanged; it is 0 when appVersion is null or when the field
        // was never set.
        return appVersion!=null?appVersion.getUpdateForce():0;
    }

    @Override
    public String getAppVersionName() {
        return appVersion!=null?appVersion.getVersion():"";
    }

    @Override
    public String getAppApkUrls() {
        return appVersion!=null?appVersion.getDownloadPath():"";
    }

    @Override
    public String toString() {
        return "UpdataApkResp{" +
                "appVersion=" + appVersion +
                ", dataVersion='" + dataVersion + '\'' +
                '}';
    }

    @Override
    public String getAppHasAffectCodes() {
        return null;
    }

    @Override
    public String getAppUpdateLog() {
        // The null check covers only the nested object; if appVersion exists but its description
        // was never set, this returns null rather than an empty string.
        return appVersion!=null?appVersion.getDescription():"";
    }

    @Override
    public String getFileMd5Check() {
        return appVersion!=null?appVersion.getApkMD5():"";
    }

    /**
     * Plain holder for the version fields; int fields default to 0 and string fields to null, and
     * the outer class reads them only through these getters.
     */
    public static class AppVersionEntity {

        private String apkMD5;
        private String downloadPath;
        private int versionNum;
        private String description;
        private String version;
        private int updateForce;

        public void setApkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setUpdateForce(int updateForce) {
            this.updateForce = updateForce;
        }

        public String getApkMD5() {
            return this.apkMD5;
        }

        public String getDownloadPath() {
            return this.downloadPath;
        }

        public int getVersionNum() {
            return this.versionNum;
        }

        public String getDescription() {
            return this.description;
        }

        public String getVersion() {
            return this.version;
        }

        public int getUpdateForce() {
            return this.updateForce;
        }

        @Override
        public String toString() {
            return "AppVersionEntity{" +
                    "apkMD5='" + apkMD5 + '\'' +
                    ", downloadPath='" + downloadPath + '\'' +
                    ", versionNum=" + versionNum +
                    ", description='" + description + '\'' +
                    ", version='" + version + '\'' +
                    ", updateForce=" + updateForce +
                    '}';
        }
    }

}
