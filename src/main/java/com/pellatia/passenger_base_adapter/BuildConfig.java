package com.pellatia.passenger_base_adapter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pellatia.passenger_base_adapter";
  public static final String BUILD_TYPE = "release";
}
