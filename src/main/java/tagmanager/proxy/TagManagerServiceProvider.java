/*
 * Obtains a service object from a context, a measurement proxy and a custom evaluator.
 */
package tagmanager.proxy;

import android.os.IInterface;

import app.analytics.i5_2;

public interface TagManagerServiceProvider extends IInterface
{
    i5_2 getService(t6.b_2 context, MeasurementProxy proxy, CustomEvaluator customEvaluator);
}
