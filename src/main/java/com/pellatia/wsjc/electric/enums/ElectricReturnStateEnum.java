/*
 * Maps integer status codes of a battery return to display text. The normal steps are 0, 1000 and
 * 1001, with -1 for cancellation, and error codes follow them. valueof resolves codes through a
 * switch and returns null for any value without a case.
 */
package com.pellatia.wsjc.electric.enums;

public enum ElectricReturnStateEnum {
    /**
     * The code 1000 also appears in ElectricChangeStateEnum, but here 1001 means completion rather
     * than a second door step, so return codes are read only in this flow.
     */
    RETURN_RETURN_CANCEL(-1, "还电已取消，未归还电池"),
    RETURN_RETURN_COMPLETE(1001, "还电已完成"),
    RETURN_DOOR_OPEN_RETURN_OLD(1000, "仓门已开，请归还电池"),
    RETURN_OPENING(0, "开仓中"),

    //error--------------------
    RETURN_NOT_FIRST_ORGAN(1, "不是首次租电供应商"),
    RETURN_NOT_TEST_BATTERY(11001, "未检测到电池"),
    RETURN_NOT_SELF_BATTERY(11000, "归还非本人电池"),
    /**
     * Code 17 marks a retry after a non-own battery, kept apart from the 11000 rejection itself.
     */
    RETURN_NOT_SELF_BATTERY_RETRY(17, "非本人电池，重新归还中"),
    ;

    private String name;
    private int value;

    ElectricReturnStateEnum(int value, String name) {
        this.name = name;
        this.value = value;
    }

    public static ElectricReturnStateEnum valueof(int value) {
        switch (value) {
            case -1:
                return RETURN_RETURN_CANCEL;
            case 1000:
                return RETURN_DOOR_OPEN_RETURN_OLD;
            case 1001:
                return RETURN_RETURN_COMPLETE;
            case 0:
                return RETURN_OPENING;

            case 11000:
                return RETURN_NOT_SELF_BATTERY;
            case 11001:
                return RETURN_NOT_TEST_BATTERY;
            case 17:
                return RETURN_NOT_SELF_BATTERY_RETRY;

        }
        // Codes outside the switch return null, so callers must check before using the result.
        return null;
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
