package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 包车套餐（时长）预估结果：一个套餐及其下各车型的价格。startFee 为套餐价格（分），perKmFee
 * 为套餐包含里程，select 标记列表中选中的套餐。作为 "charterBusSelectTimeRespList" 在页面间传递，
 * 所以可序列化。travel 的续费套餐 com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp 继承本类。
 */
public class CharterBusSelectTimeResp implements Serializable {

    private int level;//	套餐等级
    private String name;//	套餐名称
    private double startFee;//	套餐价格
    private double perKmFee;//	套餐包含里程
    private boolean select;//	是否选中
    private List<CharterBusSelectTimeParam> paramList;//	套餐下各车型的预估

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

    public List<CharterBusSelectTimeParam> getParamList() {
        return paramList;
    }

    public void setParamList(List<CharterBusSelectTimeParam> paramList) {
        this.paramList = paramList;
    }
}
