// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_shop_web_view, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_shop_web_view.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_shop_web_view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.storeWebView_onXML: WebView get() = syntheticView(view?.findViewById<View>(R.id.storeWebView_onXML))
val Fragment.loading_process_bar: ProgressBar get() = syntheticView(view?.findViewById<View>(R.id.loading_process_bar))
