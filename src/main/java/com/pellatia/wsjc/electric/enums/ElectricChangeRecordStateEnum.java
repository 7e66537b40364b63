/*
 * Maps integer status codes of a battery swap record to display text and a flag for whether that
 * text is shown blue. The constants form two groups, swap states and then PRE_CANCEL plus the
 * RETURN_ states, and the groups reuse the codes -10, 20, 21 and 40. valueof resolves each shared
 * code to a swap-group constant or PRE_CANCEL, so it never returns a RETURN_ constant.
 */
package com.pellatia.wsjc.electric.enums;

public enum ElectricChangeRecordStateEnum {

    /**
     * In both groups the flag is true for in-progress states and false for cancelled or completed
     * ones.
     */
    CHANGE_CANCEL_STATE(-11, "换电已取消",false),
    CHANGE_COMPLETE(40, "换电已完成",false),
    BORROW_NEW_WAITE_CLOSE(31, "已领取新电池，待关仓",true),
    RETURN_OLD_NEW_OPENING(30, "已归还旧电池，新电池仓打开中",true),
    DOOR_OPEN_RETURN_OLD(21, "仓门已开，请归还旧电池",true),
    DOOR_OPENING(20, "开仓中",true),
    HAS_PRE_CHANGE(10, "已预约换电，请在10:00内开柜",true),

    PRE_CANCEL(-10, "预约已取消",false),//预约取消
    RETURN_RETURN_CANCEL(-10, "还电已取消",false),//归还已取消
    RETURN_RETURN_COMPLETE(40, "还电已完成",false),//归还已完成
    RETURN_DOOR_OPEN_RETURN_OLD(21, "仓门已开，请归还旧电池",true),
    RETURN_OPENING(20, "开仓中",true),//开仓中
    ;


    private String name;
    private int value;
    private boolean isBlue;//对应的状态文字是否为蓝色

    ElectricChangeRecordStateEnum(int value, String name,boolean isBlue) {
        this.name = name;
        this.value = value;
        this.isBlue=isBlue;
    }

    /**
     * Looks codes up through an explicit switch, not the declared order, so 21 gives
     * DOOR_OPEN_RETURN_OLD and never RETURN_DOOR_OPEN_RETURN_OLD.
     */
    public static ElectricChangeRecordStateEnum valueof(int value) {
        switch (value) {
            case -11:
                return CHANGE_CANCEL_STATE;
            case -10:
                return PRE_CANCEL;
            case 10:
                return HAS_PRE_CHANGE;
            case 20:
                return DOOR_OPENING;
            case 21:
                return DOOR_OPEN_RETURN_OLD;
            case 30:
                return RETURN_OLD_NEW_OPENING;
            case 31:
                return BORROW_NEW_WAITE_CLOSE;
            case 40:
                return CHANGE_COMPLETE;
        }
        // Any unlisted code, such as 0 or 50, falls back to CHANGE_CANCEL_STATE rather than null,
        // so callers always get a constant.
        return CHANGE_CANCEL_STATE;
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

    public boolean isBlue() {
        return isBlue;
    }

    public void setBlue(boolean blue) {
        isBlue = blue;
    }
}
