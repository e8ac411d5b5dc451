/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which only Google's own
 * repository serves: the value at a path of the in-memory FirebaseDatabase when a listener hears it.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement value;
    private final Gson gson;

    DataSnapshot(JsonElement value, Gson gson) {
        this.value = value;
        this.gson = gson;
    }

    public boolean hasChildren() {
        return value.isJsonObject() && value.getAsJsonObject().size() > 0;
    }

    /** The value as an object of this class, or null where there is none. */
    public <T> T getValue(Class<T> valueType) {
        return value.isJsonNull() ? null : gson.fromJson(value, valueType);
    }
}
