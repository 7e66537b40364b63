/*
 * Serializable sign-in list item holding a sign date in yyyy-MM-dd, a status, an amount, the
 * current date and a last-item flag. getDayString builds the cell label from the status and dates,
 * and getItemType turns the last-item flag into the adapter view type.
 */
package com.pellatia.wsjc.main.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.passenger_adapter.utils.DateUtils;

import java.io.Serializable;

public class SignInBean implements Serializable, MultiItemEntity {

    private String signDate;  // 签到日期(yyyy-MM-dd)
    private int status;   //签到状态 1：签到完成
    private String amount; // 签到积分

    public String currentDate;  //当前日期
    private boolean isLast; // 是否为最后一项


    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getDayString() {
        // Status 1 takes precedence, so a signed item shows 已签 even when it is today; otherwise
        // today shows 今天 and other days show the DateUtils.getDayOfWeek value followed by 天.
        if (status == 1) {
            return "已签";
        } else {
            return isToday() ? "今天" : getDay() + "天";
        }
    }

    public int getDay() {
        return DateUtils.getDayOfWeek(signDate, "yyyy-MM-dd");
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isToday() {
        // If either date is empty the item is not today, so DateUtils.isToday only receives
        // non-empty strings.
        if (TextUtils.isEmpty(signDate) || TextUtils.isEmpty(currentDate)) {
            return false;
        }
        return DateUtils.isToday(signDate, currentDate);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    @Override
    public int getItemType() {
        // Returns 1 for the last entry and 0 for the rest, letting a multi-type adapter lay out
        // the last item differently.
        return isLast ? 1 : 0;
    }
}
