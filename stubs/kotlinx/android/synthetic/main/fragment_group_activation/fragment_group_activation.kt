// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_group_activation, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_group_activation.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_group_activation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import dk.releaze.seveneleven.R
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlinx.android.synthetic.syntheticView

val Fragment.groupActivationLabel: TextView get() = syntheticView(view?.findViewById<View>(R.id.groupActivationLabel))
val Fragment.otpView: OtpTextView get() = syntheticView(view?.findViewById<View>(R.id.otpView))
val Fragment.activateButton: CircularProgressButton get() = syntheticView(view?.findViewById<View>(R.id.activateButton))
