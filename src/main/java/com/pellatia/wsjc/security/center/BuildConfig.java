package com.pellatia.wsjc.security.center;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pellatia.wsjc.security.center";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
}
