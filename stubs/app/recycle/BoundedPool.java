package app.recycle;

import androidx.core.util.Pools;

/** Stand-in: androidx.core.util.Pools.SimplePool under the renamed name that app.pool.FactoryPools uses. */
public class BoundedPool<T> extends Pools.SimplePool<T> {
    public BoundedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
