package com.pellatia.wsjc.pay;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.pellatia.wsjc.pay";
  public static final String BUILD_TYPE = "debug";
}
