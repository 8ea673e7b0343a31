package ru.sydezo.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.sydezo.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 221;
  public static final String VERSION_NAME = "3.1.13";
  public static final String FIREBASE_URL = "https://realtime-db.example/";
  public static final String HOST_PRE_PROD_URL = "https://preprod.service-host.example/";
  public static final String HOST_PROD_URL = "https://prod.partner-host.example/";
  public static final String HOST_URL = "https://main.service-host.example/";
}
