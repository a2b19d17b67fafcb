package extensions

import android.view.View

/** Shows the view, or takes it out of the layout. */
fun View.show(visible: Boolean) = setVisible(visible)
