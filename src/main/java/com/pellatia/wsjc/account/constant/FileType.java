/*
 * Lists upload file kinds, each with an int code and a Chinese display name, and maps a code back
 * to its constant through valueof.
 */
package com.pellatia.wsjc.account.constant;

/**
 * 文件类型枚举表
 */

public enum FileType {
    /**头像*/
    HEAD(1,"头像"),
    /**人车合影 */
    GROUP_PHOTO(2,"人车合影"),
    /**驾驶证*/
    DRIVER(3,"驾驶证"),
    /**行驶证*/
    TRAVEL(4,"行驶证"),
    /**身份证*/
    ID(5,"身份证"),
    /**上岗证*/
    WORK(6,"上岗证");

    private int value;
    private String name;

    FileType(int value,String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are shared single instances, so a new value here is seen by every holder,
     * while valueof still matches its literal case numbers.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public static FileType valueof(int paramValue) {
        switch (paramValue) {
            case 1:
                return FileType.HEAD;
            case 2:
                return FileType.GROUP_PHOTO;
            case 3:
                return FileType.DRIVER;
            case 4:
                return FileType.TRAVEL;
            case 5:
                return FileType.ID;
            case 6:
                return FileType.WORK;
            // Unknown codes such as 0 or 7 fall back to HEAD instead of failing.
            default:
                return FileType.HEAD;
        }
    }

}
