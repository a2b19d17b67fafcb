package navigation

import androidx.fragment.app.Fragment
import com.app.seven.main.MainActivity

/**
 * A screen of the main shell shows its title, not the logo, in the toolbar (a viewer it opens
 * shows the logo again, so the screen calls this on resume too). Other hosts have no logo.
 */
fun Fragment.setupToolbar() {
    (activity as? MainActivity)?.setToolbarLogoVisible(false)
}
