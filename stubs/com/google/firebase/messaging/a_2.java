package com.google.firebase.messaging;

/** Stand-in for a Firebase Messaging internal (FirebaseMessaging.l) that the code reads and does not use further. */
public final class a_2 {
    a_2() {
    }
}
