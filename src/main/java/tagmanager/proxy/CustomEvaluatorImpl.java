/*
 * Resolves a path to custom code through CustomCodeLoader and caches the loaded object per path in
 * that class's static maps, so each path is loaded once. evaluate returns the value provider's
 * string and execute runs the callback; neither uses the macros argument.
 */
package tagmanager.proxy;

import java.util.HashMap;

public final class CustomEvaluatorImpl extends CustomEvaluatorStub
{
    @Override
    public final String evaluate(String valuePath, HashMap macros)
    {
        ValueProvider valueProvider;
        HashMap<String, ValueProvider> valueProviders = CustomCodeLoader.valueProviderCache;
        // containsKey, not a null check, decides whether to load. A path whose load gave null is
        // stored as null and never loaded again, and evaluate then returns null for it.
        if (!valueProviders.containsKey(valuePath))
        {
            valueProvider = (ValueProvider) CustomCodeLoader.load(valuePath, ValueProvider.class);
            valueProviders.put(valuePath, valueProvider);
        }
        else
        {
            valueProvider = valueProviders.get(valuePath);
        }

        if (valueProvider != null)
        {
            return valueProvider.getValue();
        }

        return null;
    }

    @Override
    public final void execute(String callbackPath, HashMap macros)
    {
        Callback callback;
        HashMap<String, Callback> callbacks = CustomCodeLoader.callbackCache;
        if (!callbacks.containsKey(callbackPath))
        {
            callback = (Callback) CustomCodeLoader.load(callbackPath, Callback.class);
            callbacks.put(callbackPath, callback);
        }
        else
        {
            callback = callbacks.get(callbackPath);
        }

        if (callback != null)
        {
            callback.run();
        }
    }
}
