package com.pellatia.wsjc.electric;

public final class BuildConfig {
    public static final boolean IS_DEBUG = false;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.pellatia.wsjc.electric";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
