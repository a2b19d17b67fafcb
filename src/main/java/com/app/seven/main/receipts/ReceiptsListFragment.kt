/*
 * Shows a user's receipts in a swipe-to-refresh list, lets the user tick receipts and forward the
 * ticked ones by email, and turns presenter errors into an error panel, an alert or navigation.
 * The presenter drives the screen through the ReceiptView callbacks. onResume, the panel's refresh
 * button and a pull to refresh call loadReceipts, and showReceipts hands the result to the nested
 * adapter. The adapter writes ticks straight into the fragment's two id sets, which also decide
 * whether the send-email menu item is visible. The menu item passes receipt ids to checkEmail, and
 * the email dialog passes transaction ids to saveEmail.
 */
package com.app.seven.main.receipts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui.base.BaseMvpFragment

import com.google.gson.internal.h
import com.zalnetia.core.db.model.Receipt
import app.screens.RowClickListener
import com.zalnetia.core.db.model.User
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.receipt.ReceiptPresenter
import com.zalnetia.core.screens.receipt.ReceiptView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings

import dk.releaze.seveneleven.R

import extensions.setVisible

import formatting.DateFormatter

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import moxy.presenter.InjectPresenter

class ReceiptsListFragment : BaseMvpFragment(), ReceiptView {

    /**
     * Filled through the binder's providePresenter and bind; reading it before Moxy binds the
     * fragment throws, because it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: ReceiptPresenter

    /** The page the list shows from (a pull to refresh starts again at the first). */
    @JvmField var currentPage = 1

    /** The screen's model under the name the shared callbacks read: its presenter. */
    val viewModel: ReceiptPresenter get() = presenter

    /**
     * Created in onViewCreated, and showReceipts and showSuccessDialog use it, so those callbacks
     * rely on the view having been created first.
     */
    private lateinit var adapter: ReceiptsAdapter
    /**
     * Assigned only in onCreateOptionsMenu, and setSendEmailVisible reads it, so the options menu
     * must exist before any tick or list update toggles the send item.
     */
    private lateinit var menu: Menu
    /**
     * The last list passed to showReceipts, which showError checks so that a failure with nothing
     * loaded shows the empty state instead of the generic error.
     */
    private var receipts: List<Receipt>? = null

    private fun setSendEmailVisible(visible: Boolean) {
        menu.findItem(R.id.btnSendEmail).isVisible = visible
    }

