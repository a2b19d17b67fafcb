/*
 * Shows one receipt and lets the user forward it by email, acting as the Moxy view for
 * ReceiptPresenter. onViewCreated reads the receipt id from the fragment arguments and asks the
 * presenter to load it. showReceipt and showUserPayment receive LiveData, which is observed
 * against the view lifecycle to fill the total and email fields. The send-email menu item calls
 * checkEmail, and the presenter may answer with showEnterEmailDialog, whose Send button passes the
 * typed address with this id to saveEmail, or with showSuccessDialog. The error and message
 * callbacks also hide the progress indicator.
 */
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

import app.listeners.FragmentDataObserver
import app.listeners.ScreenUpdateObserver

import moxy.presenter.InjectPresenter

class ReceiptFragment : BaseMvpFragment(), ReceiptView {

    @InjectPresenter
    lateinit var presenter: ReceiptPresenter

    override val layoutId = R.layout.fragment_receipt
    override val menuResId = R.menu.receipts_menu

    /**
     * Set from the navigation arguments in onViewCreated, then read by the menu action and the
     * email dialog.
     */
    @JvmField
    var receiptId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        // With no arguments nothing is loaded and receiptId keeps its initial value.
        arguments?.let {
            val args = ReceiptArgs.fromBundle(it)
            receiptId = args.receiptId
            presenter.getReceipt(receiptId)
        }
        tvItemReceiptTaxesTitle.text = AppStrings.receiptsTaxes
        tvReceiptTotal.text = AppStrings.receiptsTotal
    }

    override fun showProgress(show: Boolean, message: String?) {
        // The cast throws if the fragment is hosted by any other activity. The message argument is
        // not used; the class simple name is passed in its place.
        with(activity as ReceiptsActivity) {
            showProgress(show, ReceiptFragment::class.simpleName)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.btnSendEmail -> {
                // Returning true marks the item as handled, so the superclass never sees it.
                presenter.checkEmail(h.J(receiptId))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showEnterEmailDialog() {
        // Returns without a dialog once the fragment is detached and has no context.
        val context = context ?: return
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
                // The input text is read when Send is clicked, not when the dialog is built, and
                // the single id is wrapped in a list for saveEmail.
                setPositiveButton(AppStrings.buttonSend) { _, _ ->
                    presenter.saveEmail(emailInput.text.toString(), listOf(receiptId))
                }
                setNegativeButton(AppStrings.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                // Back presses and outside taps cannot close the dialog; only its two buttons can.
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
        // Forces the send item visible every time the menu is created, whatever the menu XML
        // declares.
        menu.findItem(R.id.btnSendEmail).isVisible = true
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Hides the progress indicator so a failed request does not leave it spinning.
        showProgress(false)
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        showProgress(false)
    }

    override fun showReceipts(receipts: LiveData<List<Receipt>>) {
    }

    override fun showReceipt(receipt: LiveData<Receipt>) {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the synthetic view references are not touched afterwards. Null emissions are skipped.
        receipt.observe(viewLifecycleOwner, Observer { item ->
            item ?: return@Observer
            tvReceiptTotalValue.text = item.total.toString()
            ScreenUpdateObserver(6, this).onChanged(item)
        })
    }

    override fun showUserPayment(user: LiveData<User>) {
        user.observe(viewLifecycleOwner, Observer { item ->
            item ?: return@Observer
            tvReceiptEmail.text = item.email
            FragmentDataObserver(this, 4).onChanged(item)
        })
    }

    /**
     * Forwards to the default body declared in ReceiptView instead of overriding it here.
     */
    override fun showReceipts(receipts: List<Receipt>) = ReceiptView.DefaultImpls.showReceipts(this, receipts)

    companion object {
        const val NONE = 0
    }
}
