package tagmanager.proxy;

import android.os.IInterface;

/**
 * Binder interface of a measurement event listener (IMeasurementEventListener).
 */
public interface EventListener extends IInterface {
}
