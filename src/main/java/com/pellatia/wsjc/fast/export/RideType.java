/*
 * Names five driver service classes, each with a code from 10 to 50 in steps of ten and a display
 * label. The static helper turns a code into a label by comparing it against each constant's
 * current value field.
 */
package com.pellatia.wsjc.fast.export;

/**
 * 出行方式枚举
 */
public enum RideType {

    /**
     * 快车司机 10
     */
    FAST_TYPE(10,"快车司机"),
    /**
     * 专车司机 20
     */
    SPECIAL_TYPE(20,"专车司机"),
    /**
     * 豪华车司机 30
     */
    LUXURY_TYPE(30,"豪华车司机"),
    /**
     * 商务车司机 40
     */
    BUSINESS_TYPE(40,"商务车司机"),
    /**
     * 出租车司机 50
     */
    TAXi_TYPE(50, "出租车司机");
    private int value;
    private String name;

    RideType(int value, String name) {
        this.value = value;
        this.name = name;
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


    /**
     * Checks the five codes in order and falls back to the fast-car label for anything else, so 20
     * gives 专车司机 while 25 or 0 gives 快车司机; the result is never null.
     */
    public static String getRideTypeName(int value){
        if(value == FAST_TYPE.value){
            return FAST_TYPE.getName();
        }else if(value == SPECIAL_TYPE.value){
            return SPECIAL_TYPE.getName();
        }else if(value == LUXURY_TYPE.value){
            return LUXURY_TYPE.getName();
        }else if(value == BUSINESS_TYPE.value){
            return BUSINESS_TYPE.getName();
        }else if(value == TAXi_TYPE.value){
            return TAXi_TYPE.getName();
        }else{
            return FAST_TYPE.getName();
        }
    }
}
