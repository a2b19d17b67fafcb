package utils

import androidx.fragment.app.Fragment
import com.zalnetia.core.utils.hideKeyboard

/** A screen's start: the keyboard the screen before left open is hidden. */
fun configure(fragment: Fragment) = hideKeyboard(fragment)
