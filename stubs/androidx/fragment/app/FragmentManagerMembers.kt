// Stand-in for a FragmentManager member the code calls under its obfuscated name: D = findFragmentById.
@file:JvmName("FragmentManagerMembers")

package androidx.fragment.app

fun FragmentManager.D(id: Int): Fragment? = findFragmentById(id)
