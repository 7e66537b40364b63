/*
 * Groups four parts of one response: a list of notifications, a list of advertisements, one
 * background image and a status block, each modeled by a nested static class. The top-level
 * getters return fields as stored, so the lists and objects can be null, while some nested String
 * getters swap null for an empty string. Several fields are declared after the methods that use
 * them, which Java allows, so declaration order says nothing about behavior.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.List;

public class BannerAndFindBean {



    /**
     * Both list fields may be null when unset; their getters do not substitute an empty list.
     */
    private List<NotificationItemBean> notificationList;
    private List<AdvertisingItemBean> advertisingList;
    private BackgroundImageBean rpcBackgroundImageVo;

    /**
     * Returns null when no status was set, so callers should check before reading its fields.
     */
    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    private StatusBean status;
    public List<NotificationItemBean> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationItemBean> notificationList) {
        this.notificationList = notificationList;
    }

    public List<AdvertisingItemBean> getAdvertisingList() {
        return advertisingList;
    }

    public void setAdvertisingList(List<AdvertisingItemBean> advertisingList) {
        this.advertisingList = advertisingList;
    }

    public BackgroundImageBean getRpcBackgroundImageVo() {
        return rpcBackgroundImageVo;
    }

    public void setRpcBackgroundImageVo(BackgroundImageBean rpcBackgroundImageVo) {
        this.rpcBackgroundImageVo = rpcBackgroundImageVo;
    }

    /**
     * One notification entry with the same fields as AdvertisingItemBean plus urlContent, and only
     * getUrlContent guards against null.
     */
    public static class NotificationItemBean {

        private String content;
        private String iconUrl;
        private String jumpPath;
        private int jumpType;
        private String name;
        private String urlContent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Declared after its accessors; the position has no effect.
         */
        private int id;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUrlContent(String urlContent) {
            this.urlContent = urlContent;
        }

        /**
         * The only getter in this class that maps null to an empty string; iconUrl, name, jumpPath
         * and content can still come back null.
         */
        public String getUrlContent() {
            return urlContent == null ? "" : urlContent;
        }
    }

    /**
     * One advertisement entry; all its getters return stored values, so any String here may be
     * null.
     */
    public static class AdvertisingItemBean {

        private String content;
        private String iconUrl;
        private String jumpPath;
        private int jumpType;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private int id;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Both String getters map null to an empty string, while jumpType reads as 0 when unset.
     */
    public static class BackgroundImageBean {

        private String informationImg;
        private int jumpType;
        private String jumpPath;

        public String getInformationImg() {
            return informationImg == null ? "" : informationImg;
        }

        public void setInformationImg(String informationImg) {
            this.informationImg = informationImg;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpPath() {
            return jumpPath == null ? "" : jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }
    }

    /**
     * Status block; apart from verifyRemark every getter returns its field unchanged, and it has
     * no derived checks like those in AuditInfo.
     */
    public static class StatusBean {
        

        private String verifyRemark;

        private int recordStatus;

        public int getRequireTimeRange() {
            return requireTimeRange;
        }

        public void setRequireTimeRange(int requireTimeRange) {
            this.requireTimeRange = requireTimeRange;
        }

        /**
         * Declared after its getter and setter; any int is accepted with no range check.
         */
        private int requireTimeRange;

        /**
         * Boxed Integer, unlike the int fields around it, so null can mean no value at all and
         * differs from 0; unboxing it into an int throws NullPointerException when it is null.
         */
        private Integer hasVehicleImg;
        public Integer getHasVehicleImg() {
            return hasVehicleImg;
        }

        public void setHasVehicleImg(Integer hasVehicleImg) {
            this.hasVehicleImg = hasVehicleImg;
        }

        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public void setVerifyRemark(String verifyRemark) {
            this.verifyRemark = verifyRemark;
        }

        /**
         * Maps a null remark to an empty string, matching AuditInfo.getVerifyRemark.
         */
        public String getVerifyRemark() {
            return verifyRemark == null ? "" : verifyRemark;
        }

        /**
         * These four int codes read as 0 when unset and are returned with no checks.
         */
        private int travelStatus;
        private int auditStatus;
        private int faceStatus;
        /**
         * Holds a safeStatus code as AuditInfo does, but nothing here compares it with 1 the way
         * isSafetyTask does.
         */
        private int safeStatus;

        public int getTravelStatus() {
            return travelStatus;
        }

        public void setTravelStatus(int travelStatus) {
            this.travelStatus = travelStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getFaceStatus() {
            return faceStatus;
        }

        public void setFaceStatus(int faceStatus) {
            this.faceStatus = faceStatus;
        }

        public int getSafeStatus() {
            return safeStatus;
        }

        public void setSafeStatus(int safeStatus) {
            this.safeStatus = safeStatus;
        }


    }
}
