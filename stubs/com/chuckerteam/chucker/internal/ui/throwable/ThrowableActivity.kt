// Stand-in for Chucker's ThrowableActivity: the screen of one recorded error, whose binding (k =
// the date view, i = the error's list item, j = the stack trace view) the code's observer fills.
package com.chuckerteam.chucker.internal.ui.throwable

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class ThrowableActivity : Activity() {
    lateinit var errorBinding: Binding

    class Binding(activity: Activity) {
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val k: View = TextView(activity).also { root.addView(it) }
        val i: Any = v4.c_2(activity).also { root.addView(it.root) }
        val j: View = TextView(activity).also { root.addView(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorBinding = Binding(this)
        setContentView(ScrollView(this).apply { addView(errorBinding.root) })
    }
}
