package ru.sydezo.app.firebase_analytics_tracker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.sydezo.app.firebase_analytics_tracker";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String VERSION_NAME = "3.1.13";
  public static final String FIREBASE_URL = "https://YOUR_FIREBASE_PROJECT.firebaseio.com/";

  public static final String HOST_URL = "https://app.sample-host.example/";

  public static final String HOST_PRE_PROD_URL = "https://stage.app.sample-host.example/";

  public static final String HOST_PROD_URL = "https://app.other-host.example/";

}
