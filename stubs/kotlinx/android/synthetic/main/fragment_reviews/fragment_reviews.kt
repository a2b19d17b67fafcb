// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_reviews, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_reviews.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_reviews

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.storeRecyclerView: RecyclerView get() = syntheticView(view?.findViewById<View>(R.id.storeRecyclerView))
