package ru.sydezo.app.core.data;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ru.sydezo.app.core.data";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final String HOST_URL = "https://api.fitness-host.example/";
    public static final String HOST_PROD_URL = "https://prod.training-host.example/";
    public static final String HOST_PRE_PROD_URL = "https://preprod.fitness-host.example/";
    public static final String VERSION_NAME = "3.1.13";
    public static final String FIREBASE_URL = "https://realtime-db.example/";
}
