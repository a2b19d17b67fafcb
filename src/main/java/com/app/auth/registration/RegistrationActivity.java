/*
 * Hosts the registration layout and, on Android 13 and later, asks for the notification-posting
 * permission as soon as the activity is created.
 */
package com.app.auth.registration;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.screens.BaseActivity;

import dk.releaze.seveneleven.R;

public final class RegistrationActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_registration);
        // The launcher has to be registered in onCreate, before the activity is started; the
        // result callback is empty, so a refusal changes nothing here.
        ActivityResultLauncher<String> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });
        // Notification permission is only requested at runtime from API 33 on.
        if (Build.VERSION.SDK_INT >= 33) {
            registerForActivityResult.launch("android.permission.POST_NOTIFICATIONS");
        }
    }
}
