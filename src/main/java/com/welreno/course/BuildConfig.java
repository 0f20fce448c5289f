package com.welreno.course;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.welreno.course";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "atk7";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
