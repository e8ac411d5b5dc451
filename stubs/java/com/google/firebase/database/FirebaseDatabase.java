/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which only Google's own
 * repository serves: a database held in memory by this process, a JSON tree (Gson) with one instance.
 * Values written are stored as their JSON form (ServerValue.TIMESTAMP becomes the time of the write);
 * a value listener hears the value at its path when it is added and after each write at, below or
 * above that path.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final Gson gson = new Gson();
    private final JsonObject root = new JsonObject();
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();
    private long lastKey;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** A new child key; later keys sort after earlier ones. */
    synchronized String newKey() {
        lastKey = Math.max(lastKey + 1, System.currentTimeMillis());
        return "k" + lastKey;
    }

    void write(String path, Object value) {
        List<Map.Entry<String, ValueEventListener>> heard = new ArrayList<>();
        synchronized (this) {
            String[] names = path.split("/");
            JsonObject node = root;
            for (int i = 0; i < names.length - 1; i++) {
                if (!(node.get(names[i]) instanceof JsonObject)) {
                    node.add(names[i], new JsonObject());
                }
                node = node.getAsJsonObject(names[i]);
            }
            JsonElement json = resolve(gson.toJsonTree(value));
            if (json.isJsonNull()) {
                node.remove(names[names.length - 1]);
            } else {
                node.add(names[names.length - 1], json);
            }
            for (Map.Entry<String, ValueEventListener> entry : listeners) {
                String at = entry.getKey();
                if (at.equals(path) || path.startsWith(at + "/") || at.startsWith(path + "/")) {
                    heard.add(entry);
                }
            }
        }
        for (Map.Entry<String, ValueEventListener> entry : heard) {
            entry.getValue().onDataChange(new DataSnapshot(read(entry.getKey()), gson));
        }
    }

    void listen(String path, ValueEventListener listener) {
        synchronized (this) {
            listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        }
        listener.onDataChange(new DataSnapshot(read(path), gson));
    }

    private synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String name : path.split("/")) {
            if (!(node instanceof JsonObject) || !((JsonObject) node).has(name)) {
                return JsonNull.INSTANCE;
            }
            node = ((JsonObject) node).get(name);
        }
        return node.deepCopy();
    }

    /** Puts the time of the write in place of each ServerValue.TIMESTAMP. */
    private JsonElement resolve(JsonElement json) {
        if (json.equals(gson.toJsonTree(ServerValue.TIMESTAMP))) {
            return new JsonPrimitive(System.currentTimeMillis());
        }
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : json.getAsJsonObject().entrySet()) {
                child.setValue(resolve(child.getValue()));
            }
        }
        return json;
    }
}
