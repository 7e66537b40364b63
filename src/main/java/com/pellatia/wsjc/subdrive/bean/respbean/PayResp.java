/*
 * Holds the outcome of a payment request together with the list of payment channels a user can
 * choose from. The outer class stores status, balance, result code and message as set, and its
 * String and list getters replace null with an empty value so callers can read results without
 * null checks. The nested PayPattern describes one channel: its code drives both the display name
 * and the icon resource it reports, and it carries a selection flag and its own balance.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.wsjc.subdrive.R;

import java.util.ArrayList;
import java.util.List;

public class PayResp {
    private String appString;
    private int status; //0-未支付1-已支付
    private int balance; //客户子司分公司账户余额
    private int sysCode; //0 成功 1失败
    private String sysMsg;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setAppString(String appString) {
        this.appString = appString;
    }

    /**
     * Returns "" rather than null, so an unset value and an empty one look the same to callers.
     */
    public String getAppString(){
        return appString == null ? "" : appString;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }

    private List<PayPattern> channelList;

    /**
     * When no list was set, returns a new empty ArrayList on every call without storing it. Items
     * added to that list are therefore lost, and a later call returns another empty list.
     */
    public List<PayPattern> getPayChannelList() {
        return channelList == null ? new ArrayList<>() : channelList;
    }

    public void setPayChannelList(List<PayPattern> channelList) {
        this.channelList = channelList;
    }

    public int getSysCode() {
        return sysCode;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    public String getSysMsg() {
        return sysMsg == null ? "" : sysMsg;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }

    public static class PayPattern {
        /**
         * There is no no-argument constructor, so every instance starts with a channel code; this
         * one leaves isChecked at false.
         */
        public PayPattern(int channelCode){
            setChannelCode(channelCode);
        }
        public PayPattern(int channelCode,boolean isChecked){
            setChannelCode(channelCode);
            setChecked(isChecked);
        }
        /**
         * 0,余额
         * 1,支付宝
         * 2,微信
         * 3,云闪付
         * 4,京东
         * 5,顺风车余额
         */
        private int channelCode;
        private boolean isChecked = false;
        private int lastCheckPosition;
        /**
         * Held as a double, unlike the int balance of the outer PayResp; nothing links the two
         * values.
         */
        private double balance;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getLastCheckPosition() {
            return lastCheckPosition;
        }

        public void setLastCheckPosition(int lastCheckPosition) {
            this.lastCheckPosition = lastCheckPosition;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setChannelCode(int channelCode) {
            this.channelCode = channelCode;
        }

        public int getChannelCode() {
            return channelCode;
        }

        /**
         * For a code outside 0 to 5 no case matches and the initial empty string is returned; for
         * example, code 6 yields "".
         */
        public String getPayChannelName() {
            String name = "";
            switch (getChannelCode()) {
                case 0:
                    name = "余额";
                    break;
                case 1:
                    name = "支付宝";
                    break;
                case 2:
                    name = "微信";
                    break;
                case 3:
                    name = "云闪付";
                    break;
                case 4:
                    name = "京东支付";
                    break;
                case 5:
                    name = "顺风车余额";
                    break;
            }
            return name;
        }

        /**
         * Returns an id from the generated R class, drawn from both drawable and mipmap entries.
         * An unmatched code leaves resInt at 0, which Android treats as no resource.
         */
        public int getPayChannelResource() {
            int resInt = 0;
            switch (getChannelCode()){
                case 0:
                    resInt = R.drawable.sd_svg_pay_balance;
                    break;
                case 1:
                    resInt = R.drawable.sd_svg_alipay;
                    break;
                case 2:
                    resInt = R.mipmap.sd_ic_pay_wechat;
                    break;
                case 3:
                    resInt = R.mipmap.sub_drive_ic_pay_jd;
                    break;
                case 4:
                    resInt = R.mipmap.sub_drive_ic_pay_cloud;
                    break;
                case 5:
                    resInt = R.mipmap.sub_drive_ic_pay_balance;
                    break;
            }
            return resInt;
        }
    }
}
