package com.dt.smart.leqi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dt.smart.leqi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 11052;
  public static final String VERSION_NAME = "1.1.5.2";
  public static final String BASE_URL = "https://api.app.example";
  public static final String H5_HOST = "http://h.app.example/";
}
