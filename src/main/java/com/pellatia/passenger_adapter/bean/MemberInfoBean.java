/*
 * Carries one member's grade, growth values and display data, with nested lists of message pieces
 * and grade rights. All state is plain fields with getters and setters. Only the expiry-time
 * getter substitutes a default, so the other String and List getters can return null when the data
 * leaves a field out.
 */
package com.pellatia.passenger_adapter.bean;

import java.util.List;

public class MemberInfoBean {

    /**
     * Record id and user id are kept as strings; nothing here checks their format.
     */
    private String id;
    private String uid;
    /**
     * The growth values are kept as separate ints. Nothing here sums them or checks them against
     * growthValue, and any that are absent read as 0.
     */
    private int basicsGrowthValue;
    private int growthValue;
    private int consumerGrowthValue;
    private int taskGrowthValue;
    private int subGrowthValue;
    /**
     * Current grade as a number; memberGradeName holds the text shown for it.
     */
    private int memberGrade;
    private int notifyTips;//集团租车客户，行程异常提醒标识 0 不提醒 1提醒

    public int getBasicsGrowthValue() {
        return basicsGrowthValue;
    }

    public void setBasicsGrowthValue(int basicsGrowthValue) {
        this.basicsGrowthValue = basicsGrowthValue;
    }

    /**
     * Plain int: only 0 and 1 are described for it, but any int is stored as given.
     */
    public int getNotifyTips() {
        return notifyTips;
    }

    public void setNotifyTips(int notifyTips) {
        this.notifyTips = notifyTips;
    }

    private String memberGradeName; //黄金会员

    private String memberExpireTime; //截止时间
    private String memberDay; //到期剩余天数
    private String largeBackgroundPicture; //会员-会员中心及升级页面大背景
    private String backgroundPicture; //会员-会员中心及升级页面顶部背景
    /**
     * The next-grade fields get no defaults, so absent values read as 0 or null.
     */
    private int nextMemberGrade;
    private String nextMemberGradeName;
    private int nextRankstandard;
    
    /**
     * Both lists stay null when the data leaves them out, since neither getter substitutes an
     * empty list.
     */
    private List<TextContent> showMessages;
    private List<MemberRights> memberRightsList;
    
    /**
     * One message held as three string pieces in reading order. The fields are public as well as
     * having accessors, so they can be set either directly or through the setters.
     */
    public static class TextContent{
        
        public String firstContent;
        public String contentTag;
        public String lastContent;

        public String getFirstContent() {
            return firstContent;
        }

        public void setFirstContent(String firstContent) {
            this.firstContent = firstContent;
        }

        public String getContentTag() {
            return contentTag;
        }

        public void setContentTag(String contentTag) {
            this.contentTag = contentTag;
        }

        public String getLastContent() {
            return lastContent;
        }

        public void setLastContent(String lastContent) {
            this.lastContent = lastContent;
        }
    }

    /**
     * One right attached to a grade. powerName is the only field here that starts with a value;
     * every other field starts as 0 or null.
     */
    public static class MemberRights{
        private String id;
        private int membertype;//等级
        private String memberrightsvalue;
        private int rightsType;//1会员专用券 2其他
        /**
         * The initializer gives a non-null label by default; it stays until the setter or incoming
         * data writes another value, including null, over it.
         */
        private String powerName="专属领券";
        private String powerDes;//权益作用描述
        private String powerIcon;//权益图标地址

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMembertype() {
            return membertype;
        }

        public void setMembertype(int membertype) {
            this.membertype = membertype;
        }

        public String getMemberrightsvalue() {
            return memberrightsvalue;
        }

        public void setMemberrightsvalue(String memberrightsvalue) {
            this.memberrightsvalue = memberrightsvalue;
        }

        public int getRightsType() {
            return rightsType;
        }

        public void setRightsType(int rightsType) {
            this.rightsType = rightsType;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public String getPowerDes() {
            return powerDes;
        }

        public void setPowerDes(String powerDes) {
            this.powerDes = powerDes;
        }

        public String getPowerIcon() {
            return powerIcon;
        }

        public void setPowerIcon(String powerIcon) {
            this.powerIcon = powerIcon;
        }
    }
    
    
    /**
     * Returns "" instead of null, so the value can be shown or joined to other text without a null
     * check; memberDay gets no such default.
     */
    public String getMemberExpireTime() {
        return memberExpireTime==null?"":memberExpireTime;
    }

    public void setMemberExpireTime(String memberExpireTime) {
        this.memberExpireTime = memberExpireTime;
    }

    public List<TextContent> getShowMessages() {
        return showMessages;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Stores the caller's list object itself, so later changes made to that list show up here.
     */
    public void setShowMessages(List<TextContent> showMessages) {
        this.showMessages = showMessages;
    }

    public List<MemberRights> getMemberRightsList() {
        return memberRightsList;
    }

    public void setMemberRightsList(List<MemberRights> memberRightsList) {
        this.memberRightsList = memberRightsList;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public int getConsumerGrowthValue() {
        return consumerGrowthValue;
    }

    public void setConsumerGrowthValue(int consumerGrowthValue) {
        this.consumerGrowthValue = consumerGrowthValue;
    }

    public int getTaskGrowthValue() {
        return taskGrowthValue;
    }

    public void setTaskGrowthValue(int taskGrowthValue) {
        this.taskGrowthValue = taskGrowthValue;
    }

    public int getSubGrowthValue() {
        return subGrowthValue;
    }

    public void setSubGrowthValue(int subGrowthValue) {
        this.subGrowthValue = subGrowthValue;
    }

    public int getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(int memberGrade) {
        this.memberGrade = memberGrade;
    }

    public String getMemberGradeName() {
        return memberGradeName;
    }

    public void setMemberGradeName(String memberGradeName) {
        this.memberGradeName = memberGradeName;
    }

    public String getMemberDay() {
        return memberDay;
    }

    public void setMemberDay(String memberDay) {
        this.memberDay = memberDay;
    }

    public String getLargeBackgroundPicture() {
        return largeBackgroundPicture;
    }

    public void setLargeBackgroundPicture(String largeBackgroundPicture) {
        this.largeBackgroundPicture = largeBackgroundPicture;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public int getNextMemberGrade() {
        return nextMemberGrade;
    }

    public void setNextMemberGrade(int nextMemberGrade) {
        this.nextMemberGrade = nextMemberGrade;
    }

    public String getNextMemberGradeName() {
        return nextMemberGradeName;
    }

    public void setNextMemberGradeName(String nextMemberGradeName) {
        this.nextMemberGradeName = nextMemberGradeName;
    }

    public int getNextRankstandard() {
        return nextRankstandard;
    }

    public void setNextRankstandard(int nextRankstandard) {
        this.nextRankstandard = nextRankstandard;
    }
}
