package com.pellatia.wschat.core.bean.types;

/**
 * 权限说明所属的业务类型, value 与业务方权限说明表的键一致
 */
public enum PermissionBusinessType {
    ONLINE_SERVICE(1),
    STORE(2),
    ORDER(3),
    COMMON(4);

    private final int value;

    PermissionBusinessType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PermissionBusinessType valueOf(int value) {
        for (PermissionBusinessType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return COMMON;
    }
}
