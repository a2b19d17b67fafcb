/*
 * Shows one shop offer, loaded by the id in the fragment's arguments, and takes the user through
 * buying it. The buy button opens a promo-code sheet; it either hands the code to
 * PromoClickListener or skips to a confirmation sheet, which sets selectedPrice and attaches
 * PurchaseClickListener. The public fields promoCode, customPrice and selectedPrice are shared
 * between these sheets and the listener classes, which receive this fragment. A finished purchase
 * is detected either in onActivityResult for request code 123 or in onResume from the activity's
 * intent data, and either path shows a thank-you dialog. Errors become a message, or a jump to
 * registration or consents.
 */
package com.app.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.screens.BaseFragment
import app.screens.ButtonCheckListener
import app.screens.DialogActionListener
import app.screens.DialogShowListener
import app.screens.DismissListener
import app.screens.FocusListener
import app.screens.PromoClickListener
import app.screens.PurchaseClickListener

import com.app.main.MainActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter
import com.zalnetia.core.screens.shop.BaseShopOfferView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings

import dk.releaze.seveneleven.R

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import moxy.presenter.InjectPresenter

abstract class BaseShopOfferFragment : BaseFragment(), BaseShopOfferView, UnauthorizedUserView {
    private val layoutId: Int = R.layout.fragment_shop_offer

    override fun getLayoutId() = layoutId

    /**
     * Null until onCreate reads the arguments, and also null when there are no arguments; while it
     * is null no offer is loaded.
     */
    @JvmField var shopOfferId : Int? = null

    /**
     * Set only by initShopOffer; reading it before the offer has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shopOfferModel: ShopOfferModel

    @get:JvmName("requireShopOffer") val requireShopOffer: ShopOfferModel get() = shopOfferModel

    /**
     * Assigned by the presenter binder, which creates a BaseShopOfferPresenter from the
     * StoreRepository.
     */
    @InjectPresenter
    lateinit var presenter: BaseShopOfferPresenter

    @get:JvmName("requirePresenter") val requirePresenter: BaseShopOfferPresenter get() = presenter

    /**
     * Holds the last value passed to showUser.
     */
    private var userShown : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so with arguments but no "shop_offer_id" the
        // id becomes 0, not null.
        shopOfferId = arguments?.getInt("shop_offer_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Turning the terms switch off on every stop means the terms must be accepted again after
        // the user returns.
        requireView().findViewById<SwitchMaterial>(R.id.shopTermsSwitch).isChecked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The presenter calls back with the loaded model, and initShopOffer fills the views from
        // it.
        shopOfferId?.let {
            requirePresenter.getShopOffer(it){
                initShopOffer(it)
            }
        }

        requireView().findViewById<Button>(R.id.btnStoreOfferBuy).text = AppStrings.buyButton

        requireView().findViewById<Button>(R.id.btnStoreOfferBuy).setOnClickListener {
            showPromoCodeSheet()
        }
    }

    /**
     * An empty string means no promo code, which is the value the skip path sets.
     */
    @JvmField var promoCode = ""
    @JvmField var promoCodeText = ""
    /**
     * -1.0 marks that no custom price is set; showConfirmSheet uses customPrice only when it
     * differs from -1.0.
     */
    @JvmField var customPrice : Double = -1.0
    /**
     * Written by showConfirmSheet before its accept button can be pressed.
     */
    @JvmField var selectedPrice : Double = -1.0

