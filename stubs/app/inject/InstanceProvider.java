package app.inject;

/**
 * Stand-in for Dagger's InstanceFactory under the renamed name app.inject.InstanceProvider: a
 * provider that hands out the one instance it was made with.
 */
public final class InstanceProvider<T> implements provider.InstanceProvider<T> {
    private final T instance;

    public InstanceProvider(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
