// Stands in for the kotlin-android-extensions synthetic properties of layout view_enter_email_dialog, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.view_enter_email_dialog.view.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.view_enter_email_dialog.view

import android.view.View
import android.widget.EditText
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val View.etEnterEmail: EditText get() = syntheticView(findViewById<View>(R.id.etEnterEmail))
