package common

import androidx.fragment.app.Fragment

/** Hides the soft keyboard from the fragment's view. */
fun hideKeyboard(fragment: Fragment) = com.zalnetia.core.utils.hideKeyboard(fragment)
