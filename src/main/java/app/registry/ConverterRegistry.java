/*
 * Groups converters by string key: keys keeps the order in which keys were first seen, and entries
 * maps each key to its list of ConverterEntry. entriesFor registers a key, creates its list on
 * first use, and returns the stored list so that callers add to it in place. findResultClasses
 * then scans the keys in that order. Both methods lock on the instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import components.Converter;

public final class ConverterRegistry {

    public final ArrayList keys = new ArrayList();

    public final HashMap entries = new HashMap();

    public static final class ConverterEntry<T, R> {

        public final Class<T> fromClass;

        public final Class<R> toClass;

        public final Converter<T, R> converter;

        public ConverterEntry(Class<T> fromClass, Class<R> toClass, Converter<T, R> converter) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.converter = converter;
        }
    }

    public final synchronized ArrayList findResultClasses(Class fromClass, Class toClass) {
        ArrayList resultClasses;
        resultClasses = new ArrayList();
        for (String key : (ArrayList<String>) this.keys) {
            List<ConverterEntry> list = (List) this.entries.get(key);
            if (list == null) {
                continue;
            } else {
                for (ConverterEntry converterEntry : list) {
                    // Collects the target class when the entry accepts fromClass and yields
                    // something assignable to toClass, each class once; for an Object-to-String
                    // entry queried with Integer and CharSequence, String is added.
                    if (converterEntry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(converterEntry.toClass) && !resultClasses.contains(converterEntry.toClass)) {
                        resultClasses.add(converterEntry.toClass);
                    }
                }
            }
        }
        return resultClasses;
    }

    public final synchronized List<ConverterEntry<?, ?>> entriesFor(String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List<ConverterEntry<?, ?>> list = (List<ConverterEntry<?, ?>>) this.entries.get(key);
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            this.entries.put(key, arrayList);
            return arrayList;
        }
        return list;
    }
}
