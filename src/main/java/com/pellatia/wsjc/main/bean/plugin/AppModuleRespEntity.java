/*
 * Describes one plugin module version: its module id, version number, APK download path and MD5
 * value, and the list of module version numbers it is compatible with. Every accessor stores or
 * returns the value as is, with no checks. toString prints the id, version, path and MD5 but
 * leaves out compatibleVersionNums.
 */
package com.pellatia.wsjc.main.bean.plugin;

import java.util.List;

public class AppModuleRespEntity {

    /**
     * MD5 value supplied for the APK at downloadPath; this class only stores it and does not
     * compute or compare it.
     */
    private String apkMD5;
    private String downloadPath;
    /**
     * Boxed Integer, so it is null when the value is absent, and unboxing a null value throws
     * NullPointerException.
     */
    private Integer moduleVersionNum;
    private String moduleId;//模块id 例如 ecar-test-app


    //适配的模块版本号
    private List<Integer> compatibleVersionNums;

    public List<Integer> getCompatibleVersionNums() {
        return compatibleVersionNums;
    }

    public void setCompatibleVersionNums(List<Integer> compatibleVersionNums) {
        this.compatibleVersionNums = compatibleVersionNums;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }



    public void setModuleVersionNum(Integer moduleVersionNum) {
        this.moduleVersionNum = moduleVersionNum;
    }

    public String getApkMD5() {
        return apkMD5;
    }

    public String getDownloadPath() {
        return downloadPath;
    }




    public Integer getModuleVersionNum() {
        return moduleVersionNum;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * compatibleVersionNums is not included here, so two entities that differ only in
     * compatibility print the same text.
     */
    @Override
    public String toString() {
        return "AppModuleRespEntity{" +
                "apkMD5='" + apkMD5 + '\'' +
                ", downloadPath='" + downloadPath + '\'' +
                ", moduleVersionNum=" + moduleVersionNum +
                ", moduleId='" + moduleId + '\'' +
                '}';
    }
}
