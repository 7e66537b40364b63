/*
 * Pairs integer state codes with display-name strings through a set of constants. valueof turns a
 * code into its constant, and getValue and getName read the pair back.
 */
package com.pellatia.passenger_adapter.enums;

public enum EnterpriseStateEnum {

    USER_CANCEL(-10,"乘客取消"),
    CALLING(0,"订单创建"),
    TRAVEL_START(10,"开始计费"),
    TRAVEL_END(20,"结束计费"),

    TRAVEL_CONFIRM(30,"确认计费"),
    APPROVED(40,"审核通过"),
    APPROVED_NOT(50,"审核驳回");

    private String  name;
    private int value;

    /**
     * Takes the code first and the name second, so the constants above list the number before the
     * text.
     */
    EnterpriseStateEnum(int value,String name){
        this.name = name;
        this.value = value;
    }

    /**
     * Codes not in the switch return null, for example 15, 60 or -5, so callers must check for
     * null before using the result.
     */
    public static EnterpriseStateEnum valueof(int value ){
        EnterpriseStateEnum  state = null;
        switch(value){
            case -10:
                state = USER_CANCEL;
                break;
            case 0:
                state = CALLING;
                break;
            case 10:
                state = TRAVEL_START;
                break;
            case 20:
                state = TRAVEL_END;
                break;
            case 30:
                state = TRAVEL_CONFIRM;
                break;
            case 40:
                state = APPROVED;
                break;
            case 50:
                state = APPROVED_NOT;
                break;
            default:
                break;
        }
        return state;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
