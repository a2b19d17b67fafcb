package com.google.android.gms.tagmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Play services' TagManagerService: the service the app declares in its manifest for
 * Tag Manager (app.analytics.TagManagerTask checks that it is enabled); it binds to nothing here.
 */
public class TagManagerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
