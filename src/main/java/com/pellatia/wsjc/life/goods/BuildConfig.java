package com.pellatia.wsjc.life.goods;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
  public static final String LIBRARY_PACKAGE_NAME = "com.pellatia.wsjc.life.goods";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
