package app.analytics;

import android.os.IInterface;

/**
 * The Tag Manager service's binder interface.
 */
public interface i5_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.tagmanager.ITagManagerService";
}
