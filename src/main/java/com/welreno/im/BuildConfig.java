package com.welreno.im;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welreno.im";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "atk7";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String pack = "prod";
}
