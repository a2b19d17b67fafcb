/*
 * Lazily builds a measurement node, guarded by this object's lock. On the first call with no
 * store, it gets the core for the context and gives it a new CoreHook. It then builds and
 * initializes a node from the core's runtime and caches it. Later calls, or an instance made with
 * a non-null store, return the cached value without rebuilding.
 */
package app.provider;

import android.content.Context;

import app.analytics.InitializableBase;
import app.analytics.MeasurementManager;
import app.hooks.CoreHook;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementNode;
import app.analytics.NodeOwner;

/** Creates the measurement core on first use and keeps a single node bound to it. */
public final class LazyStoreHolder
{
    public Object cached;
    public Object context;
    public Object store;

    public LazyStoreHolder(Object store, Object context, Object cached) {
        this.store = store;
        this.context = context;
        this.cached = cached;
    }

    public LazyStoreHolder(Object context) {
        this.context = context;
    }

    public final MeasurementNode getOrCreate()
    {
        synchronized (this) {
            // The null store is the only trigger for creation, so the three-argument constructor
            // with a store set skips it and returns whatever cached was given.
            if (store == null) {
                MeasurementCore core = MeasurementManager.of((Context) context).get();
                store = core;
                core.setHook(new CoreHook());
                NodeOwner owner = (MeasurementCore) store;
                InitializableBase node;
                // The node is built and initialized while holding the core's own lock, in addition
                // to this holder's lock.
                synchronized (owner) {
                    node = new MeasurementNode(owner.runtime);
                    node.initialize();
                }
                cached = node;
            }
        }

        return (MeasurementNode) cached;
    }
}
