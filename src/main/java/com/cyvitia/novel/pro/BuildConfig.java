package com.cyvitia.novel.pro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvitia.novel.pro";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "1.6.3";
  public static final String AppsFlyerId = "APPSFLYER_ID_PLACEHOLDER";
  public static final String OldPackage = "com.soga.novel.pro";
  public static final String CHANNEL = "google";
}
