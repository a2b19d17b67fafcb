package com.zalnetia.core.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The list type ArrayLongConverter.Companion.toArray reads: the anonymous TypeToken
 * subclass the Kotlin compiler names this way, so that Gson sees the element type.
 */
public final class ArrayLongConverter$Companion$toArray$listType$1 extends TypeToken<List<? extends Long>> {
}