    override fun initShopOffer(offerModel: ShopOfferModel) {
        // Stored before any view is filled, so requireShopOffer works in the later purchase
        // sheets.
        shopOfferModel = offerModel

        offerModel.run {
            requireView().findViewById<ImageView>(R.id.shopOfferImage).let {
                Glide.with(it).load(url).into(it)
            }
            requireView().findViewById<TextView>(R.id.storeOfferPrice).let {
                it.text = Utils.priceInDKKWithTwoOO(retailPrice, AppStrings.signCurrency)
            }
            requireView().findViewById<TextView>(R.id.storePerMonthText).let {
                it.text = productDescription
            }
        }

        requireView().findViewById<TextView>(R.id.store_offer_description_text).let {
            it.text = offerModel.description
        }

        requireView().findViewById<TextView>(R.id.shopTermsConditions).let {
            it.text = AppStrings.shopTermsConditions
        }

        requireView().findViewById<TextView>(R.id.shopClickHere).let {
            it.text = SpannableString(AppStrings.shopClickHere).apply {
                // The underline spans the whole text, from 0 to its length.
                setSpan(UnderlineSpan(), 0, length, 0)
            }
        }

        requireView().findViewById<SwitchMaterial>(R.id.shopTermsSwitch).let {
            it.setOnCheckedChangeListener(ButtonCheckListener(this))
        }

        requireView().findViewById<TextView>(R.id.shopClickHere).let {
            it.setOnClickListener {
                // The terms are fetched again on every click, and the dialog opens only while the
                // fragment is attached to an activity.
                val model = requirePresenter.getTermsContent()

                activity?.apply {
                    StoreConditionsDialog.show(supportFragmentManager, model.termsHTML, null)
                }
            }
        }
    }

    // messages separate their lines with the literal characters "\r\n"
    private fun buildTextViews(words: String): List<TextView> {
        val list = mutableListOf<TextView>()
        // For example, "A\r\nB" with literal backslashes gives two rows, "A" and "B"; an empty
        // string still gives one empty row.
        words.split("\\r\\n").forEach { word ->
            list.add(TextView(context).also {
                // setPadding takes pixels, while textSize below is in sp.
                it.setPadding(0,16,0,16)
                it.textSize = 16f
                it.text = word
                it.setTextColor(Color.parseColor("#000000"))
            })
        }
        return list.toList()
    }

    override fun showError(throwable: Throwable) {
        // Network failures map to the no-connection text; registration and consent cases return
        // early, so no message is shown for them.
        val errorMessage = when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {
                AppStrings.errorNoNetworkConnection
            }
            is NoUserException -> {
                goToRegistration()
                return
            }
            is ApiException -> {
                // Codes are compared as strings; any code not listed gets its own text from
                // apiErrorMessage.
                when (throwable.status.code) {
                    "8",
                    "111" -> {
                        goToRegistration()
                        return
                    }
                    "48" -> {
                        showConsents()
                        return
                    }
                    "WebServiceException" -> AppStrings.errorPayment
                    else -> AppStrings.apiErrorMessage(throwable.status.code)
                }
            }
            else -> {
                // An unknown throwable without a message yields an empty string.
                throwable.localizedMessage ?: ""
            }
        }

