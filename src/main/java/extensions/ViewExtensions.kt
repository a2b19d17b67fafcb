package extensions

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view, or takes it out of the layout. */
fun View.toggle(show: Boolean) = setVisible(show)

/** Hides the soft keyboard from the fragment's view. */
fun Fragment.hideKeyboard() = com.zalnetia.core.utils.hideKeyboard(this)

/** The keyboard's done action on the input closes the keyboard. */
fun Fragment.setupInput(input: EditText) {
    input.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            input.clearFocus()
        }
        false
    }
}

/** Shows the view, or takes it out of the layout while another screen covers it. */
fun View.setShown(shown: Boolean) = setVisible(shown)