    /**
     * Binds each Receipt to an item_receipt row, and both holder types use that one layout.
     * Checkbox changes update the fragment's selection sets and the send item directly, which is
     * why the adapter keeps a reference to the fragment.
     */
    class ReceiptsAdapter(
        @JvmField val fragment: ReceiptsListFragment,
        presenter: ReceiptPresenter
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replaced as a whole by showReceipts, which then calls notifyDataSetChanged; an empty
         * list gives zero rows.
         */
        var receipts: List<Receipt> = emptyList()

        override fun getItemCount() = receipts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PaymentsViewHolder -> {
                    val receipt = receipts[position]
                    // The title prefers the store name, falls back to the first sales line's
                    // description, and otherwise stays empty.
                    val storeName = receipt.receipt?.store?.storeName

                    if (storeName != null) {
                        holder.titleView.text = storeName
                    } else {
                        // Cleared first so that a recycled row does not keep an earlier receipt's
                        // title when there are no sales lines.
                        holder.titleView.text = null
                        if (receipt.receipt?.salesLines != null && receipt.receipt?.salesLines?.isNullOrEmpty() == false) {
                            holder.titleView.text = receipt.receipt!!.salesLines?.get(0)?.description
                        }
                    }

                    receipt.receipt?.let {
                        it.transactionDateTime.let { date ->
                            holder.dateView.text = DateFormatter.ddMMyyyy(date)
                        }
                    }
                    // Rows bound by this branch never show a sum.
                    holder.sumView.visibility = View.GONE

                    val checkBox = holder.checkBox
                    // The old listener is removed before isChecked is set, because restoring the
                    // saved tick on a recycled row would otherwise fire the previous row's
                    // listener and add or remove the wrong ids.
                    checkBox.setOnCheckedChangeListener(null)
                    if (receipt.receipt != null) {
                        // Ticks are kept in the fragment's set, keyed by receipt id, so they
                        // survive scrolling and view recycling.
                        checkBox.isChecked = fragment.selectedReceiptIds.contains(receipt.id)
                        checkBox.setOnCheckedChangeListener { _, isChecked ->

                            if (isChecked) {
                                // checkEmail receives receipt.id, while saveEmail receives the
                                // transaction id from the email dialog, so both sets change
                                // together on every tick.
                                fragment.selectedReceiptIds.add(receipt.id)
                                fragment.pendingReceiptIds.add(receipt.transactionId)
                                fragment.setSendEmailVisible(true)
                            } else {
                                fragment.selectedReceiptIds.remove(receipt.id)
                                fragment.pendingReceiptIds.remove(receipt.transactionId)
                                // The send item is hidden only when the last tick is removed; for
                                // example, ticking two rows and then unticking one leaves it
                                // shown.
                                if (fragment.selectedReceiptIds.size <= 0) {
                                    fragment.setSendEmailVisible(false)
                                }
                            }
                        }
                    }

                    holder.itemView.setOnClickListener {
                        // A tap anywhere on the row passes the receipt to RowClickListener along
                        // with this adapter.
                        RowClickListener(2, this, receipt).onClick(it)
                    }
                }
                is NoPaymentsViewHolder -> {
                    val receipt = receipts[position]

                    // Shows the first sales line's description, and hides the title when that list
                    // is empty.
                    receipt.receipt?.salesLines?.let { receipts ->
                        if (!receipts.isNullOrEmpty()) {
                            holder.titleView.text = receipts[0].description
                            holder.titleView.visibility = View.VISIBLE
                        } else {
                            holder.titleView.visibility = View.GONE
                        }
                    }

                    receipt.receipt?.let {
                        it.transactionDateTime.let { date ->
                            holder.dateView.text = DateFormatter.ddMMyyyy(date)
                        }
                    }
                    // Unlike the other branch, this one fills the sum, with the text coming from
                    // passing totalToPay to h.M.
                    holder.sumView.text =
                        h.M(receipt.receipt?.totalToPay)

                    val checkBox = holder.checkBox
                    checkBox.setOnCheckedChangeListener(null)
                    if (receipt.receipt != null) {
                        checkBox.isChecked = fragment.selectedReceiptIds.contains(receipt.id)
                        checkBox.setOnCheckedChangeListener { _, isChecked ->

                            if (isChecked) {
                                fragment.selectedReceiptIds.add(receipt.id)
                                fragment.pendingReceiptIds.add(receipt.transactionId)
                                fragment.setSendEmailVisible(true)
                            } else {
                                fragment.selectedReceiptIds.remove(receipt.id)
                                fragment.pendingReceiptIds.remove(receipt.transactionId)
                                if (fragment.selectedReceiptIds.size <= 0) {
                                    fragment.setSendEmailVisible(false)
                                }
                            }
                        }
                    }


                    holder.itemView.setOnClickListener {
                        RowClickListener(2, this, receipt).onClick(it)
                    }
                }
            }
        }

        /**
         * Returns 256 when the inner receipt has at least one payment. A null inner receipt, null
         * payments or an empty payment list all give 512; for example, a receipt with two payments
         * yields 256.
         */
        override fun getItemViewType(position: Int): Int {
            val receipt: Receipt = receipts[position]
            val payments = receipt.receipt?.payments
            return if (payments != null && !payments.isNullOrEmpty()) {
                256
            } else {
                512
            }
        }

        /**
         * Type 256 builds a NoPaymentsViewHolder and every other type builds a PaymentsViewHolder,
         * so a receipt with payments is bound by the branch that shows the sum. Inflating with
         * attach set to false leaves it to the RecyclerView to add the view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                256 -> NoPaymentsViewHolder(
                    LayoutInflater.from(fragment.context).inflate(R.layout.item_receipt, parent, false)
                )
                else -> PaymentsViewHolder(
                    LayoutInflater.from(fragment.context).inflate(R.layout.item_receipt, parent, false)
                )
            }
        }

        /**
         * Looks up the four row views once per inflated row, so binding does not search the view
         * tree again.
         */
        inner class PaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = itemView.findViewById(R.id.tvItemReceiptTitle)
            val dateView: TextView = itemView.findViewById(R.id.tvItemReceiptDate)
            val sumView: TextView = itemView.findViewById(R.id.tvItemReceiptSum)
            val checkBox: CheckBox = itemView.findViewById(R.id.checkboxReceipt)

        }

        inner class NoPaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = itemView.findViewById(R.id.tvItemReceiptTitle)
            val dateView: TextView = itemView.findViewById(R.id.tvItemReceiptDate)
            val sumView: TextView = itemView.findViewById(R.id.tvItemReceiptSum)
            val checkBox: CheckBox = itemView.findViewById(R.id.checkboxReceipt)

        }
    }

    /**
     * The menu that onCreateOptionsMenu receives has to contain btnSendEmail, because
     * setSendEmailVisible sets isVisible on findItem's result without a null check.
     */
    override val menuResId : Int = R.menu.receipts_menu
    /**
     * Receipt ids of the ticked rows, which the menu sends to checkEmail and which rebinding reads
     * to restore each checkbox.
     */
    private val selectedReceiptIds = mutableSetOf<String>()
    /**
     * Transaction ids of the same ticked rows, which the email dialog sends to saveEmail. Because
     * this is a set, two ticked receipts that share a transaction id leave one entry, and
     * unticking either of them removes it.
     */
    private val pendingReceiptIds = mutableSetOf<String>()
    /**
     * Set to refresh by a pull to refresh and set back to idle inside the next showReceipts, so
     * only a list that follows a pull clears the ticks.
     */
    private var loadState : Int = LOAD_STATE_IDLE

    override val layoutId: Int = R.layout.fragment_receipts_list

    companion object {
        // Values of loadState
        private const val LOAD_STATE_REFRESH: Int = 1
        private const val LOAD_STATE_IDLE: Int = 2
    }

    /**
     * The menu can be recreated after rows were ticked, so the send item's visibility is restored
     * from the current selection.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        this.menu = menu

        setSendEmailVisible(selectedReceiptIds.size > 0)
    }

    /**
     * Branches are tried in order. Timeouts, unknown hosts and missing network show the offline
     * panel, and ApiException codes 111 and 48 navigate, while other codes show an alert. Any
     * remaining error shows the empty state when nothing has loaded, and the generic retry panel
     * otherwise.
     */
    override fun showError(e: Throwable) {
        when {
            e is SocketTimeoutException
                    || e is UnknownHostException
                    || e is NoNetworkException -> {
                requireView().findViewById<View>(R.id.errorView).setVisible(true)
                requireView().findViewById<View>(R.id.rvReceipts).setVisible(false)
                requireView().findViewById<ImageView>(R.id.ivViewErrorImage)
                    .setImageResource(R.drawable.ic_no_internet_connection)
                requireView().findViewById<TextView>(R.id.tvViewErrorMessage)
                    .text = AppStrings.noInternetError
            }
            e is ApiException -> {

                // The status code is compared as a string.
                when (e.status.code) {
                    "111" -> goToRegistration()
                    "48" -> showConsents()

                    else -> {
                        showErrorAlert(AppStrings.apiErrorMessage(e.status.code))
                    }
                }
            }
            receipts.isNullOrEmpty() -> {
                showEmptyState()
            }

            else -> {
                requireView().findViewById<View>(R.id.errorView).setVisible(true)
                requireView().findViewById<View>(R.id.rvReceipts).setVisible(false)
                requireView().findViewById<ImageView>(R.id.ivViewErrorImage)
                    .setImageResource(R.drawable.ic_try_again)
                requireView().findViewById<TextView>(R.id.tvViewErrorMessage)
                    .text = AppStrings.somethingWentWrong
            }
        }
    }

    /**
     * While the swipe spinner is showing, a hide request only stops it and a show request is
     * ignored, so the activity's indicator appears only for loads that a pull did not start. Every
     * other request goes to ReceiptsActivity, and the cast throws if the fragment has another
     * host.
     */
    override fun showProgress(
        show : Boolean,
        tag: String?,
    ) {
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        if (refreshLayout.isRefreshing && !show) {

            refreshLayout.isRefreshing = false
            return

        } else if (refreshLayout.isRefreshing && show) {

            return
        }

        (activity as ReceiptsActivity).showProgress(show, ReceiptsListFragment::class.simpleName)
    }

    override fun showReceipt(receipt: LiveData<Receipt>) {
    }

    override fun showReceipts(data: List<Receipt>) {
        showProgress(false)
        receipts = data
        // The panel and list visibility change only when a network is available; offline, both
        // keep their last state, although the adapter still gets the data.
        context?.let { ctx ->
            if (Utils.isNetworkAvailable(ctx)) {
                /*
                    If receipt list empty show base error screen.
                 */
                if (data.isEmpty()) {
                    showEmptyState()
                } else {
                    requireView().findViewById<View>(R.id.errorView).setVisible(false)
                    requireView().findViewById<View>(R.id.rvReceipts).setVisible(true)
                }
            }
        }

        // Runs before the adapter swap, so rows rebind with no ticks after a pull to refresh.
        if (loadState == LOAD_STATE_REFRESH) {
            selectedReceiptIds.clear()
            pendingReceiptIds.clear()
            setSendEmailVisible(false)
            loadState = LOAD_STATE_IDLE
        }

        adapter.receipts = data
        adapter.notifyDataSetChanged()

        showProgress(false)
    }

    override fun showReceipts(data: LiveData<List<Receipt>>) {
    }

    /**
     * The null root is what the SuppressLint covers, since the dialog supplies the parent. The
     * dialog cannot be cancelled, so it closes only through its buttons, and a send with an empty
     * field just closes it without calling saveEmail.
     */
    @SuppressLint("InflateParams")
    override fun showEnterEmailDialog() {
        // Returns without showing a dialog when the fragment has no context.
        val ctx = context ?: return

        val view = layoutInflater.inflate(R.layout.view_enter_email_dialog, null)
        val etEmail: EditText = view.findViewById(R.id.etEnterEmail)
        etEmail.hint = AppStrings.enterEmailLabel

        AlertDialog.Builder(ctx, R.style.DefaultAlertDialogStyle)
            .setView(view)
            .setMessage(AppStrings.receiptForwardMessageNoMailTitle + "\n" +
                    AppStrings.receiptForwardMessageNoMailContent)
            .setPositiveButton(AppStrings.buttonSend) { _, _ ->
                etEmail.text.toString().takeIf { it.isNotEmpty() }
                    ?.let { presenter.saveEmail(it, pendingReceiptIds.toList()) }
            }
            .setNegativeButton(AppStrings.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setCancelable(false)
            .show()
    }

    /**
     * Confirming clears both selections, hides the send item and rebinds every row so that all
     * checkboxes untick.
     */
    override fun showSuccessDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.DefaultAlertDialogStyle)
                .setMessage(AppStrings.receiptForwardMessageContent)
                .setPositiveButton(AppStrings.continueButton) { _, _ ->
                    selectedReceiptIds.clear()
                    pendingReceiptIds.clear()
                    setSendEmailVisible(false)
                    adapter.notifyDataSetChanged()
                    Unit
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Also hides any progress left showing when the presenter reports a message instead of data.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)

        showProgress(false)
    }

    /**
     * Shared by showError and showReceipts: it hides the list and shows the panel with the
     * no-content image and text.
     */
    private fun showEmptyState() {
        requireView().findViewById<View>(R.id.errorView).setVisible(true)
        requireView().findViewById<View>(R.id.rvReceipts).setVisible(false)
        requireView().findViewById<ImageView>(R.id.ivViewErrorImage)
            .setImageResource(R.drawable.ic_no_content)
        requireView().findViewById<TextView>(R.id.tvViewErrorMessage)
            .text = AppStrings.noContentError
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Delegates to the default body that ReceiptView declares for this callback.
     */
    override fun showUserPayment(data: LiveData<User>) {
        ReceiptView.DefaultImpls.showUserPayment(this, data)
    }

    /**
     * The send item hands the ticked receipt ids to checkEmail and returns true to consume the
     * event, while other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.btnSendEmail -> {
                presenter.checkEmail(selectedReceiptIds.toList())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's queue, so the load starts after the current main-thread work; every
        // resume reloads the list.
        view?.post { presenter.loadReceipts() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnViewErrorRefresh).text = AppStrings.refresh
        requireView().findViewById<Button>(R.id.btnViewErrorRefresh)
            .setOnClickListener { presenter.loadReceipts() }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                // Set before loading so that showReceipts can tell this result came from a pull
                // and clear the ticks.
                loadState = LOAD_STATE_REFRESH
                presenter.loadReceipts()
            }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        // The adapter is created only here, which is why list callbacks must not arrive before
        // onViewCreated.
        adapter = ReceiptsAdapter(this, presenter)
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvReceipts).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvReceipts).adapter = adapter
    }
}
