package provider;

/** Stand-in: javax.inject.Provider under the renamed name provider.InstanceProvider; see app.providers.Provider. */
public interface InstanceProvider<T> extends app.providers.Provider<T> {
}
