// Stands in for the kotlin-android-extensions synthetic properties of layout activity_store_search, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.activity_store_search.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_store_search

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Activity.toolbar: Toolbar get() = syntheticView(findViewById<View>(R.id.toolbar))
val Activity.contentLayout: LinearLayout get() = syntheticView(findViewById<View>(R.id.contentLayout))
val Activity.emptyView: TextView get() = syntheticView(findViewById<View>(R.id.emptyView))
val Activity.storeRecyclerView: RecyclerView get() = syntheticView(findViewById<View>(R.id.storeRecyclerView))
