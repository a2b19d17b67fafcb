package navigation;

import com.google.gson.internal.Secrets;

import config.Keys;

/**
 * NavHostFragment.findNavController under this name (find/findNavController of a fragment, from
 * s6.NavControllerFinder), and the lookup of the app's settings by key.
 */
public class NavControllerFinder extends s6.NavControllerFinder {
    protected NavControllerFinder() {
    }

    /** The setting of the key, as secrets.properties gives it. */
    public static String find(Keys key) {
        return Secrets.getInstance().get(key.settingName);
    }
}
