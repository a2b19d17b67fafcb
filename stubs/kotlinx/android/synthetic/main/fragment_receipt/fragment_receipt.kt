// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_receipt, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_receipt.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_receipt

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Activity.tvReceiptTitle: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptTitle))
val Fragment.tvReceiptTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTitle))
val Activity.tvReceiptDate: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptDate))
val Fragment.tvReceiptDate: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptDate))
val Activity.tvItemReceiptSubtitle: TextView get() = syntheticView(findViewById<View>(R.id.tvItemReceiptSubtitle))
val Fragment.tvItemReceiptSubtitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptSubtitle))
val Activity.receiptSales: LinearLayout get() = syntheticView(findViewById<View>(R.id.receiptSales))
val Fragment.receiptSales: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.receiptSales))
val Activity.tvItemReceiptDescription: TextView get() = syntheticView(findViewById<View>(R.id.tvItemReceiptDescription))
val Fragment.tvItemReceiptDescription: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptDescription))
val Activity.tvItemReceiptDescriptionSum: TextView get() = syntheticView(findViewById<View>(R.id.tvItemReceiptDescriptionSum))
val Fragment.tvItemReceiptDescriptionSum: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptDescriptionSum))
val Activity.tvItemReceiptTaxesTitle: TextView get() = syntheticView(findViewById<View>(R.id.tvItemReceiptTaxesTitle))
val Fragment.tvItemReceiptTaxesTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptTaxesTitle))
val Activity.tvItemReceiptTaxesValue: TextView get() = syntheticView(findViewById<View>(R.id.tvItemReceiptTaxesValue))
val Fragment.tvItemReceiptTaxesValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvItemReceiptTaxesValue))
val Activity.tvReceiptTotal: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptTotal))
val Fragment.tvReceiptTotal: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTotal))
val Activity.tvReceiptTotalValue: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptTotalValue))
val Fragment.tvReceiptTotalValue: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTotalValue))
val Activity.tvReceiptTotalSum: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptTotalSum))
val Fragment.tvReceiptTotalSum: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptTotalSum))
val Activity.tvReceiptPayment: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptPayment))
val Fragment.tvReceiptPayment: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptPayment))
val Activity.tvReceiptEmail: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptEmail))
val Fragment.tvReceiptEmail: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptEmail))
val Activity.washCodeLayout: LinearLayout get() = syntheticView(findViewById<View>(R.id.washCodeLayout))
val Fragment.washCodeLayout: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.washCodeLayout))
val Activity.tvReceiptWashCodeTitle: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptWashCodeTitle))
val Fragment.tvReceiptWashCodeTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptWashCodeTitle))
val Activity.tvReceiptWashCode: TextView get() = syntheticView(findViewById<View>(R.id.tvReceiptWashCode))
val Fragment.tvReceiptWashCode: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReceiptWashCode))
