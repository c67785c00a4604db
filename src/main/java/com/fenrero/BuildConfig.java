package com.fenrero;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fenrero";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fullGoogle";
  public static final String FLAVOR_services = "google";
  public static final String FLAVOR_version = "full";
  public static final int VERSION_CODE = 90070201;
  public static final String VERSION_NAME = "9.7.2";
  public static final boolean ANALYTICS_ENABLED = true;
  public static final boolean IS_HUAWEI = false;
}
