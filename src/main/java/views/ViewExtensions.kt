package views

import android.view.View

/** Shows the view, or takes it out of the layout (the Kotlin form of ViewUtils.setVisible). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
