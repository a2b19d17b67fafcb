package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * Stand-in for firebase-common's FirebaseCommonRegistrar under the obfuscated names of its user-agent
 * helpers (the others are inlined into the code's dispatch classes): a = the app's min SDK version,
 * b = a value made safe for the user agent (spaces and slashes become underscores).
 */
public class FirebaseCommonRegistrar {
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(info.minSdkVersion) : "";
    }

    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
