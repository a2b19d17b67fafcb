package store;

/** Stand-in for the source of stored values that app.registry.ConfigFetchContinuation is made with; nothing is called on it. */
public interface StoreSource {
}
