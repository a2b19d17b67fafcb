package com.app.seven.main.rewards

import i3.CountrySpinnerAdapter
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
import app.listeners.FragmentActionClickListener
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.app.main.CouponsFragment
import com.app.seven.main.MainActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalnetia.core.model.Sections
import com.zalnetia.core.seven.screens.invite.CountryPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import country.Country
import dk.releaze.seveneleven.R
import navigation.NavigationClickListener
import moxy.presenter.InjectPresenter
import navigation.ActivityNavigator
import registration.RegistrationView
import views.ViewUtils

class RewardsFragment : CouponsFragment(), RegistrationView {

    @InjectPresenter
    lateinit var presenterCountry: CountryPresenter

    override fun getSectionId(): Long = Sections.Rewards.number

    override fun onResume() {
        super.onResume()
        ViewUtils.setLayoutEnabled(requireView().findViewById(R.id.mainContainer), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SELECT_NUMBER && resultCode == Activity.RESULT_OK) {

            // Spaces and hyphens are stripped from the picked contact's number; the result is null
            // when nothing could be extracted.
            val phoneNumber = Utils.extractPhoneNumber(requireContext(), data?.data)?.replace(" ", "")?.replace("-", "")

            // A leading "00" international prefix becomes "+", e.g. "004512345678" becomes
            // "+4512345678", so it can be parsed without a region.
            val phone = if (phoneNumber?.startsWith("00") == true) {
                val formattedPhoneNumber = StringBuilder()
                formattedPhoneNumber.append('+')
                    .append(phoneNumber.substring(2))
                formattedPhoneNumber.toString()
            } else phoneNumber

            if (PhoneNumberUtils.isGlobalPhoneNumber(phone)) {

                val phoneNumberUtil = PhoneNumberUtil.getInstance()

                try {
                    // With an empty region, only numbers starting with "+" parse; anything else
                    // throws and falls through to the fallback below.
                    val number = phoneNumberUtil.parse(phone, "")
                    // For "+4512345678" the country code 45 picks the spinner entry and 12345678
                    // goes into the field.
                    presenterCountry.onCountryCodeSelected(number.countryCode.toString())
                    requireView().findViewById<EditText>(R.id.phoneNumber).setText(number.nationalNumber.toString())

                    // Returning here skips the fallback that resets the country selection.
                    return
                } catch (e: NumberParseException) {
                }
            }
            // Fallback: spinner index 0 is selected and the stripped number is shown as picked,
            // without the "00" to "+" rewrite.
            presenterCountry.onCodeSelected(0)
            requireView().findViewById<EditText>(R.id.phoneNumber).setText(phoneNumber)
        }

        // The SMS screen's result code is not checked, so coupons refresh whether or not a message
        // was sent.
        if (requestCode == REQUEST_SHARE_SMS) {
            showProgress(true)
            presenter.onRefreshClicked()
        }
    }

    override fun showSms(body: String?) {

        // -------------------  SMS intent --------------------
        val smsIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:${presenterCountry.phone}")
        )
        // "sms_body" pre-fills the message text in the messaging app.
        smsIntent.putExtra("sms_body", body)
        startActivityForResult(smsIntent, REQUEST_SHARE_SMS)
    }


    /**
     * The section name is ignored; the toolbar shows the logo with an empty title.
     */
    override fun showSectionName(sectionName: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogoVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE

        requireView().findViewById<EditText?>(R.id.phoneNumber)?.hint =
                AppStrings.labelPhoneNumber

        requireView().findViewById<EditText>(R.id.phoneNumber)
            ?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Share is enabled only when the trimmed input has at least 7 characters;
                        // a null Editable leaves the button unchanged.
                        requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).isEnabled =
                            s.trim().length >= 7
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        requireView().findViewById<EditText>(R.id.phoneNumber)?.let {
            ViewUtils.requestFocus(it)
        }

        requireView().findViewById<ImageView>(R.id.openContacts)
            .setOnClickListener(FragmentActionClickListener(10, this))

        requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)
                .setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        // Signed-out users are sent to registration and nothing is submitted.
                        if (!userSignedIn) {
                            goToRegistration()
                            return
                        }

                        ActivityNavigator.hideKeyboard(this@RewardsFragment)

                        showProgress(true)

                        val phone =
                                requireView().findViewById<EditText>(R.id.phoneNumber).text.toString().trim()

                        // The typed number is stored on the country presenter, and the submission
                        // below reads presenterCountry.phone rather than the field.
                        presenterCountry.selectedPhone = phone

                        // The coupon shared is the one on the pager's current page.
                        presenter.onSubmitShareClicked(
                                adapter.coupons[requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem],
                                presenterCountry.phone
                        )
                    }
                })

        requireView().findViewById<FrameLayout>(R.id.phoneLayout)
                .setOnClickListener(NavigationClickListener(9, this@RewardsFragment))

        presenterCountry.loadCountryCodes(context)
    }

    override fun setCountryCode(index: Int) {
        requireView().findViewById<Spinner>(R.id.countryCodes).setSelection(index)
    }

    override fun showCountryCodes(codes: List<Country>) {
        requireView().findViewById<Spinner>(R.id.countryCodes).adapter = CountrySpinnerAdapter(requireContext(), codes)

        requireView().findViewById<Spinner>(R.id.countryCodes).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is passed on as the country index.
                presenterCountry.onCountryCodeSelected(position)
            }
        }
    }

    /**
     * The message argument is ignored; the fragment's class name is passed instead.
     */
    override fun showProgress(show: Boolean, message: String?) {
        ((activity as? MainActivity))?.showProgress(show, this::class.simpleName)
    }

    companion object {
        /**
         * These codes tell the two results apart in onActivityResult.
         */
        private const val REQUEST_SHARE_SMS = 2026
        private const val REQUEST_SELECT_NUMBER = 2025
    }
}
