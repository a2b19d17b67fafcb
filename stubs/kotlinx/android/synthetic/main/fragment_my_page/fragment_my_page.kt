// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_my_page, which Kotlin 2
// no longer generates (the properties the code reads). Each property finds its view by R.id, typed as the
// layout's view; like the generated ones it gives null (no check) when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_my_page

import android.view.View
import androidx.fragment.app.Fragment
import com.app.seven.widgets.InfoProfileView
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.ipvProfileLocalStore: InfoProfileView get() = syntheticView(view?.findViewById<View>(R.id.ipvProfileLocalStore))
