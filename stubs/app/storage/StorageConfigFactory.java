/*
 * Supplies fixed event-store limits: 10 MiB of storage, 200-event loads, a 10-second lock timeout,
 * cleanup after one week.
 */
package app.storage;

/** Stand-in for datatransport's factory of the event store's limits (EventStoreConfig). */
public final class StorageConfigFactory implements app.inject.Supplier<StorageConfigFactory.Config> {
    @Override
    public Config get() {
        return new Config(10L * 1024 * 1024, 200, 10_000L, 7L * 24 * 60 * 60 * 1000);
    }

    public static final class Config {
        public final long maxStorageSizeInBytes;
        public final int loadBatchSize;
        public final long lockTimeoutMillis;
        public final long eventCleanUpAgeMillis;

        public Config(long maxStorageSizeInBytes, int loadBatchSize, long lockTimeoutMillis, long eventCleanUpAgeMillis) {
            this.maxStorageSizeInBytes = maxStorageSizeInBytes;
            this.loadBatchSize = loadBatchSize;
            this.lockTimeoutMillis = lockTimeoutMillis;
            this.eventCleanUpAgeMillis = eventCleanUpAgeMillis;
        }

        /** The most events one load reads (getLoadBatchSize under its obfuscated name, z5.l_2.k.c()). */
        public int c() {
            return loadBatchSize;
        }
    }

    public static final class Holder {
        public static final StorageConfigFactory INSTANCE = new StorageConfigFactory();
    }
}
