// Stands in for the kotlin-android-extensions synthetic properties of layout activity_browser, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.activity_browser.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_browser

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Activity.toolbar: Toolbar get() = syntheticView(findViewById<View>(R.id.toolbar))
val Activity.webView: WebView get() = syntheticView(findViewById<View>(R.id.webView))
val Activity.progressBar: FrameLayout get() = syntheticView(findViewById<View>(R.id.progressBar))
