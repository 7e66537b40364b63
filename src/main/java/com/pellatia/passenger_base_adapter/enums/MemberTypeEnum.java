/*
 * Maps membership levels 1 to 6 to their display labels, with EMPTY standing for 0 or any
 * unrecognized level.
 */
package com.pellatia.passenger_base_adapter.enums;

public enum MemberTypeEnum {
    EMPTY(0,""), //空
    COMMON_MEMBER(1,"普通会员"),
    SILVER_MEMBER(2,"白银会员"),
    GOLD_MEMBER(3,"黄金会员"),
    PLATINUM_MEMBER(4,"铂金会员"),
    MASONRY_MEMBER(5,"钻石会员"),
    BLACKGOLD_MEMBER(6,"黑金会员");;

    private int key;
    private String value;

    private MemberTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so a setter changes that level for every user of
     * it in the process.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Overloads the generated valueOf(String) and matches fixed literals rather than key, so
     * setKey never changes the lookup. For example, 4 gives PLATINUM_MEMBER, and 0 or 7 gives
     * EMPTY.
     */
    public static MemberTypeEnum valueOf(int i){
        MemberTypeEnum result = EMPTY;
        switch (i){
            case 1:
                result = COMMON_MEMBER;
                break;
            case 2:
                result = SILVER_MEMBER;
                break;
            case 3:
                result = GOLD_MEMBER;
                break;
            case 4:
                result = PLATINUM_MEMBER;
                break;
            case 5:
                result = MASONRY_MEMBER;
                break;
            case 6:
                result = BLACKGOLD_MEMBER;
                break;
            default:
                result = EMPTY;
                break;
        }
        return result;
    }
}
