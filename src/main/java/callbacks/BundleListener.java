/*
 * Callback interface delivering a single Bundle result through one method.
 */
package callbacks;

import android.os.Bundle;

public interface BundleListener {
    void onResult(Bundle result);
}
