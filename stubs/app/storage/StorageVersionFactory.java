package app.storage;

/** Stand-in for datatransport's factory of the event database's schema version. */
public final class StorageVersionFactory implements app.inject.Supplier<Integer> {
    @Override
    public Integer get() {
        return 1;
    }

    public static final class Holder {
        public static final StorageVersionFactory INSTANCE = new StorageVersionFactory();
    }
}
