/*
 * Holds a TypeKey-to-pipeline map, an atomic slot for one TypeKey, and a shared static pipeline
 * whose three type arguments and single stage all use Object.
 */
package app.registry;

import androidx.activity.l_2;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.TypeKey;

import pipeline.Pipeline;
import pipeline.Stage;

public final class ComponentCache {

    // Placeholder pipeline built from Object types with a single empty stage.
    public static final Pipeline<?, ?, ?> EMPTY_PIPELINE;

    public final ArrayMap<TypeKey, Pipeline<?, ?, ?>> pipelines = new ArrayMap<>();

    public final AtomicReference<TypeKey> keyRef = new AtomicReference<>();

    static {
        final Class<Object> objectClass = Object.class;
        // Built once in the static initializer; the stage gets an empty list, and the stage and
        // pipeline both end with a null argument.
        EMPTY_PIPELINE = new Pipeline<>(objectClass, objectClass, objectClass, Collections.singletonList(new Stage(objectClass, objectClass, objectClass, Collections.emptyList(), new l_2(), null)), null);
    }
}
