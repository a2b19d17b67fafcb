package app.compat.core

import android.view.MenuItem

/** A menu item's expand listener handing both events on to the screen's ActionExpandListener; the item opens and closes as usual. */
class ActionExpandListenerWrapper(private val listener: ActionExpandListener) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        listener.onStart()
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        listener.onEnd()
        return true
    }
}
