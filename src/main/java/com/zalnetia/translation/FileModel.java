/*
 * Map from string keys to LangPack, filled by Gson in parseTranslation. Each HashMap query,
 * removal and view method is overridden to call a typed companion method, and that method calls
 * HashMap itself. The returned key, value and entry views are the map's own, so changes made
 * through them change the map.
 */
package com.zalnetia.translation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// The Object overloads check the argument types and forward to the typed ones
public final class FileModel extends HashMap<String, LangPack> {
    public int getSize() {
        return super.size();
    }

    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key that is not a String gives false rather than a ClassCastException.
        return key instanceof String ? this.containsKey((String) key) : false;
    }

    public Set<Map.Entry<String, LangPack>> getEntries() {
        return super.entrySet();
    }

    @Override
    public final Set<Map.Entry<String, LangPack>> entrySet() {
        return this.getEntries();
    }

    public LangPack get(String key) {
        return (LangPack) super.get(key);
    }

    public final LangPack get(Object key) {
        // A key that is not a String gives null, the same result as a missing key.
        return key instanceof String ? this.get((String) key) : null;
    }

    public boolean containsValue(LangPack value) {
        return super.containsValue(value);
    }

    @Override
    public final boolean containsValue(Object value) {
        return value instanceof LangPack ? this.containsValue((LangPack) value) : false;
    }

    public LangPack getOrDefault(String key, LangPack defaultValue) {
        return (LangPack) super.getOrDefault(key, defaultValue);
    }

    public final LangPack getOrDefault(Object key, LangPack defaultValue) {
        // A key that is not a String gives defaultValue without looking up the map.
        return key instanceof String ? this.getOrDefault((String) key, defaultValue) : defaultValue;
    }

    public LangPack remove(String key) {
        return (LangPack) super.remove(key);
    }

    public final LangPack remove(Object key) {
        return key instanceof String ? this.remove((String) key) : null;
    }

    public boolean remove(String key, LangPack value) {
        return super.remove(key, value);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Removes only when the key is a String and the value is a LangPack; otherwise it returns
        // false and leaves the map unchanged.
        if (!(key instanceof String)) {
            return false;
        } else {
            return !(value instanceof LangPack) ? false : this.remove((String) key, (LangPack) value);
        }
    }

    @Override
    public final int size() {
        // Goes through getSize, which reads HashMap's own count, so the two calls cannot disagree.
        return this.getSize();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    @Override
    public final Set<String> keySet() {
        return this.getKeys();
    }

    public Collection<LangPack> getValues() {
        return super.values();
    }

    @Override
    public final Collection<LangPack> values() {
        return this.getValues();
    }
}
