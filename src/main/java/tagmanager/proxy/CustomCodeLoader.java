package tagmanager.proxy;

import android.util.Log;

import java.util.HashMap;

/**
 * Loads the application's custom code for the Tag Manager by class name, and caches what was
 * loaded per path (CustomEvaluatorImpl).
 */
public final class CustomCodeLoader {
    public static final HashMap<String, ValueProvider> valueProviderCache = new HashMap<>();
    public static final HashMap<String, Callback> callbackCache = new HashMap<>();

    private CustomCodeLoader() {
    }

    /**
     * A new instance of the class named path, or null (logged) when it can't be loaded, is not of
     * type, or has no accessible no-argument constructor.
     */
    public static Object load(String path, Class<?> type) {
        try {
            Class<?> loaded = Class.forName(path);
            if (!type.isAssignableFrom(loaded)) {
                Log.e("GoogleTagManager", path + " doesn't implement " + type.getName());
                return null;
            }
            return loaded.getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e("GoogleTagManager", "Can't load " + path + ": " + e);
            return null;
        }
    }
}
