package app.storage;

/** Stand-in for datatransport's factory of the event database's file name. */
public final class StorageNameFactory implements app.inject.Supplier<String> {
    @Override
    public String get() {
        return "transport_events.db";
    }

    public static final class Holder {
        public static final StorageNameFactory INSTANCE = new StorageNameFactory();
    }
}
