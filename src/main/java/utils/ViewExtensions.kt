package utils

import android.view.View

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) = views.ViewUtils.setVisible(this, visible)
