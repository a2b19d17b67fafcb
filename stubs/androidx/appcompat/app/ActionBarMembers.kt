// Stand-in for the appcompat ActionBar member the code calls under its obfuscated name (appcompat
// 1.3.1 answers them): ActionBar.r = setTitle, ActionBar.n = setDisplayShowTitleEnabled. Kotlin callers
// import androidx.appcompat.app.r / .n.
@file:JvmName("ActionBarMembers")

package androidx.appcompat.app

fun ActionBar.r(title: CharSequence?) = setTitle(title)

fun ActionBar.n(showTitle: Boolean) = setDisplayShowTitleEnabled(showTitle)
