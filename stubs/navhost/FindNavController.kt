// Stand-in for androidx.navigation.fragment.findNavController (the Fragment extension of
// navigation-fragment-ktx) under the package name the decompiled code imports it from.
@file:JvmName("FindNavControllerKt")

package navhost

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
