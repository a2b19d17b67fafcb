@file:OptIn(org.koin.core.annotation.KoinInternal::class)

package oe

import org.koin.core.Koin

/**
 * Stand-in for Koin's Koin container (org.koin.core.Koin) under the obfuscated name of the
 * decompiled code: b = its root scope, whose b(qualifier, class, parameters) is get; get<T>() is
 * Koin's get.
 */
class a_2(@JvmField val a: Koin) {
    @JvmField
    val b: xe.b_2 = xe.b_2(a.scopeRegistry.rootScope)

    inline fun <reified T : Any> get(): T = a.get()
}
