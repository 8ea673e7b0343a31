/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by the registries):
 * reads the JSON value at a path of the database URL over HTTP (GET <url>.json), again while a listener stays, and maps it
 * onto classes by @PropertyName.
 * The system property "sydezo.host" replaces the scheme and host of every database URL. */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseReference {
    private static final long POLL_MILLIS = 500;
    private final String url;
    private final Set<ValueEventListener> listeners = ConcurrentHashMap.newKeySet();

    DatabaseReference(String url) {
        this.url = url;
    }

    /**
     * Reads the value in the background and hands it to the listener, then reads it again every POLL_MILLIS and hands
     * it on whenever it changed, as the database does on every change, until the listener is removed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        Thread watcher = new Thread(() -> {
            String last = null;
            while (listeners.contains(listener)) {
                JsonElement value;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url + ".json").openConnection();
                    // Any answer other than 200 ends the watch with onCancelled, while Firebase
                    // cancels only on denied access and retries other failures.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        deliverError(listener, "HTTP " + connection.getResponseCode());
                        return;
                    }
                    try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        value = JsonParser.parseReader(reader);
                    }
                } catch (Exception e) {
                    deliverError(listener, String.valueOf(e.getMessage()));
                    return;
                }
                if (!value.toString().equals(last) && listeners.contains(listener)) {
                    last = value.toString();
                    // This runs on the database-read thread here, while Firebase calls listeners
                    // on the main thread.
                    listener.onDataChange(new DataSnapshot(value));
                }
                try {
                    Thread.sleep(POLL_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "database-read");
        watcher.setDaemon(true);
        watcher.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void deliverError(ValueEventListener listener, String message) {
        if (listeners.contains(listener)) listener.onCancelled(new DatabaseError(message));
    }
}
