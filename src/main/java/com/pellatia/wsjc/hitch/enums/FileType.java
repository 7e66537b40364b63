package com.pellatia.wsjc.hitch.enums;

public enum FileType {
    /** 头像 */
    HEAD(1,"头像"),
    /** 人车合影 */
    GROUP_PHOTO(2, "人车合影"),
    /** 驾驶证 */
    DRIVER(3, "驾驶证"),
    /** 行驶证 */
    TRAVEL(4, "行驶证"),
    /** 身份证 */
    ID(5, "身份证"),
    /** 上岗证 */
    WORK(6, "上岗证"),
    /** 录音 */
    RECORD(7,"录音"),
    /** 投诉图片 */
    COMPLAIN(9,"投诉图片");


    /**
     * value is not final. Because enum constants are shared, setValue changes it for every user of
     * that constant.
     */
    private int value;
    private String name;

    private FileType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Unknown codes fall back to HEAD, so a bad code is quietly treated as a head photo.
     */
    public static FileType valueof(int code){
        switch (code){
            case 1: return HEAD;
            case 2: return GROUP_PHOTO;
            case 3: return DRIVER;
            case 4: return TRAVEL;
            case 5: return ID;
            case 6: return WORK;
            case 7: return RECORD;
            case 9: return COMPLAIN;
            default: return HEAD;
        }
    }
}
