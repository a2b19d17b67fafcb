package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics property map under the name app.data.PropertyMap: named properties
 * in insertion order (MultiIterator walks their names).
 */
public final class PropertyMap {
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
