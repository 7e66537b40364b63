/*
 * Serializable value object carrying one resource entry: a description, an int status and jump
 * type, an icon, a URL, a document string, and two second-level icons for light and dark display
 * modes. All fields start unset, so the ints read 0 and the strings read null until a setter runs.
 * Only the URL getter substitutes a value for null.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

public class ResourceBitVo implements Serializable {

    private String referenceDesc;
    private int moduleStatus;
    private String moduleIcon;
    private int jumpType;
    private String moduleUrl;
    private String document;
    private String subBrightIcon;// 亮色模式二阶icon
    private String subDarkIcon;//暗黑模式二阶icon

    public String getReferenceDesc() {
        return referenceDesc;
    }

    public void setReferenceDesc(String referenceDesc) {
        this.referenceDesc = referenceDesc;
    }

    public int getModuleStatus() {
        return moduleStatus;
    }

    public void setModuleStatus(int moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    public String getModuleIcon() {
        return moduleIcon;
    }

    public void setModuleIcon(String moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Returns an empty string instead of null, so callers can use the URL without a null check;
     * every other string getter here returns null when nothing was set.
     */
    public String getModuleUrl() {
        return moduleUrl == null ? "" : moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }


    public String getSubBrightIcon() {
        return subBrightIcon;
    }

    public void setSubBrightIcon(String subBrightIcon) {
        this.subBrightIcon = subBrightIcon;
    }

    public String getSubDarkIcon() {
        return subDarkIcon;
    }

    public void setSubDarkIcon(String subDarkIcon) {
        this.subDarkIcon = subDarkIcon;
    }
}
