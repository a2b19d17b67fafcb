package app.screens

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Hides the soft keyboard from the fragment's view. */
fun Fragment.hideKeyboard() = com.zalnetia.core.utils.hideKeyboard(this)

/** A toast of the message for the duration, while the fragment has a context. */
fun Fragment.showToast(message: String, duration: Int) {
    context?.let { Toast.makeText(it, message, duration).show() }
}
