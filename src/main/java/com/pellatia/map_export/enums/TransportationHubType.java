/*
 * Holds integer codes for transport hub kinds, 1 for TRAIN and 2 for FLY, with a source-only
 * marker annotation.
 */
package com.pellatia.map_export.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransportationHubType {

    public static final int TRAIN = 0x1;
    public static final int FLY = 0x02;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
