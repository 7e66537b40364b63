package com.pellatia.wsjc.electric.enums;

//换电套餐订单状态

public enum ElectricPackageStausEnum {

    /**
     * Same codes as the package list rows: -1 closed order, 0 awaiting payment, 1 not yet active,
     * 2 active, 3 ended, 4 refunded.
     */
    ORDER_CLOSE(-1, "关闭订单"),
    WAIT_PAY(0, "待支付"),
    WAIT_EFFECT(1, "待生效"),
    IN_EFFECT(2, "生效中"),
    CLOSE(3, "已结束"),
    REFUNDED(4, "退款成功"),
    ;

    private String name;
    private int value;

    ElectricPackageStausEnum(int value, String name) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
