package app.pool;

/**
 * Stand-in for Glide's StateVerifier as app.pool.FactoryPools uses it: the pooled state of an
 * object, a flag that the managed pool sets on release and clears on acquire.
 */
public final class PoolStates {
    private PoolStates() {
    }

    public static final class State {
        public volatile boolean inPool;
    }
}
