/*
 * A plain data holder for one electric notice, with a getter and setter for each field and no
 * logic of its own. The type field picks which screen the notice leads to. The other fields carry
 * the cabinet, price, package, battery-count and order values that screen shows.
 */
package com.pellatia.wsjc.electric_export.bean;

public class ElectricNoticeResp {

    private int type; //0  包月 h5,  1  换电提醒 通知页面 2 免费一次 提醒 3 换电成功跳转h5
    private String template;
    private String cabinetAddr;
    /**
     * Held as a double, so any rounding for display is left to whoever reads it.
     */
    private double price;
    /**
     * Kept as a string, so its format is whatever the sender supplied; nothing here parses it.
     */
    private String time;
    private String bCabinetNo;
    private boolean havePackage;
    private int exchangeBtyCount;
    private String effectTimeEnd;
    private String orderNo;

    private long timeout;//倒计时 为秒

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getCabinetAddr() {
        return cabinetAddr;
    }

    public void setCabinetAddr(String cabinetAddr) {
        this.cabinetAddr = cabinetAddr;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The getter and setter keep the lowercase first letter exactly as the field name is written,
     * giving getbCabinetNo and setbCabinetNo.
     */
    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public boolean isHavePackage() {
        return havePackage;
    }

    public void setHavePackage(boolean havePackage) {
        this.havePackage = havePackage;
    }

    public int getExchangeBtyCount() {
        return exchangeBtyCount;
    }

    public void setExchangeBtyCount(int exchangeBtyCount) {
        this.exchangeBtyCount = exchangeBtyCount;
    }

    public String getEffectTimeEnd() {
        return effectTimeEnd;
    }

    public void setEffectTimeEnd(String effectTimeEnd) {
        this.effectTimeEnd = effectTimeEnd;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
