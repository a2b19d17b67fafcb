@file:JvmName("TranslationObjects")

package com.zalnetia.translation.objects

/*
 * AppStrings and Translations are Java classes with an INSTANCE (the rendering of Kotlin objects),
 * while the Kotlin files call them with object syntax (AppStrings.ok, Translations.getString(key)).
 * A Kotlin file that imports these values instead of the classes keeps its calls as written.
 */

val AppStrings: com.zalnetia.translation.AppStrings
    get() = com.zalnetia.translation.AppStrings.INSTANCE

val Translations: com.zalnetia.translation.Translations
    get() = com.zalnetia.translation.Translations.INSTANCE
