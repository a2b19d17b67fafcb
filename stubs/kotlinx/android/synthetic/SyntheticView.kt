// Stands in for the view lookup behind the kotlin-android-extensions synthetic properties
// (kotlinx.android.synthetic.main.<layout>): the found view, or null, handed back under the property's
// type without a null check, as the generated properties (platform types) did.
package kotlinx.android.synthetic

import android.view.View

@Suppress("UNCHECKED_CAST")
internal fun <T> syntheticView(view: View?): T = view as T
