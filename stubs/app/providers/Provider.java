package app.providers;

/** Stand-in: javax.inject.Provider (as the datatransport runtime's Dagger wiring uses it) under the renamed name app.providers.Provider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
