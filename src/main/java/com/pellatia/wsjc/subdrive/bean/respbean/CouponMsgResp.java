/*
 * Holds one coupon message: its id, creation time and a nested coupon bean with name, face value,
 * validity type and several time fields. Unlike most sibling beans, neither class implements
 * Serializable. Only the nested name getter maps null to an empty string; the outer id and
 * couponMsg getters return the stored values, null included, and every numeric field reads 0 when
 * not set.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

public class CouponMsgResp {

    /**
     * An int, so a seconds count fits until 2038, while a millisecond count would overflow.
     */
    private int createTime;
    private CouponMsgBean couponMsg;
    private String id;

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCouponMsg(CouponMsgBean couponMsg) {
        this.couponMsg = couponMsg;
    }

    public String getId() {
        return id;
    }

    public CouponMsgBean getCouponMsg() {
        return couponMsg;
    }

    public int getCreateTime() {
        return createTime;
    }

    /**
     * Static, so it holds no reference to an enclosing CouponMsgResp and can be built on its own.
     */
    public static  class CouponMsgBean {

        private String name;
        private int faceValue;
        private int id;
        private int endTime;
        private int effectStartTime;
        private int effectEndTime;
        private int days;
        private int validityType;
        private int startTime;

        /**
         * Turns a missing name into "" so it can be shown directly.
         */
        public String getName() {
            return name ==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getFaceValue() {
            return faceValue;
        }

        public void setFaceValue(int faceValue) {
            this.faceValue = faceValue;
        }

        /**
         * Boxes the int id into an Integer that is never null, so a missing id reads as 0;
         * comparing two results with == is reliable only for values cached by Integer.valueOf, by
         * default -128 to 127.
         */
        public Integer getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getEffectStartTime() {
            return effectStartTime;
        }

        public void setEffectStartTime(int effectStartTime) {
            this.effectStartTime = effectStartTime;
        }

        public int getEffectEndTime() {
            return effectEndTime;
        }

        public void setEffectEndTime(int effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        /**
         * validityType is returned as stored; its meaning is not defined by this class.
         */
        public int getValidityType() {
            return validityType;
        }

        public void setValidityType(int validityType) {
            this.validityType = validityType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }
}
