package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging (the served 22.0.0 lacks the members the code
 * calls: getInstance(Context), c(), l). There is no push backend here: the device token is a random id
 * made once and kept in the app's preferences, and getToken/c give it as a finished task.
 */
public class FirebaseMessaging {
    public static final a_2 l = new a_2();
    private static final String PREFS = "firebase_messaging";
    private static FirebaseMessaging instance;

    private final Context context;
    private String token;

    private FirebaseMessaging(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance(Context context) {
        if (instance == null || (instance.context == null && context != null)) {
            instance = new FirebaseMessaging(context);
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(null);
    }

    public synchronized String currentToken() {
        if (token == null) {
            SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            token = prefs == null ? null : prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                if (prefs != null) {
                    prefs.edit().putString("token", token).apply();
                }
            }
        }
        return token;
    }

    public Task<String> getToken() {
        return Tasks.forResult(currentToken());
    }

    /** getToken under its obfuscated name, as the code's task type. */
    public p7.h c() {
        return new p7.h(getToken());
    }
}
