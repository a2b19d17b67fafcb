// Stands in for the kotlin-android-extensions synthetic properties of layout activity_store_detail, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.activity_store_detail.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_store_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

/**
 * Gives any Activity the views of the store detail screen by id, and every read calls findViewById
 * again in this stub, whereas the plugin's generated properties kept each found view in a
 * per-activity cache keyed by id. So reading storeName twice here searches the view tree twice,
 * and nothing found earlier is kept between reads.
 */
val Activity.toolbar: Toolbar get() = syntheticView(findViewById<View>(R.id.toolbar))
val Activity.storeName: TextView get() = syntheticView(findViewById<View>(R.id.storeName))
val Activity.storeAddress: TextView get() = syntheticView(findViewById<View>(R.id.storeAddress))
val Activity.openStatus: TextView get() = syntheticView(findViewById<View>(R.id.openStatus))
val Activity.distance: TextView get() = syntheticView(findViewById<View>(R.id.distance))
val Activity.metadataLayout: LinearLayout get() = syntheticView(findViewById<View>(R.id.metadataLayout))
val Activity.workTitle: TextView get() = syntheticView(findViewById<View>(R.id.workTitle))
val Activity.mondayName: TextView get() = syntheticView(findViewById<View>(R.id.mondayName))
val Activity.mondayValue: TextView get() = syntheticView(findViewById<View>(R.id.mondayValue))
val Activity.tuesdayName: TextView get() = syntheticView(findViewById<View>(R.id.tuesdayName))
val Activity.tuesdayValue: TextView get() = syntheticView(findViewById<View>(R.id.tuesdayValue))
val Activity.wednesdayName: TextView get() = syntheticView(findViewById<View>(R.id.wednesdayName))
val Activity.wednesdayValue: TextView get() = syntheticView(findViewById<View>(R.id.wednesdayValue))
val Activity.thursdayName: TextView get() = syntheticView(findViewById<View>(R.id.thursdayName))
val Activity.thursdayValue: TextView get() = syntheticView(findViewById<View>(R.id.thursdayValue))
val Activity.fridayName: TextView get() = syntheticView(findViewById<View>(R.id.fridayName))
val Activity.fridayValue: TextView get() = syntheticView(findViewById<View>(R.id.fridayValue))
val Activity.saturdayName: TextView get() = syntheticView(findViewById<View>(R.id.saturdayName))
val Activity.saturdayValue: TextView get() = syntheticView(findViewById<View>(R.id.saturdayValue))
val Activity.sundayName: TextView get() = syntheticView(findViewById<View>(R.id.sundayName))
val Activity.sundayValue: TextView get() = syntheticView(findViewById<View>(R.id.sundayValue))
val Activity.callLayout: LinearLayout get() = syntheticView(findViewById<View>(R.id.callLayout))
val Activity.callTitle: TextView get() = syntheticView(findViewById<View>(R.id.callTitle))
val Activity.callValue: TextView get() = syntheticView(findViewById<View>(R.id.callValue))
val Activity.directionLayout: LinearLayout get() = syntheticView(findViewById<View>(R.id.directionLayout))
val Activity.directionTitle: TextView get() = syntheticView(findViewById<View>(R.id.directionTitle))
val Activity.directionTime: TextView get() = syntheticView(findViewById<View>(R.id.directionTime))
val Activity.progressBar: FrameLayout get() = syntheticView(findViewById<View>(R.id.progressBar))
