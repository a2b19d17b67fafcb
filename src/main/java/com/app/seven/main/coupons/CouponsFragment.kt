/*
 * Shows a coupon pager with a phone field and a country code spinner, so the current coupon can be
 * shared by SMS. When the view is created, the code sets the field's hint, turns the share button
 * on once the trimmed text has at least 7 characters, and asks CountryPresenter to load country
 * codes. The presenter then calls showCountryCodes and setCountryCode. A signed-in share click
 * stores the typed number in the country presenter and submits the pager's current coupon;
 * signed-out users go to registration. showSms starts an SMS activity with request 2026, and that
 * result triggers a refresh. A successful result for request 2025 fills the phone field from the
 * returned data.
 */
package com.app.seven.main.coupons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.app.seven.main.MainActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalnetia.core.model.Sections
import com.zalnetia.core.seven.screens.invite.CountryPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import a1.FragmentUtils
import registration.RegistrationView
import adapters.CountryCodeAdapter as CountrySpinnerAdapter
import country.Country
import r3.ViewUtils
import app.listeners.FragmentClickListener2
import moxy.presenter.InjectPresenter
import app.callbacks.ViewClickHandler

open class CouponsFragment : com.app.main.CouponsFragment(), RegistrationView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Moxy fills this in through presenter injection. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenterCountry: CountryPresenter

    private val couponsSectionId: Long = Sections.Coupons.number

    override fun getSectionId(): Long = couponsSectionId

    override fun showSectionName(data: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogoVisible(true)
    }

    override fun showSms(text: String?) {
        // The number comes from presenterCountry.phone, not straight from the text field.
        // ACTION_SENDTO with an "smsto:" URI addresses a messaging app, and "sms_body" pre-fills
        // the text.
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + presenterCountry.phone))
        smsIntent.putExtra("sms_body", text)
        startActivityForResult(smsIntent, 2026)
    }

    override fun setCountryCode(index : Int) {
        // If the position changes, Spinner.setSelection fires onItemSelected, and that reports the
        // position back to the presenter.
        requireView().findViewById<Spinner>(R.id.countryCodes).setSelection(index)
    }

    override fun showCountryCodes(codes: MutableList<Country>) {
        requireView().findViewById<Spinner>(R.id.countryCodes).adapter = CountrySpinnerAdapter(requireContext(), codes)
        // Each call replaces both the adapter and the listener. Clearing the selection is ignored.
        requireView().findViewById<Spinner>(R.id.countryCodes).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                presenterCountry.onCountryCodeSelected(position)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

    }

    override fun showProgress(isProgress: Boolean, message: String?) {
        val activ = activity as? MainActivity
        activ?.showProgress(isProgress, this::class.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
        requireView().findViewById<EditText>(R.id.phoneNumber)?.hint = AppStrings.labelPhoneNumber
                // The button is on only when the trimmed text has at least 7 characters. For
                // example, " 1234567 " trims to 7 and turns it on, while "123456" turns it off.
                requireView().findViewById<EditText>(R.id.phoneNumber)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(sequence: Editable?) {
                sequence?.let {
                    val text = it.toString().trim()
                    requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)
                        .isEnabled = text.length >= 7
                }
            }
        })
        requireView().findViewById<EditText>(R.id.phoneNumber)?.let { ViewUtils.showKeyboard(it) }

        requireView().findViewById<ImageView>(R.id.openContacts).setOnClickListener(FragmentClickListener2(this, 6))

        requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)
            .setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // selectedPhone is set before phone is read for the submit. The coupon is picked
                // by the pager's current index, so an empty coupon list throws
                // IndexOutOfBoundsException.
                if (userSignedIn) {
                    FragmentUtils.hideKeyboard(this@CouponsFragment)
                    showProgress(true)
                    presenterCountry.selectedPhone = requireView().findViewById<EditText>(R.id.phoneNumber).text.toString().trim()
                    presenter.onSubmitShareClicked(adapter.coupons[requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem], presenterCountry.phone)
                } else {
                    goToRegistration()
                }
            }
        })


        requireView().findViewById<FrameLayout>(R.id.phoneLayout).setOnClickListener(ViewClickHandler(5, this))

        presenterCountry.loadCountryCodes(context);
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // onResume checks the button state against the current text again, using the same
        // 7-character rule as the text watcher.
        ViewUtils.setupContainer(requireView().findViewById<FrameLayout>(R.id.mainContainer), true)

        requireView().findViewById<EditText>(R.id.phoneNumber)?.text?.let {
            requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).isEnabled = it.trim().length >= 7
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only handled when the result is RESULT_OK. context!! throws if the fragment is detached.
        if (requestCode == 2025 && resultCode == Activity.RESULT_OK) {

            var number = Utils.extractPhoneNumber(context!!, data?.data)
            // Spaces and dashes are removed, so "00 12-345" becomes "0012345". A leading "00" is
            // then turned into "+", which gives a phone of "+12345".
            number = number?.replace(" ", "")?.replace("-", "")
            // phone stays the same as number unless number starts with "00".
            var phone = number
            number?.let {
                if (it.startsWith("00")) {
                    phone = "+${it.substring(2)}"
                }
            }

            var parsed = false
            // Parsing with an empty region needs a leading "+". For example, "+4520123456" gives
            // country code "45" for the presenter and 20123456 for the field.
            if (PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
                val phoneUtil = PhoneNumberUtil.getInstance()
                try {
                    val parsedNumber = phoneUtil.parse(phone, "")
                    presenterCountry.onCountryCodeSelected(parsedNumber.countryCode.toString())
                    requireView().findViewById<EditText>(R.id.phoneNumber).setText(parsedNumber.nationalNumber.toString())
                    parsed = true
                } catch (e: NumberParseException) {
                    // Not parsable; the raw number is used below
                }
            }
            // Runs when the format check fails or parsing throws. Code 0 is selected, and the
            // cleaned number is shown without the "+" rewrite.
            if (!parsed) {
                presenterCountry.onCodeSelected(0)
                requireView().findViewById<EditText>(R.id.phoneNumber).setText(number)
            }

        }
        // This matches the request code used by showSms. A refresh follows whatever the result
        // code is.
        if (requestCode == 2026) {
            showProgress(true)
            presenter.onRefreshClicked()
        }
    }
}
