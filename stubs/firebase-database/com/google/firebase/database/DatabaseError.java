/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by the registries):
 * reads the JSON value at a path of the database URL over HTTP (GET <url>.json) and maps it onto classes by @PropertyName.
 * The system property "sydezo.host" replaces the scheme and host of every database URL. */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
