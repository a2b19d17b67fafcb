// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_terms, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_terms.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_terms

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.toolbar: Toolbar get() = syntheticView(view?.findViewById<View>(R.id.toolbar))
val Fragment.titleTerms: TextView get() = syntheticView(view?.findViewById<View>(R.id.titleTerms))
val Fragment.content: TextView get() = syntheticView(view?.findViewById<View>(R.id.content))
val Fragment.accept: CircularProgressButton get() = syntheticView(view?.findViewById<View>(R.id.accept))
