// Stands in for the kotlin-android-extensions synthetic properties of layout bottom_sheet_store_offers_filter, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.bottom_sheet_store_offers_filter.view.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.bottom_sheet_store_offers_filter.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val View.tvStoreOffersFilterTitle: TextView get() = syntheticView(findViewById<View>(R.id.tvStoreOffersFilterTitle))
val View.radioButtonStoreOffersAll: CheckBox get() = syntheticView(findViewById<View>(R.id.radioButtonStoreOffersAll))
val View.storeOfferCatergoriesLayout: LinearLayout get() = syntheticView(findViewById<View>(R.id.storeOfferCatergoriesLayout))
