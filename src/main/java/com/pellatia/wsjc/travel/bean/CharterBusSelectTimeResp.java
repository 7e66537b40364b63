package com.pellatia.wsjc.travel.bean;

/**
 * One charter-bus renewal package. startFee is the package price in fen and perKmFee the distance
 * it includes; select marks the row chosen in the renewal list.
 */
public class CharterBusSelectTimeResp {

    private int level;//	套餐等级
    private String name;//	套餐名称
    private double startFee;//	套餐价格
    private double perKmFee;//	套餐包含里程
    private boolean select;//	是否选中

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getStartFee() {
        return startFee;
    }

    public void setStartFee(double startFee) {
        this.startFee = startFee;
    }

    public double getPerKmFee() {
        return perKmFee;
    }

    public void setPerKmFee(double perKmFee) {
        this.perKmFee = perKmFee;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
