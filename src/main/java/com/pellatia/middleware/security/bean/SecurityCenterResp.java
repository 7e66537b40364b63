package com.pellatia.middleware.security.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 安心大全：安全工具与安全专栏
 */
public class SecurityCenterResp implements Serializable {

    private List<SecurityTool> securitytoolList = new ArrayList<>();
    private List<SpecialColumn> specialcolList = new ArrayList<>();
    private GlobalDisplayConf globalDisplayConf;

    public List<SecurityTool> getSecuritytoolList() {
        return securitytoolList;
    }

    public void setSecuritytoolList(List<SecurityTool> securitytoolList) {
        this.securitytoolList = securitytoolList;
    }

    public List<SpecialColumn> getSpecialcolList() {
        return specialcolList;
    }

    public void setSpecialcolList(List<SpecialColumn> specialcolList) {
        this.specialcolList = specialcolList;
    }

    public GlobalDisplayConf getGlobalDisplayConf() {
        return globalDisplayConf;
    }

    public void setGlobalDisplayConf(GlobalDisplayConf globalDisplayConf) {
        this.globalDisplayConf = globalDisplayConf;
    }

    /**
     * 顶部背景配置：topImage 无隐患时展示，dangerTopImage 有隐患时展示（svga 或图片地址）
     */
    public static class GlobalDisplayConf implements Serializable {
        private String topImage;
        private String dangerTopImage;

        public String getTopImage() {
            return topImage;
        }

        public void setTopImage(String topImage) {
            this.topImage = topImage;
        }

        public String getDangerTopImage() {
            return dangerTopImage;
        }

        public void setDangerTopImage(String dangerTopImage) {
            this.dangerTopImage = dangerTopImage;
        }

    }

    /**
     * 安全工具（moduleType 999 为“更多”占位项；isOpen 1 为已开启）
     */
    public static class SecurityTool implements Serializable {
        private String moduleName;
        private int moduleType;
        private int isOpen;
        private String iconUrl;
        private String describe;
        private String showTitle;
        private String appJumpPath;

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getAppJumpPath() {
            return appJumpPath;
        }

        public void setAppJumpPath(String appJumpPath) {
            this.appJumpPath = appJumpPath;
        }

    }

    /**
     * 安全专栏
     */
    public static class SpecialColumn implements Serializable {
        private String name;
        private String iconUrl;
        private String describe;
        private String jumpPath;
        private Integer sort;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

    }
}
