// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_receipt, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_receipt.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_receipt

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.tvReceiptTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTitle))
val Fragment.tvReceiptDate: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptDate))
val Fragment.tvItemReceiptSubtitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptSubtitle))
val Fragment.receiptSales: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.receiptSales))
val Fragment.tvItemReceiptDescription: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptDescription))
val Fragment.tvItemReceiptDescriptionSum: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptDescriptionSum))
val Fragment.tvItemReceiptTaxesTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptTaxesTitle))
val Fragment.tvItemReceiptTaxesValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptTaxesValue))
val Fragment.tvReceiptTotal: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTotal))
val Fragment.tvReceiptTotalValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTotalValue))
val Fragment.tvReceiptTotalSum: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTotalSum))
val Fragment.tvReceiptPayment: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptPayment))
val Fragment.tvReceiptEmail: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptEmail))
val Fragment.washCodeLayout: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.washCodeLayout))
val Fragment.tvReceiptWashCodeTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptWashCodeTitle))
val Fragment.tvReceiptWashCode: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptWashCode))
