package com.pellatia.wsjc.lib_common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.pellatia.wsjc.lib_common";
  public static final String BUILD_TYPE = "debug";
}
