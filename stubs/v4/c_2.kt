// Stand-in for Chucker's list-item binding of a recorded error (ChuckerListItemThrowableBinding)
// under its obfuscated name: a = the tag text, d = the message view, e = the class view.
package v4

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class c_2(context: Context) {
    @JvmField val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    @JvmField val e: View = TextView(context).also { root.addView(it) }
    @JvmField val a = TextView(context).also { root.addView(it) }
    @JvmField val d: View = TextView(context).also { root.addView(it) }
}
