package extensions

import android.view.View
import views.ViewUtils

/** Shows the view, or takes it out of the layout (views.ViewUtils.setVisible as an extension). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Shows the view, or takes it out of the layout while another screen covers it. */
fun View.setShown(shown: Boolean) = ViewUtils.setVisible(this, shown)
