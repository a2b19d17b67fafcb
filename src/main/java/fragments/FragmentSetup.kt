package fragments

import androidx.fragment.app.Fragment
import com.zalnetia.core.utils.hideKeyboard

/** A screen's start: the keyboard the screen before left open is hidden. */
object FragmentSetup {
    fun setUp(fragment: Fragment) = hideKeyboard(fragment)
}
