// Stand-in for com.google.firebase.FirebaseCommonRegistrar (firebase-common, in the shrunk form the app calls it:
// a(String) is its private safeValue): the served class keeps that member private.
package com.google.firebase;

public class FirebaseCommonRegistrar {

    /** A value made safe for a user-agent entry: spaces and slashes become underscores. */
    public static String a(String str) {
        return str.replace(' ', '_').replace('/', '_');
    }
}
