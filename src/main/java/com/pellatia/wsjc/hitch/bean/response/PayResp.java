/*
 * Holds a payment response: the payment channels on offer, the chosen and default channel codes, a
 * result string, and a system code and message. Getters for the channel list and the strings
 * return an empty list or an empty string instead of null, so callers can iterate or display them
 * without null checks. A missing list yields a fresh empty list on each call, and adding to that
 * list does not change the stored field. The nested PayPattern is a list item built on
 * BaseQuickItemBean; it turns its payType code into a display label and a drawable resource id.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.BaseQuickItemBean;

import java.util.ArrayList;
import java.util.List;

public class PayResp {

    //支付渠道列表
    private List<PayPattern> payChannelList;
    //支付结果
    private String payResult;

    private int payType;

    private int sysCode;

    private String sysMsg;

    /**
     * Stays 0 if it is never set, and 0 matches no case in PayPattern's switches.
     */
    private int defaultPayType;

    public int getDefaultPayType() {
        return defaultPayType;
    }

    public void setDefaultPayType(int defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public List<PayPattern> getPayChannelList() {
        return payChannelList == null ? new ArrayList<PayPattern>() : payChannelList;
    }

    public void setPayChannelList(List<PayPattern> payChannelList) {
        this.payChannelList = payChannelList;
    }

    public String getPayResult() {
        return payResult == null ? "" : payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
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

    /**
     * 支付方式
     */
    public static class PayPattern extends BaseQuickItemBean {

        private int payType;
        private int status;

        private String statusMsg;
        private double balance;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusMsg() {
            return statusMsg == null ? "" : statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        /**
         * Sets only the code and leaves the checked state untouched, unlike the two-argument
         * constructor.
         */
        public PayPattern(int payType) {
            setPayType(payType);
        }

        /**
         * Sets payType first and then the selection flag inherited from BaseQuickItemBean through
         * setChecked.
         */
        public PayPattern(int payType, boolean checked) {
            setPayType(payType);
            setChecked(checked);
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * Codes 1 to 5 each have a label. Any other code, such as 0 from an unset field, falls
         * through to the empty string.
         */
        public String getPayChannelName() {
            switch (getPayType()) {
                case 2:
                    return "微信";
                case 1:
                    return "支付宝";
                case 3:
                    return "云闪付";
                case 4:
                    return "京东支付";
                case 5:
                    return "顺风车余额";
            }
            return "";
        }

        /**
         * Uses the same codes as getPayChannelName, so both switches must change together. Codes 3
         * and 4 point to mipmap images and the others to drawables. An unknown code returns 0,
         * which is not a valid Android resource id.
         */
        public int getPayChannelResource() {
            switch (getPayType()) {
                case 2:
                    return R.drawable.hitch_svg_wechat;
                case 1:
                    return R.drawable.hitch_svg_pay_alipay;
                case 3:
                    return R.mipmap.hitch_ic_pay_cloud;
                case 4:
                    return R.mipmap.hitch_ic_pay_jd;
                case 5:
                    return R.drawable.hitch_svg_pay_balance;
            }
            return 0;
        }
    }
}
