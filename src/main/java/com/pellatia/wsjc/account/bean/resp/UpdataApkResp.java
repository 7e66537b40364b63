/*
 * Holds an app-update response and adapts it to the update library's LibraryUpdateEntity
 * interface. Nearly every interface method reads through getAppVersion, which falls back to an
 * empty AppVersionEntity when none was set, so callers get 0 or null values instead of a
 * NullPointerException. dataVersion is stored and printed by toString but no interface method
 * reads it.
 */
package com.pellatia.wsjc.account.bean.resp;

import com.demo.update_apk_library.listener.LibraryUpdateEntity;

public class UpdataApkResp implements LibraryUpdateEntity {

    private AppVersionEntity appVersion;
    private String dataVersion;

    public void setAppVersion(AppVersionEntity appVersion) {
        this.appVersion = appVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public AppVersionEntity getAppVersion() {
        // When no version was set, each call builds a new empty entity, so setters called on the
        // returned object are not kept in this response.
        return appVersion == null ? new AppVersionEntity() : appVersion;
    }

    public String getDataVersion() {
        return dataVersion;
    }


    @Override
    public int getAppVersionCode() {
        // Yields 0 when no version entity was set, because an unset int field defaults to zero.
        return getAppVersion().getVersionNum();
    }

    @Override
    public int forceAppUpdateFlag() {
        // The updateForce value is passed through unchanged as the library's force flag, and is 0
        // when unset.
        return getAppVersion().getUpdateForce();
    }

    @Override
    public String getAppVersionName() {
        return getAppVersion().getVersion();
    }

    @Override
    public String getAppApkUrls() {
        if (getAppVersion() == null)
            return "";
        // With no version set, this returns the empty entity's downloadPath, which is null rather
        // than "".
        return getAppVersion().getDownloadPath();
    }

    @Override
    public String getAppHasAffectCodes() {
        // Always null, so the library gets no affected codes from this response.
        return null;
    }

    @Override
    public String toString() {
        return "UpdataApkResp{" +
                "appVersion=" + appVersion +
                ", dataVersion='" + dataVersion + '\'' +
                '}';
    }

    @Override
    public String getAppUpdateLog() {
        return getAppVersion().getDescription();
    }

    @Override
    public String getFileMd5Check() {
        // The apkMD5 text is handed on as the file checksum value, with no format check.
        return getAppVersion().getApkMD5();
    }

    /**
     * Plain holder for one app version's fields, filled only through its setters with no
     * validation.
     */
    public static class AppVersionEntity {

        private String apkMD5;
        private String downloadPath;
        private String description;
        private String version;
        private int versionNum;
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
            return apkMD5;
        }

        public String getDownloadPath() {
            return downloadPath;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public String getDescription() {
            return description;
        }

        public String getVersion() {
            return version;
        }

        public int getUpdateForce() {
            return updateForce;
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
