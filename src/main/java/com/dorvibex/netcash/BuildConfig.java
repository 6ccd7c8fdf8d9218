package com.dorvibex.netcash;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorvibex.netcash";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 247;
  public static final String VERSION_NAME = "2.1.1";
}
