// Stands in for the kotlin-android-extensions synthetic properties of layout activity_store_ratings, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.activity_store_ratings.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_store_ratings

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.github.mikephil.charting.charts.LineChart
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Activity.toolbar: Toolbar get() = syntheticView(findViewById<View>(R.id.toolbar))
val Activity.mainContainer: LinearLayout get() = syntheticView(findViewById<View>(R.id.mainContainer))
val Activity.storeName: TextView get() = syntheticView(findViewById<View>(R.id.storeName))
val Activity.tot2Rating: TextView get() = syntheticView(findViewById<View>(R.id.tot2Rating))
val Activity.av2Rating: TextView get() = syntheticView(findViewById<View>(R.id.av2Rating))
val Activity.av2RatingBar: RatingBar get() = syntheticView(findViewById<View>(R.id.av2RatingBar))
val Activity.lastWeekTitle: TextView get() = syntheticView(findViewById<View>(R.id.lastWeekTitle))
val Activity.chart: LineChart get() = syntheticView(findViewById<View>(R.id.chart))
val Activity.progressBar: FrameLayout get() = syntheticView(findViewById<View>(R.id.progressBar))
