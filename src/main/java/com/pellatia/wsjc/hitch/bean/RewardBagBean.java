/*
 * Plain mutable holder for one reward entry's display state: flags, a receive code, countdown text
 * and seconds, two image addresses and a remark. Getters return fields as stored, so String values
 * can be null, unlike the beans here that map null to "". The class is not Serializable.
 */
package com.pellatia.wsjc.hitch.bean;

public class RewardBagBean {
    /**
     * A fresh instance reads as closed (false), with receiveState 0, meaning not received.
     */
    private boolean status; //当前状态 true:开启 false:关闭
    private int receiveState; //领取状态 0:未领取  1:已领取 2:已放弃
    /**
     * The field is named isAnimation, but the accessors are isAnimation and setAnimation, so
     * bean-style tools see the property as animation.
     */
    private boolean isAnimation; //是否执行动画
    private boolean update; //是否更新数据
    private String sendRewardLadderMin;//发放时间倒计时显示
    /**
     * Whole seconds are stored apart from the display string in sendRewardLadderMin, and nothing
     * here keeps the two in step.
     */
    private int sendRewardLadderMinSecond; //开始前二分钟的倒计时 秒
    private String openPic;//打开状态图片
    private String closePic;//关闭状态图片
    private String remarks;//备注  红包发放比例


    public int getSendRewardLadderMinSecond() {
        return sendRewardLadderMinSecond;
    }

    public void setSendRewardLadderMinSecond(int sendRewardLadderMinSecond) {
        this.sendRewardLadderMinSecond = sendRewardLadderMinSecond;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public boolean isAnimation() {
        return isAnimation;
    }

    public void setAnimation(boolean animation) {
        isAnimation = animation;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getSendRewardLadderMin() {
        return sendRewardLadderMin;
    }

    public void setSendRewardLadderMin(String sendRewardLadderMin) {
        this.sendRewardLadderMin = sendRewardLadderMin;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getClosePic() {
        return closePic;
    }

    public void setClosePic(String closePic) {
        this.closePic = closePic;
    }

    public String getOpenPic() {
        return openPic;
    }

    public void setOpenPic(String openPic) {
        this.openPic = openPic;
    }
}
