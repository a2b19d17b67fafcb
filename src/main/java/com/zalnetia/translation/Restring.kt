/*
 * Sets the text, hint or toolbar title of a child view, found by id under the given root, to the
 * Translations string for a resource name.
 */
package com.zalnetia.translation

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zalnetia.translation.objects.Translations

object Restring {

    /**
     * The cast throws if the id is not found or the view is not a TextView.
     */
    fun text(view: View, id: Int, resName: String) {
        (view.findViewById<View>(id) as TextView).text = Translations.getString(resName)
    }

    fun hint(view: View, id: Int, resName: String) {
        (view.findViewById<View>(id) as TextView).hint = Translations.getString(resName)
    }

    fun toolbarTitle(view: View, id: Int, resName: String) {
        (view.findViewById<View>(id) as Toolbar).title = Translations.getString(resName)
    }

}
