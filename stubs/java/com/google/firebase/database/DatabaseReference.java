/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which only Google's own
 * repository serves: a path in the in-memory FirebaseDatabase, to read, write and listen at.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /** A child under a new key, later than every key pushed before. */
    public DatabaseReference push() {
        return child(database.newKey());
    }

    /** Stores the value here (null removes it); the write is done when the task is given back. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }
}
