package app.analytics;

/**
 * A loaded Tag Manager container.
 */
public final class Container {
    public final String id;

    public Container(String id) {
        this.id = id;
    }
}
