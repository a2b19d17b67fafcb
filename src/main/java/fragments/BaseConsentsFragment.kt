package fragments

import android.view.View
import com.app.seven.profile.ConsentsSettingsFragment
import dk.releaze.seveneleven.R

/**
 * The base of a consents list with a Done item (com.app.auth.consents.RegularConsentsFragment): the
 * consents settings list (each toggle is committed at once) under the Done menu; subclasses say what
 * Done does and may keep their own view cache.
 */
abstract class BaseConsentsFragment : ConsentsSettingsFragment() {

    override val menuResId: Int
        get() = R.menu.menu_done

    /** The view of the id under this fragment's view, or null without one. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)
}
