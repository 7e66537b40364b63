/*
 * Describes one bound bank card as raw card fields plus derived views: a masked card number, a
 * numeric card id and a decoded identity number. Nullable Integer fields are read through getters
 * that substitute 0. getItemType picks one of two row types by whether an identity number is
 * present, through MultiItemEntity, the adapter library's per-item view type interface.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import android.text.TextUtils;
import android.util.Base64;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

public class BindBankListBean extends EcarRequestApi implements Serializable, MultiItemEntity {

    private String bankName;

    private Integer cardType;

    private String idNumber;

    private String bankCard;

    private String bankPhone;

    private Integer status;

    private String bankCardId;

    private String bindUrl;

    private Integer payChannel;

    private Integer currentUsed;

    private boolean isNotEnough;

    private int payDiscountMoney;

    private int realPayMoney;

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public int getPayDiscountMoney() {
        return payDiscountMoney;
    }

    public void setPayDiscountMoney(int payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
    }

    public boolean isNotEnough() {
        return isNotEnough;
    }

    public void setNotEnough(boolean notEnough) {
        isNotEnough = notEnough;
    }

    public Integer getCurrentUsed() {
        // Returns 0 when unset. The ternary unboxes to int and boxes again, so callers never get
        // null. getCardType, getStatus and getPayChannel follow the same rule.
        return currentUsed == null ? 0 : currentUsed;
    }

    public void setCurrentUsed(Integer currentUsed) {
        this.currentUsed = currentUsed;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBindUrl() {
        return bindUrl;
    }

    public void setBindUrl(String bindUrl) {
        this.bindUrl = bindUrl;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public long getBankCardIdLong() {
        // A null or empty id gives 0. Otherwise the text must be a decimal number within long
        // range, or Long.parseLong throws NumberFormatException.
        return TextUtils.isEmpty(bankCardId) ? 0 : Long.parseLong(bankCardId);
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getBankCard() {
        return this.bankCard;
    }

    public String getEncodeBankCard() {
        // Keeps only the last four characters behind a fixed "****" prefix, so "6222021234"
        // becomes "****1234". Null, empty or shorter values are returned unchanged, so this can
        // return null.
        if (!TextUtils.isEmpty(this.bankCard) && (this.bankCard.length() >= 4)) {
            return "****" + this.bankCard.substring(this.bankCard.length() - 4, this.bankCard.length());
        }
        return this.bankCard;
    }

    public String getTextBankCard() {
        if (!TextUtils.isEmpty(this.bankCard) && (this.bankCard.length() >= 4)) {
            // Uses the same last-four rule as getEncodeBankCard, but puts the digits inside a
            // fixed Chinese label with parentheses, so a card ending 1234 ends in "(1234)". Short,
            // empty or null values come back unchanged.
            return "银行卡尾号(" + this.bankCard.substring(this.bankCard.length() - 4, this.bankCard.length()) + ")";
        }
        return this.bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public Integer getCardType() {
        return cardType == null ? 0:cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdNumberBase64() {
        // idNumber first goes through StringUtils.decodeUnicode. The result's bytes are then
        // Base64-decoded with Base64.DEFAULT and turned into a String using the platform charset.
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
        String base64 = StringUtils.decodeUnicode(idNumber);
        return new String(Base64.decode(base64.getBytes(), Base64.DEFAULT));
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public Integer getStatus() {
        return status == null ? 0:status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPayChannel() {
        return payChannel == null ? 0:payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public static final int TYPE0 = 0;
    public static final int TYPE1 = 1;

    @Override
    public int getItemType() {
        // A null or empty idNumber yields TYPE0 and anything else yields TYPE1, so the adapter can
        // give cards with an identity number their own view type.
        return TextUtils.isEmpty(getIdNumber())? TYPE0 : TYPE1;
    }
}
