/*
 * Base for local evaluators. It registers itself under the descriptor CustomEvaluatorProxy uses,
 * so binder lookups with that descriptor return this object.
 */
package tagmanager.proxy;

import com.google.android.gms.internal.zzee;

public abstract class CustomEvaluatorStub extends zzee implements CustomEvaluator
{
    public CustomEvaluatorStub()
    {
        this.attachInterface(this, "com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }
}
