// Stand-in for the appcompat ActionBar member the code calls under its obfuscated name (appcompat
// 1.3.1 answers it): ActionBar.r = setTitle. Kotlin callers import androidx.appcompat.app.r.
@file:JvmName("ActionBarMembers")

package androidx.appcompat.app

fun ActionBar.r(title: CharSequence?) = setTitle(title)
