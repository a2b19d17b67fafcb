/*
 * Callback interface delivering a Bundle result paired with a String key.
 */
package callbacks;

import android.os.Bundle;

public interface KeyedBundleListener {
    void onResultWithKey(Bundle result, String key);
}
