/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which only Google's own
 * repository serves: the error of a cancelled listener. The in-memory database cancels none.
 */
package com.google.firebase.database;

public class DatabaseError {
}
