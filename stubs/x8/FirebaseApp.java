package x8;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import pa.RemoteConfigComponent;

/**
 * Stand-in for com.google.firebase.FirebaseApp under its obfuscated names (firebase-common's app is
 * not used here): b = getInstance, a = checkNotDeleted, d_4 = the component runtime, whose a(Class)
 * is get(Class). The default app is the application's: made by initializeApp, or, as the library's
 * init provider would have made it, from the running application when first asked for.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context context;
    public final Components d_4;

    private FirebaseApp(Context context) {
        this.context = context;
        this.d_4 = new Components(context);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.context != applicationContext) {
            defaultApp = new FirebaseApp(applicationContext);
        }
        return defaultApp;
    }

    /** getInstance: the default app (of the running application). */
    public static synchronized FirebaseApp b() {
        Application application = currentApplication();
        if (application != null && (defaultApp == null || defaultApp.context != application)) {
            initializeApp(application);
        }
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** checkNotDeleted: an app is never deleted here, so there is nothing to refuse. */
    public void a() {
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The app's components, each made once when first asked for (a = get). */
    public static final class Components {
        private final Context context;
        private final Map<Class<?>, Object> instances = new HashMap<>();

        Components(Context context) {
            this.context = context;
        }

        public synchronized Object a(Class<?> type) {
            Object instance = instances.get(type);
            if (instance == null && type == RemoteConfigComponent.class) {
                instance = new RemoteConfigComponent(context);
                instances.put(type, instance);
            }
            return instance;
        }
    }
}
