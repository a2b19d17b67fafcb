// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_map, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_map.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
// Typed by a base class until the own class of the view is in the build (then use that class):
//   slidingLayout: com.sothree.slidinguppanel.SlidingUpPanelLayout
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_map

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Activity.slidingLayout: ViewGroup get() = syntheticView(findViewById<View>(R.id.slidingLayout))
val Fragment.slidingLayout: ViewGroup get() = syntheticView(view?.findViewById<View>(R.id.slidingLayout))
val Activity.mapContainer: FrameLayout get() = syntheticView(findViewById<View>(R.id.mapContainer))
val Fragment.mapContainer: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.mapContainer))
val Activity.storeTitle: TextView get() = syntheticView(findViewById<View>(R.id.storeTitle))
val Fragment.storeTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.storeTitle))
val Activity.storeSubtitle: TextView get() = syntheticView(findViewById<View>(R.id.storeSubtitle))
val Fragment.storeSubtitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.storeSubtitle))
val Activity.openStatus: TextView get() = syntheticView(findViewById<View>(R.id.openStatus))
val Fragment.openStatus: TextView get() = syntheticView(view?.findViewById<View>(R.id.openStatus))
val Activity.distance: TextView get() = syntheticView(findViewById<View>(R.id.distance))
val Fragment.distance: TextView get() = syntheticView(view?.findViewById<View>(R.id.distance))
val Activity.phoneContainer: LinearLayout get() = syntheticView(findViewById<View>(R.id.phoneContainer))
val Fragment.phoneContainer: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.phoneContainer))
val Activity.phone: TextView get() = syntheticView(findViewById<View>(R.id.phone))
val Fragment.phone: TextView get() = syntheticView(view?.findViewById<View>(R.id.phone))
val Activity.mondayName: TextView get() = syntheticView(findViewById<View>(R.id.mondayName))
val Fragment.mondayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.mondayName))
val Activity.mondayValue: TextView get() = syntheticView(findViewById<View>(R.id.mondayValue))
val Fragment.mondayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.mondayValue))
val Activity.tuesdayName: TextView get() = syntheticView(findViewById<View>(R.id.tuesdayName))
val Fragment.tuesdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.tuesdayName))
val Activity.tuesdayValue: TextView get() = syntheticView(findViewById<View>(R.id.tuesdayValue))
val Fragment.tuesdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.tuesdayValue))
val Activity.wednesdayName: TextView get() = syntheticView(findViewById<View>(R.id.wednesdayName))
val Fragment.wednesdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.wednesdayName))
val Activity.wednesdayValue: TextView get() = syntheticView(findViewById<View>(R.id.wednesdayValue))
val Fragment.wednesdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.wednesdayValue))
val Activity.thursdayName: TextView get() = syntheticView(findViewById<View>(R.id.thursdayName))
val Fragment.thursdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.thursdayName))
val Activity.thursdayValue: TextView get() = syntheticView(findViewById<View>(R.id.thursdayValue))
val Fragment.thursdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.thursdayValue))
val Activity.fridayName: TextView get() = syntheticView(findViewById<View>(R.id.fridayName))
val Fragment.fridayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.fridayName))
val Activity.fridayValue: TextView get() = syntheticView(findViewById<View>(R.id.fridayValue))
val Fragment.fridayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.fridayValue))
val Activity.saturdayName: TextView get() = syntheticView(findViewById<View>(R.id.saturdayName))
val Fragment.saturdayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.saturdayName))
val Activity.saturdayValue: TextView get() = syntheticView(findViewById<View>(R.id.saturdayValue))
val Fragment.saturdayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.saturdayValue))
val Activity.sundayName: TextView get() = syntheticView(findViewById<View>(R.id.sundayName))
val Fragment.sundayName: TextView get() = syntheticView(view?.findViewById<View>(R.id.sundayName))
val Activity.sundayValue: TextView get() = syntheticView(findViewById<View>(R.id.sundayValue))
val Fragment.sundayValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.sundayValue))
