/*
 * Describes a member's status: several growth value counters, the current grade with its name and
 * remaining days, the next grade and the growth it still needs, a background picture and a list of
 * rights. Almost every member is a plain stored value; only getVipName computes anything, mapping
 * memberGrade to a fixed label. The nested MemberRights class describes one right with id, member
 * type, value text, type, name, description and icon.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.util.List;

public class MemberInfoModuleVo {

    /**
     * The total and the four partial growth values are independent fields. Nothing here sums
     * consumer, task, basics and sub values into growthValue, so consistency depends on whoever
     * fills the bean.
     */
    private int growthValue;
    private int consumerGrowthValue;
    private int taskGrowthValue;
    private int basicsGrowthValue;
    private int subGrowthValue;
    private int memberGrade;//当前会员等级
    /**
     * Set separately from memberGrade. getVipName ignores this field and derives its own label, so
     * the two can disagree.
     */
    private String memberGradeName;
    /**
     * Kept as a string, not a number, so no day arithmetic happens here.
     */
    private String memberDay;//会员剩余天数
    /**
     * Stored as given; the class does not compute it from growthValue or from the next grade.
     */
    private int nextRankstandard;//距离下个等级的还需多少成长值
    private String backgroundPicture;
    private int nextMemberGrade;//下一会员等级
    private String nextMemberGradeName;//下一会员等级名称
    private List<MemberRights> memberRightsList;//会员权益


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

    public int getBasicsGrowthValue() {
        return basicsGrowthValue;
    }

    public void setBasicsGrowthValue(int basicsGrowthValue) {
        this.basicsGrowthValue = basicsGrowthValue;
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

    public String getMemberDay() {
        return memberDay;
    }

    public void setMemberDay(String memberDay) {
        this.memberDay = memberDay;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public List<MemberRights> getMemberRightsList() {
        return memberRightsList;
    }

    public void setMemberRightsList(List<MemberRights> memberRightsList) {
        this.memberRightsList = memberRightsList;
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

    public String getMemberGradeName() {
        return memberGradeName;
    }

    public void setMemberGradeName(String memberGradeName) {
        this.memberGradeName = memberGradeName;
    }

    /**
     * 获取vip名称
     *
     * @return 根据会员等级ID匹配，1:普通会员，2:白银会员，3：黄金会员，4:铂金会员，5:钻石会员,6:黑金会员，12:购买会员
     */
    public String getVipName() {
        // Starts as the empty string, so a grade with no matching case returns "" instead of null.
        // For example, the default 0 or a value of 8 returns "", because 7 through 11 have no case
        // even though 12 does.
        String vipName = "";
        // Every case ends with break, so exactly one label is assigned for a matching grade. There
        // is no default branch, so unmatched values leave the initial "".
        switch (memberGrade) {
            case 1:
                vipName = "普通会员";
                break;
            case 2:
                vipName = "白银会员";
                break;
            case 3:
                vipName = "黄金会员";
                break;
            case 4:
                vipName = "铂金会员";
                break;
            case 5:
                vipName = "钻石会员";
                break;
            case 6:
                vipName = "黑金会员";
                break;
            case 12:
                vipName = "购买会员";
                break;
        }
        return vipName;
    }

    /**
     * One membership right as delivered in memberRightsList, with every field stored as given. The
     * value stays text such as "3%", so no percentage parsing happens here.
     */
    public static class MemberRights {
        private String id;
        private int membertype;//会员ID(价格表/等级表ID)
        private String memberrightsvalue;//权益值 例：3%、5%
        private int rightsType;//权益类型
        private String powerName;
        private String powerDes;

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

        /**
         * A normal instance field despite being declared after its accessors; getPowerIcon and
         * setPowerIcon read and write it.
         */
        private String powerIcon;//图标
    }

}
