package tagmanager.proxy;

import android.os.IInterface;

/**
 * Binder interface of a measurement event interceptor (IMeasurementInterceptor).
 */
public interface EventInterceptor extends IInterface {
}
