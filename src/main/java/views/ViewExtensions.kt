package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Closes the soft keyboard that the view's window shows. */
fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
