/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which only Google's own
 * repository serves: TIMESTAMP is a value that FirebaseDatabase replaces by the time of the write.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
