package app.inject;

/** Stand-in: another name of Dagger's Factory in the decompiled code; see factory.InstanceFactory. */
public interface Supplier<T> extends factory.InstanceFactory<T> {
}
