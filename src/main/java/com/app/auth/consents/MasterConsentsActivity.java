/*
 * Hosts the master consents layout. On Back it calls finishAffinity, which finishes this activity
 * and the activities below it in the same task with the same affinity, instead of returning to the
 * previous screen.
 */
package com.app.auth.consents;

import android.os.Bundle;

import dk.releaze.seveneleven.R;

import activities.ConsentsBaseActivity;

import java.util.LinkedHashMap;

public final class MasterConsentsActivity extends ConsentsBaseActivity {
    public MasterConsentsActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_consents);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
