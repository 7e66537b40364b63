/*
 * Holds one sign-in activity's state: its id, start and end dates, the list of daily SignInBean
 * entries, the current date, the day total, exchangeable mileage and red-packet amount, and the
 * score and gift count returned after a sign-in. The current date is stored once here and copied
 * into each entry only when setCurrentDateList is called. The red-packet amount is kept as a raw
 * int and is run through StandardDataUtils.standardPrice with argument 2 every time it is read.
 * Two pairs of accessors, getSignList/setSignList and getList/setList, read and write the same
 * signList field.
 */
package com.pellatia.wsjc.main.bean;

import android.text.TextUtils;

import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInListBean implements Serializable {

    /**
     * 活动ID
     */
    private String activityId;
    /**
     * 活动开始时间
     */
    private String activityStartDate;
    /**
     * 活动结束时间
     */
    private String activityEndDate;
    /**
     * 签到列表
     */
    private ArrayList<SignInBean> signList;
    /**
     * 当前日期
     */
    private String currentDate;
    /**
     * 可以兑换的里程
     */
    private int amountSum;
    /**
     * 总的签到天数
     */
    private int daySum;
    /**
     * 可以兑换的红包
     */
    private int redMoney;
    /**
     * 填写操作成功返回分数
     */
    private String signScore;
    /**
     * 填写操作成功后保存礼品个数
     */
    private String giftNum;

    /**
     * List of strings stored and returned by reference with no copying or null handling.
     */
    private List<String> assistanceTopInfos;

    public List<String> getAssistanceTopInfos() {
        return assistanceTopInfos;
    }

    public void setAssistanceTopInfos(List<String> assistanceTopInfos) {
        this.assistanceTopInfos = assistanceTopInfos;
    }

    /**
     * Copies currentDate into every SignInBean in signList so each entry can compare its own date
     * against today. Call it after both signList and currentDate are set, and again after either
     * changes, because entries keep the value they were given. A null or empty list does nothing,
     * and a null currentDate is copied as null.
     */
    public void setCurrentDateList(){
        if(null != signList && signList.size() > 0){
            for(int i=0;i<signList.size();i++){
                signList.get(i).setCurrentDate(currentDate);
            }
        }
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public ArrayList<SignInBean> getSignList() {
        return signList;
    }

    public void setSignList(ArrayList<SignInBean> signList) {
        this.signList = signList;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public int getAmountSum() {
        return amountSum;
    }

    public void setAmountSum(int amountSum) {
        this.amountSum = amountSum;
    }

    public int getDaySum() {
        return daySum;
    }

    public void setDaySum(int daySum) {
        this.daySum = daySum;
    }

    /**
     * Passes redMoney through standardPrice with argument 2, parses the resulting string as a
     * double and truncates it toward zero with the int cast, so a fractional result such as "3.50"
     * becomes 3. An empty or null result gives 0. Use getRedMoneyString when the fractional part
     * must be kept.
     */
    public int getRedMoney() {
        String m = StandardDataUtils.standardPrice(2,redMoney);
        return TextUtils.isEmpty(m) ? 0 : (int)Double.parseDouble(m);
    }

    /**
     * Returns the standardPrice output unchanged, so the fractional digits that getRedMoney drops
     * are kept.
     */
    public String getRedMoneyString() {
        return StandardDataUtils.standardPrice(2,redMoney);
    }

    public void setRedMoney(int redMoney) {
        this.redMoney = redMoney;
    }

    /**
     * Alias of getSignList that returns the same signList instance; setList below likewise
     * replaces the field that setSignList writes.
     */
    public ArrayList<SignInBean> getList() {
        return signList;
    }

    public void setList(ArrayList<SignInBean> signList) {
        this.signList = signList;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getSignScore() {
        return signScore;
    }

    public void setSignScore(String signScore) {
        this.signScore = signScore;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }
}
