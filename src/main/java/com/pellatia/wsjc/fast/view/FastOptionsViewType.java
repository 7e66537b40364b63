package com.pellatia.wsjc.fast.view;

/**
 * FastOptionsView 中的选项行：出发时间、乘车人、备注、企业用车（支付方式）。
 * desc 为该行当前显示的文字；常量是静态的，所以文字为所有 FastOptionsView 共用。
 */
public enum FastOptionsViewType {
    OPTION_TIME("现在"),//出发时间
    OPTION_PASSENGER("更换乘车人"),//乘车人
    OPTION_REMARK("添加备注"),//备注
    OPTION_COMPANY("企业用车");//企业用车/支付方式

    private String desc;

    FastOptionsViewType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