        showMessage(errorMessage)
    }

    /**
     * The message argument is not passed on; the progress is shown only when the host is a
     * MainActivity.
     */
    override fun showProgress(show: Boolean, message: String?) {
        (activity as? MainActivity)?.showProgress(show)
    }

    /** The view of that id in this screen's layout, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun showUser(show: Boolean) {
        userShown = show
    }

    fun showPromoCodeSheet() {
        // Inflated with no parent; the sheet is built only while an activity is attached.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_store_offer_promo_code, null)

        activity?.let {
            val dialog = BottomSheetDialog(it)
            dialog.setOnShowListener(DialogShowListener())
            dialog.setContentView(view)

            dialog.show()

            view.findViewById<TextView>(R.id.shopPromoCodeText).text = AppStrings.enterPromoCode
            view.findViewById<Button>(R.id.btnConfirmPromoCode).text = AppStrings.confirm
            view.findViewById<TextView>(R.id.btnCancelPromoCode).text = AppStrings.cancel
            view.findViewById<TextView>(R.id.shopPromoCodeSkip).text = AppStrings.skip

            view.findViewById<TextInputLayout>(R.id.outlinedTextField).hint = AppStrings.promoCode

            view.findViewById<Button>(R.id.btnConfirmPromoCode).apply {
                // Disabled until the text watcher below sees at least one character.
                isEnabled = false
                setOnClickListener {
                    // A null text is read as an empty code.
                    promoCode = view.findViewById<TextInputEditText>(R.id.shopPromoCodeEditText).run {
                        text?.toString() ?: ""
                    }
                    PromoClickListener(this@BaseShopOfferFragment, view, dialog, 0).onClick(it)
                }
            }

            view.findViewById<TextInputEditText>(R.id.shopPromoCodeEditText).let { edit ->
                edit.onFocusChangeListener = FocusListener(edit)
                edit.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {}

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Re-evaluated on every edit, so deleting the last character disables the
                        // button again.
                        view.findViewById<Button>(R.id.btnConfirmPromoCode).isEnabled = text.toString().length > 0
                    }
                })
            }

            view.findViewById<TextView>(R.id.shopPromoCodeSkip).setOnClickListener {
                dialog.dismiss()
                // Clears any earlier code and passes an empty message, so showConfirmSheet takes
                // the offer's own message and price.
                promoCode = ""
                showConfirmSheet("")
            }

            view.findViewById<TextView>(R.id.btnCancelPromoCode).setOnClickListener {
                // Cancel only closes the sheet and leaves promoCode as it was.
                dialog.dismiss()
            }
        }
    }

    /**
     * Read from AppStrings each time, so it follows the current translation.
     */
    private val thankYouMessage : String get() = AppStrings.thankYouShopMessage

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK shows the thank-you dialog; result code 124 with a non-empty "url" extra opens
        // that URL with ACTION_VIEW instead.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                showThankYouDialog(thankYouMessage)
            } else if (resultCode == 124 && data != null) {
                val url = data.getStringExtra("url")
                if (url != null && url.isNotEmpty()){
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        val data = requireActivity().intent.data
        if (data != null) {
            // Both the scheme prefix and the "/success" suffix must match for the intent data to
            // count as a completed purchase.
            if (data.toString().startsWith("zalnetia://com.app.seven") &&
                data.toString().endsWith("/success")) {
                // The data is cleared before the flag check, so the link is used up even when no
                // dialog follows, and later resumes do not show it again.
                requireActivity().intent.data = null
                if (!requirePresenter.isSendConfirmRequest) return
                showThankYouDialog(thankYouMessage)
            }
        }
    }

    private fun showThankYouDialog(message: String) {
        AlertDialog.Builder(requireActivity()).apply {
            setMessage(message)
            setTitle(AppStrings.thankYouShopHeader)
            setPositiveButton(AppStrings.buttonGoScan, DialogActionListener(this@BaseShopOfferFragment, 0))
        }.create().show()
    }

    /**
     * Chooses the price and message rows for the purchase, then wires accept to
     * PurchaseClickListener.
     */
    fun showConfirmSheet(confirmMessages: String) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_store_offer_confirm, null)

        activity?.let {
            val dialog = BottomSheetDialog(it)
            dialog.setContentView(view)
            dialog.setOnDismissListener(DismissListener(this))
            dialog.show()

            // Custom messages are used only together with a custom price; a non-empty message with
            // customPrice at -1.0 falls through to the offer's own message and price.
            val confirmsText = if (confirmMessages.isNotEmpty() && customPrice != -1.0){
                buildTextViews(confirmMessages).let {
                    it.forEach {
                        view.findViewById<LinearLayout>(R.id.store_confirm_for_text).addView(it)
                    }
                }
                customPrice
            }else{
                // A null confirmation message gives one empty row.
                buildTextViews(requireShopOffer.purchaseConfirmationMessage ?: "").let {
                    it.forEach {
                        view.findViewById<LinearLayout>(R.id.store_confirm_for_text).addView(it)
                    }
                }
                // A personalPrice of 0.0 means none; for example, personalPrice 0.0 with
                // retailPrice 49.0 selects 49.0, while personalPrice 39.0 selects 39.0.
                val personalize = requireShopOffer.personalPrice != 0.0
                if (personalize.not()) {
                    requireShopOffer.retailPrice
                } else {
                    requireShopOffer.personalPrice
                }
            }

            // Despite its name, confirmsText holds the chosen price.
            selectedPrice = confirmsText

            view.findViewById<TextView>(R.id.tvStoreOfferTitle).let {
                it.text = AppStrings.shopConfirmationHeader
            }

            view.findViewById<Button>(R.id.btnShopOfferAccept).let {
                it.text = AppStrings.confirm
                // The listener gets the dialog as well as this fragment, and selectedPrice is
                // already set before the button can be pressed.
                it.setOnClickListener(PurchaseClickListener(this, dialog))
            }

            view.findViewById<TextView>(R.id.btnShopOfferCancel).let {
                it.text = AppStrings.cancel
                it.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }
}
