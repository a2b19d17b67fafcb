// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_group_activation, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_group_activation.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
// Typed by a base class until the own class of the view is in the build (then use that class):
//   otpView: in.aabhasjindal.otptextview.OtpTextView
//   activateButton: br.com.simplepass.loadingbutton.customViews.CircularProgressButton
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_group_activation

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.groupActivationLabel: TextView get() = syntheticView(view?.findViewById<View>(R.id.groupActivationLabel))
val Fragment.otpView: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.otpView))
val Fragment.activateButton: Button get() = syntheticView(view?.findViewById<View>(R.id.activateButton))
