/*
 * Shared string keys for passing share data, grouped under Key.
 */
package com.pellatia.business2.utils;

public class ConstantUtils {

    public static class Key {
        public static final String SHARE_SDK_BEAN = "SHARE_SDK_BEAN";
        public static final String SHARE_BEAN = "SHARE_BEAN";
    }
}
