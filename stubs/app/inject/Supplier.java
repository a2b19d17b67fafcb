package app.inject;

/** Stand-in: Dagger's Factory under the renamed name app.inject.Supplier; see factory.InstanceFactory. */
public interface Supplier<T> extends app.providers.Provider<T> {
}
