// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_select_stores, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_select_stores.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_select_stores

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.storesRecyclerView: RecyclerView get() = syntheticView(view?.findViewById<View>(R.id.storesRecyclerView))
val Fragment.loadMoreButton: Button get() = syntheticView(view?.findViewById<View>(R.id.loadMoreButton))
val Fragment.emptyLayout: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.emptyLayout))
val Fragment.emptyView: TextView get() = syntheticView(view?.findViewById<View>(R.id.emptyView))
