// Part of the Chucker stand-in (Chucker's internals are not usable from the app): the label-and-value
// rows its screens are built of, made in code since the library's layouts are not here.
package com.chuckerteam.chucker.internal.support

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/** A vertical list of rows. */
class Rows(context: Context) {
    val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** A row "label: value"; gives the row and its value view. */
    fun row(label: String): Pair<LinearLayout, TextView> {
        val row = LinearLayout(root.context).apply { orientation = LinearLayout.HORIZONTAL }
        row.addView(TextView(root.context).apply { text = "$label: " })
        val value = TextView(root.context)
        row.addView(value)
        root.addView(row)
        return row to value
    }

    /** A text view on a row of its own. */
    fun text(): TextView = TextView(root.context).also { root.addView(it) }
}
