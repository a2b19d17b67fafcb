package appcontext;

import android.content.Context;

/**
 * Stand-in for FirebaseApp.getInstance() under the name the code uses (R8 inlined
 * FirebaseMessaging.getInstance() into MainActivity); the FirebaseMessaging stand-in takes the app by
 * its context, so this gives the default app's context.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getInstance() {
        return x8.FirebaseApp.b().context;
    }
}
