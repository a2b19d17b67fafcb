// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_invite, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_invite.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
// Typed by a base class until the own class of the view is in the build (then use that class):
//   invite: br.com.simplepass.loadingbutton.customViews.CircularProgressButton
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_invite

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.scrollView: ScrollView get() = syntheticView(view?.findViewById<View>(R.id.scrollView))
val Fragment.topImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.topImage))
val Fragment.title: TextView get() = syntheticView(view?.findViewById<View>(R.id.title))
val Fragment.text: TextView get() = syntheticView(view?.findViewById<View>(R.id.text))
val Fragment.countryCodes: Spinner get() = syntheticView(view?.findViewById<View>(R.id.countryCodes))
val Fragment.phoneNumber: EditText get() = syntheticView(view?.findViewById<View>(R.id.phoneNumber))
val Fragment.openContacts: ImageView get() = syntheticView(view?.findViewById<View>(R.id.openContacts))
val Fragment.invite: Button get() = syntheticView(view?.findViewById<View>(R.id.invite))
