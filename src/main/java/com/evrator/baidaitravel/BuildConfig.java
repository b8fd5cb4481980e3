package com.evrator.baidaitravel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.evrator.baidaitravel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "evrator";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "4.0.8";
  // Field from default config.
  public static final boolean TINKER_ENABLE = false;
}
