/*
 * Defines integer codes 1 through 5 for end-view kinds as plain constants, plus a Type annotation
 * for marking parameters that hold them.
 */
package com.pellatia.map_export.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EndViewType {

    public static final int TYPE_NORMAL = 0x1;
    public static final int TYPE_OLDMAN = 0x02;
    public static final int TYPE_CITYLINE = 0x03;
    public static final int TYPE_SINGLE_NAME = 0x04;
    public static final int TYPE_SUB = 0x05;

    /**
     * Source retention drops this annotation at compile time, and it lists no allowed values, so
     * nothing checks that an int is one of these codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
