package com.welreno.fm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welreno.fm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "atk7";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
