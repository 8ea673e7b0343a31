package ru.sydezo.app.core.domain;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.sydezo.app.core.domain";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String VERSION_NAME = "3.1.13";

  public static final String FIREBASE_URL = "https://YOUR_FIREBASE_PROJECT.firebaseio.com/";

  public static final String HOST_PROD_URL = "https://app.partner.example/";

  public static final String HOST_URL = "https://app.service.example/";

  public static final String HOST_PRE_PROD_URL = "https://stage.app.service.example/";
}
