// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_consents_settings, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_consents_settings.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_consents_settings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.labelPermission: TextView get() = syntheticView(view?.findViewById<View>(R.id.labelPermission))
val Fragment.consentsRecyclerView: RecyclerView get() = syntheticView(view?.findViewById<View>(R.id.consentsRecyclerView))
