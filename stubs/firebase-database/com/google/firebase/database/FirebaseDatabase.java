/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by the registries):
 * reads the JSON value at a path of the database URL over HTTP (GET <url>.json) and maps it onto classes by @PropertyName.
 * The system property "sydezo.host" replaces the scheme and host of every database URL. */
package com.google.firebase.database;

import java.net.URI;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private Logger.Level logLevel = Logger.Level.INFO;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(Logger.Level logLevel) {
        // The level is only stored here, while Firebase applies it and throws once the database is
        // in use.
        this.logLevel = logLevel;
    }

    public DatabaseReference getReferenceFromUrl(String url) {
        String host = System.getProperty("sydezo.host");
        if (host == null) return new DatabaseReference(url);
        URI uri = URI.create(url);
        return new DatabaseReference(host.replaceAll("/+$", "") + uri.getRawPath());
    }
}
