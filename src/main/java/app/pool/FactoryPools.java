package app.pool;

import android.util.Log;

import app.recycle.BoundedPool;
import androidx.core.util.Pools.Pool;

/** Builds pools that create new objects on demand and keep the pooled state of objects up to date. */
public final class FactoryPools {
  /** Resetter that leaves released objects untouched. */
  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    // With this resetter a released object keeps all its fields from its last use.
    @Override
    public final void reset(Object object) {
      // Do nothing.
    }
  };

  /**
   * Returns a new {@link ManagedPool} that wraps a pool of the given size and creates new
   * objects with the factory if the pool is empty.
   *
   * <p>The pool returned does not clean up objects before returning them to the pool.
   */
  public static ManagedPool createPool(int size, Factory factory) {
    // The size bounds how many released objects this pool keeps.
    BoundedPool pool = new BoundedPool<>(size);
    Resetter resetter = EMPTY_RESETTER;
    return new ManagedPool<>(pool, factory, resetter);
  }

  /** An object that records whether it currently sits in a pool. */
  public interface Poolable {
    /**
     * The returned state's inPool flag is set by ManagedPool on acquire and release.
     */
    PoolStates.State getState();
  }

  /**
   * Interface to allow objects to be notified when they are released to the pool.
   *
   * @param <T> The type of object that the releaser can reset.
   */
  public interface Resetter<T> {
    /** Resets the poolable object before it is returned to the pool. */
    void reset(T resource);
  }

  /** Factory responsible for creating the object when a fresh one is required by the pool. */
  public interface Factory<T> {
    T create();
  }

  /**
   * Pool that creates objects with a {@link Factory} when empty and passes released objects to a
   * {@link Resetter}.
   *
   * @param <T> The type of resource in the pool.
   */
  public static final class ManagedPool<T>
      implements Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pool<T> pool;

    public ManagedPool(BoundedPool pool, Factory factory, Resetter resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public final T acquire() {
      // A null result means the pool is empty, so the factory makes a new object.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // The class name is logged only when verbose logging is enabled for the "FactoryPools"
        // tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Objects that are not Poolable pass through without state tracking.
      if (result instanceof Poolable) {
        ((Poolable) result).getState().inPool = false;
      }
      return result;
    }

    @Override
    public final boolean release(T resource) {
      // The flag is set before the resetter runs and before the wrapped pool receives the object.
      if (resource instanceof Poolable) {
        ((Poolable) resource).getState().inPool = true;
      }
      resetter.reset(resource);
      // Returns whatever the wrapped pool reports for accepting the object.
      return pool.release(resource);
    }
  }
}
