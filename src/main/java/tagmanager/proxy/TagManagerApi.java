/*
 * Tag manager setup and preview calls. TagManagerApiProxy sends each one across a binder, with
 * arguments written in declaration order.
 */
package tagmanager.proxy;

import android.content.Intent;
import android.os.IInterface;

public interface TagManagerApi extends IInterface
{
    void initialize(t6.b_2 context, MeasurementProxy proxy, CustomEvaluator customEvaluator);

    void previewIntent(Intent intent, t6.b_2 context, t6.b_2 unused, MeasurementProxy proxy, CustomEvaluator customEvaluator);

    void preview(Intent intent, t6.b_2 context);
}
