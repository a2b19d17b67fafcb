@file:JvmName("UtilsObjects")

package com.zalnetia.core.utils.objects

/*
 * CoreDates is a Java class with an INSTANCE (the rendering of a Kotlin object), while the Kotlin
 * files call it with object syntax (CoreDates.formatBirthday(...)). A Kotlin file that imports this
 * value instead of the class keeps its calls as written.
 */
val CoreDates: com.zalnetia.core.utils.CoreDates
    get() = com.zalnetia.core.utils.CoreDates.INSTANCE
