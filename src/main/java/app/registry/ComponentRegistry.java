/*
 * Keeps an ordered, unsynchronized list of registrations, each pairing a data class with a
 * DataHandler whose generic type ties it to that same class.
 */
package app.registry;

import java.util.ArrayList;

import components.DataHandler;

public final class ComponentRegistry {

    public final ArrayList<Registration<?>> registrations = new ArrayList<>();

    public static final class Registration<T> {

        public final Class<T> dataClass;

        public final DataHandler<T> handler;

        public Registration(Class<T> dataClass, DataHandler<T> handler) {
            this.dataClass = dataClass;
            this.handler = handler;
        }
    }
}
