/*
 * Holds shared string keys; each value equals its field name.
 */
package com.pellatia.business2.constant;

public class AppConst {


    /**
     * SOS刷新
     */
    public static final String EXP_SOS_UPDATE = "EXP_SOS_UPDATE";


}
