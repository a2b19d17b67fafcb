package factory;

/** Stand-in: Dagger's Factory (a Provider made by generated code) under the renamed name factory.InstanceFactory. */
public interface InstanceFactory<T> extends app.providers.Provider<T> {
}
