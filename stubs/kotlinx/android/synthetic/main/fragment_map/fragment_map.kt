// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_map, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_map.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_map

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

/**
 * Gives a Fragment the views of its map layout, each read searching the current root view again in
 * this stub, while the plugin's generated properties cached found views per fragment by id.
 * Nothing is stored between reads here, and a read while the fragment has no view gives null.
 */
val Fragment.slidingLayout: com.sothree.slidinguppanel.SlidingUpPanelLayout get() = syntheticView(view?.findViewById<View>(R.id.slidingLayout))
val Fragment.mapContainer: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.mapContainer))
val Fragment.storeTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.storeTitle))
val Fragment.storeSubtitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.storeSubtitle))
val Fragment.openStatus: TextView get() = syntheticView(view?.findViewById<View>(R.id.openStatus))
val Fragment.distance: TextView get() = syntheticView(view?.findViewById<View>(R.id.distance))
val Fragment.phoneContainer: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.phoneContainer))
val Fragment.phone: TextView get() = syntheticView(view?.findViewById<View>(R.id.phone))
val Fragment.mondayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.mondayName))
val Fragment.mondayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.mondayValue))
val Fragment.tuesdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.tuesdayName))
val Fragment.tuesdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.tuesdayValue))
val Fragment.wednesdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.wednesdayName))
val Fragment.wednesdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.wednesdayValue))
val Fragment.thursdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.thursdayName))
val Fragment.thursdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.thursdayValue))
val Fragment.fridayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.fridayName))
val Fragment.fridayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.fridayValue))
val Fragment.saturdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.saturdayName))
val Fragment.saturdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.saturdayValue))
val Fragment.sundayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.sundayName))
val Fragment.sundayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.sundayValue))
