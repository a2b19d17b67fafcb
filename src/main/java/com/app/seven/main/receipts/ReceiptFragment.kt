package com.app.seven.main.receipts

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.gson.internal.h
import com.zalnetia.core.db.model.Receipt
import com.zalnetia.core.db.model.User
import com.zalnetia.core.screens.receipt.ReceiptPresenter
import com.zalnetia.core.screens.receipt.ReceiptView
import com.zalnetia.translation.objects.AppStrings

import dk.releaze.seveneleven.R

import app.ui.base.BaseMvpFragment

import args.ReceiptArgs

import kotlinx.android.synthetic.main.fragment_receipt.*
import kotlinx.android.synthetic.main.view_enter_email_dialog.view.*

import formatting.DateFormatter

import moxy.presenter.InjectPresenter

class ReceiptFragment : BaseMvpFragment(), ReceiptView {

    @InjectPresenter
    lateinit var presenter: ReceiptPresenter

    override val layoutId = R.layout.fragment_receipt
    override val menuResId = R.menu.receipts_menu

    /**
     * Stays empty when the fragment has no arguments; then no receipt is requested and later calls
     * get an empty id.
     */
    var receiptId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        arguments?.let {
            val args = ReceiptArgs.fromBundle(it)
            receiptId = args.receiptId
            presenter.getReceipt(receiptId)
        }
        tvItemReceiptTaxesTitle.text = AppStrings.receiptsTaxes
        tvReceiptTotal.text = AppStrings.receiptsTotal
    }

    override fun showProgress(show: Boolean, message: String?) {
        // Throws ClassCastException unless hosted by ReceiptsActivity. The class name is passed in
        // place of the incoming message.
        with(activity as ReceiptsActivity) {
            showProgress(show, ReceiptFragment::class.simpleName)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the item handled, so the superclass is not consulted.
            R.id.btnSendEmail -> {
                presenter.checkEmail(h.J(receiptId))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showEnterEmailDialog() {
        val context = context ?: return
        // Inflated without a parent; the dialog hosts the view once it is set.
        val dialog = layoutInflater.inflate(R.layout.view_enter_email_dialog, null)
        val emailInput = dialog.etEnterEmail
        emailInput.hint = AppStrings.enterEmailLabel
        AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle)
            .run {
                setView(dialog)
                setMessage(
                    AppStrings.receiptForwardMessageNoMailTitle + "\n" +
                            AppStrings.receiptForwardMessageNoMailContent
                )
                // The email is read when Send is pressed, not when the dialog is built, and is
                // passed on unchecked.
                setPositiveButton(AppStrings.buttonSend) { _, _ ->
                    presenter.saveEmail(emailInput.text.toString(), listOf(receiptId))
                }
                setNegativeButton(AppStrings.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                // Back press and outside taps do not close it; only Send or Cancel does.
                setCancelable(false)
                create().show()
            }
    }

    override fun showSuccessDialog() {
        val context = context ?: return
        AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle)
            .run {
                setMessage(AppStrings.receiptForwardMessageContent)
                setPositiveButton(AppStrings.continueButton) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                create().show()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Forced visible every time the menu is created.
        menu.findItem(R.id.btnSendEmail).isVisible = true
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Hides the spinner so it does not stay up after a failed request.
        showProgress(false)
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        showProgress(false)
    }

    override fun showReceipts(receipts: LiveData<List<Receipt>>) {
    }

    override fun showReceipt(receipt: LiveData<Receipt>) {
        // Tied to the view lifecycle so the observer is removed with the view. Null emissions are
        // skipped.
        receipt.observe(viewLifecycleOwner, Observer { item ->
            item ?: return@Observer
            showReceiptDetail(item)
        })
    }

    override fun showUserPayment(user: LiveData<User>) {
        user.observe(viewLifecycleOwner, Observer { item ->
            item ?: return@Observer
            showPaymentMethod(item)
        })
    }

    override fun showReceipts(receipts: List<Receipt>) = ReceiptView.DefaultImpls.showReceipts(this, receipts)

    /*
     * The bodies of the receipt and user observers. The shared observer classes
     * app.listeners.ScreenUpdateObserver (6) and app.listeners.FragmentDataObserver (4) hold these
     * branches too; they join the build with the screens of their other branches.
     */

    /**
     * Receipts with payments show the sales block with the date as title (and ask for the user's
     * payment method); other receipts show the store name as title, the date, and the wash code when
     * the first sales line names one.
     */
    private fun showReceiptDetail(value: Receipt) {
        showProgress(false)
        if (value.receipt?.payments?.isNotEmpty() == true) {
            receiptSales.visibility = View.VISIBLE
            tvReceiptDate.visibility = View.GONE
            tvItemReceiptSubtitle.visibility = View.GONE
            value.receipt?.transactionDateTime?.let {
                tvReceiptTitle.text = DateFormatter.formatDate(it)
            }
            value.receipt?.salesLines?.firstOrNull()?.let { item ->
                tvItemReceiptDescription.text = item.description
                tvItemReceiptDescriptionSum.text = h.M(item.salesPrice)
            }
            tvItemReceiptTaxesValue.text = h.M(value.receipt?.taxAmount)
            tvReceiptTotalSum.text = h.M(value.receipt?.totalToPay)
            presenter.getUserPayment()
        } else {
            receiptSales.visibility = View.GONE
            value.receipt?.salesLines
                ?.let {
                    if (it.isNotEmpty()) {
                        tvItemReceiptSubtitle.text = it[0].description
                    }
                }
                ?: run {
                    tvItemReceiptSubtitle.visibility = View.GONE
                }
            value.receipt?.let { receipt ->
                receipt.store?.let { store ->
                    store.storeName?.let {
                        tvReceiptTitle.text = it
                    }
                }
            } ?: run {
                tvReceiptTitle.visibility = View.GONE
            }
            value.receipt?.let {
                tvReceiptDate.text = DateFormatter.formatDate(it.transactionDateTime)
            }
            value.receipt?.salesLines?.let {
                val saleLines = it
                // Case-sensitive: "Wash Code 'AB12'" shows AB12, the text between the first quotes.
                if (saleLines.isNotEmpty() && saleLines[0].description.contains("Code", false)) {
                    washCodeLayout.visibility = View.VISIBLE
                    tvReceiptWashCodeTitle.text = AppStrings.washCodeHeader
                    tvReceiptWashCode.text = saleLines[0].description.substringAfter("'").substringBefore("'")
                }
            }
        }
    }

    /** The user's first payment method, when there is one; otherwise the label stays as it is. */
    private fun showPaymentMethod(user: User) {
        val paymentMethods = user.paymentMethods
        if (!paymentMethods.isNullOrEmpty()) {
            tvReceiptPayment.text = paymentMethods[0].title
            tvReceiptPayment.visibility = View.VISIBLE
        }
    }

    companion object {
        const val NONE = 0
    }
}
