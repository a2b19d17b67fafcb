/*
 * Checks a size-1 pool built by FactoryPools.createPool with Item::new as its factory: what
 * acquire and release return, and the inPool flag in each item's state.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A managed pool makes objects with its factory when empty, reuses released ones and tracks their pooled state. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static final class Item implements FactoryPools.Poolable {
        /**
         * Each item owns its State, and the test reads inPool from it directly after each pool
         * call.
         */
        final PoolStates.State state = new PoolStates.State();

        @Override
        public PoolStates.State getState() {
            return state;
        }
    }

    @Test
    public void releasedObjectsAreReusedAndMarked() {
        FactoryPools.ManagedPool<Item> pool = FactoryPools.createPool(1, Item::new);
        Item first = pool.acquire();
        assertFalse(first.state.inPool);
        assertTrue(pool.release(first));
        assertTrue(first.state.inPool);
        // The released item is handed back by the next acquire instead of a new one.
        assertSame(first, pool.acquire());
        assertFalse(first.state.inPool);

        // With the pool empty again, acquire makes a new item through the factory.
        Item second = pool.acquire();
        assertNotSame(first, second);
        // first fills the single slot, leaving no room for second.
        pool.release(first);
        assertFalse("a pool of size 1 refuses a second object", pool.release(second));
    }
}
