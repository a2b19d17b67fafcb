/*
 * Shows an invite screen where a user enters a phone number, types it or picks it from contacts,
 * and chooses a country code from a spinner. Clicking invite sends an SMS invitation.
 * CountryPresenter holds the selected code and phone, and InvitePresenter makes the invite call.
 * The presenters answer through the view callbacks showSms, showError and showMessage, and each of
 * these turns the invite button back on after a click has turned it off. Until showUser reports
 * true, the button opens registration instead, and the section content arrives as LiveData that
 * FragmentDataObserver renders.
 */
package com.app.seven.main.invite

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.app.seven.main.MainActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.seven.screens.invite.CountryPresenter
import com.zalnetia.core.seven.screens.invite.InvitePresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import com.zalnetia.translation.Restring
import dk.releaze.seveneleven.R
import app.screens.BaseFragment
import app.listeners.FragmentDataObserver
import registration.CouponView
import registration.RegistrationView
import adapters.CountryCodeAdapter
import country.Country
import kotlinx.android.synthetic.main.fragment_invite.*
import r3.ViewUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.presenter.InjectPresenter

/**
 * Moxy fills presenter and presenterCountry through the PresentersBinder in this package, which
 * matches these field names as strings, so renaming a field needs the same change there.
 */
class InviteFragment : BaseFragment(), CouponView, RegistrationView, UnauthorizedUserView {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    private val layoutId = R.layout.fragment_invite
    @InjectPresenter
    lateinit var presenter: InvitePresenter
    @InjectPresenter
    lateinit var presenterCountry: CountryPresenter

    /**
     * The presenter binder reads this when it builds InvitePresenter, which is why it stays
     * public.
     */
    val sectionId = Sections.ReferAFriend.number

    /**
     * While false, a click on invite goes to registration and no invite is sent.
     */
    private var hasUser = false

    override fun decorateView(view: View): View {
        Restring.text(view, R.id.invite, "generic_button_invite")
        Restring.hint(view, R.id.phoneNumber, "phone_number_label")
        return view
    }

    override fun getLayoutId(): Int = this.layoutId

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the contact picker
        if (requestCode == 2015 && resultCode == Activity.RESULT_OK) {
            // Request code 2015 must match the one passed to startActivityForResult for the
            // contacts button.
            val number = Utils.extractPhoneNumber(context!!, data?.data)
            // Spaces and dashes are removed before the prefix check, so "00 12-34" becomes
            // "001234" and then "+1234".
            val phone = number?.replace(" ", "")?.replace("-", "")
            // A leading "00" is the international "+" prefix
            val globalPhone = if (phone?.startsWith("00") == true) "+" + phone.substring(2) else phone
            // With an empty default region, libphonenumber only parses numbers that carry a +
            // country prefix and throws NumberParseException for the rest, which falls through to
            // the code below.
            if (PhoneNumberUtils.isGlobalPhoneNumber(globalPhone)) {
                try {
                    val pnu = PhoneNumberUtil.getInstance()
                    val phoneObj: Phonenumber.PhoneNumber = pnu.parse(globalPhone, "")
                    // On success the spinner's country is set from the parsed dialling code
                    // (passed as a String) and the field gets only the national number. The early
                    // return skips the fallback.
                    presenterCountry.onCountryCodeSelected(phoneObj.countryCode.toString())
                    phoneNumber.setText(phoneObj.nationalNumber.toString())
                    return
                } catch (e: NumberParseException) {
                }
            }
            // This is the fallback when the check fails or parsing throws: the country selection
            // is reset through onCodeSelected(0) and the stripped number is shown unchanged.
            presenterCountry.onCodeSelected(0)
            phoneNumber.setText(phone)
        }
    }

    /**
     * Turns invite back on and opens an SMS composer addressed to the phone from CountryPresenter,
     * with the template as the message body.
     */
    override fun showSms(template: String) {
        invite.isEnabled = true
        val smsIntent = Intent(android.content.Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + presenterCountry.getPhone())).putExtra("sms_body", template)
        startActivity(smsIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The scroll is posted so it runs after layout, when getBottom gives the laid-out height.
        view?.post {
            (scrollView as View).scrollTo(10, (scrollView as ViewGroup).getBottom())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumber.hint = AppStrings.labelPhoneNumber
        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The check uses trimmed length, so " 123456 " trims to 6 characters and keeps
                    // invite off, while 7 or more turns it on.
                    invite.isEnabled = s.trim().length >= 7
                }
            }
        })
        ViewUtils.prepareEditText(phoneNumber)

        openContacts.setOnClickListener { startActivityForResult(Utils.getContactIntent(), 2015) }
        // The 500 ms debounce stops a quick double tap from sending two invites.
        invite.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View?) {
                if (hasUser) {
                    // The trimmed text is stored in CountryPresenter before getPhone is read, so
                    // the invite goes to what the field shows now.
                    presenterCountry.selectedPhone = phoneNumber.text.toString().trim()
                    presenter.inviteFriend(presenterCountry.getPhone())
                    // The button stays off until showSms, showError or showMessage turns it back
                    // on.
                    invite.isEnabled = false
                } else {
                    goToRegistration()
                }
            }
        })
        presenterCountry.loadCountryCodes(context)
    }

    override fun setCountryCode(index: Int) {
        // Once the adapter's listener is set, a changed selection fires onItemSelected, which
        // reports the position back to CountryPresenter.
        countryCodes.setSelection(index)
    }

    override fun showCountryCodes(codes: List<Country>) {
        val adapter = CountryCodeAdapter(context!!, codes)
        countryCodes.adapter = adapter
        countryCodes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This passes the spinner position as an Int, unlike onActivityResult, which
                // passes a dialling code String to the overload with the same name.
                presenterCountry.onCountryCodeSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Network failures map to a no-connection message, and other ApiException codes are looked up
     * by code. Two codes navigate instead and return before showErrorAlert, but progress and the
     * button are reset first in every case.
     */
    override fun showError(throwable: Throwable) {
        showProgress(false)
        invite.isEnabled = true
        val errorMessage: String
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {
                errorMessage = AppStrings.errorNoNetworkConnection
            }
            else -> {
                errorMessage = when (throwable) {
                    is ApiException -> {
                        // Status codes are compared as strings: "48" opens consents and "111"
                        // opens registration, with no alert for either.
                        when (throwable.status.code) {
                            "204" -> AppStrings.friendIsAlreadyUser
                            "48" -> {
                                showConsents()
                                return
                            }
                            "111" -> {
                                goToRegistration()
                                return
                            }
                            else -> AppStrings.apiErrorMessage(throwable.status.code)
                        }
                    }
                    else -> throwable.localizedMessage ?: ""
                }
            }
        }
        showErrorAlert(errorMessage)
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        invite.isEnabled = true
    }

    /**
     * The message argument is ignored, and the class's simple name is passed as the tag. The cast
     * throws if the host activity is not MainActivity.
     */
    override fun showProgress(show: Boolean, message: String?) {
        (activity as MainActivity).showProgress(show, this::class.simpleName)
    }

    override fun showSectionData(section: LiveData<List<Coupon>>) {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so each
        // recreated view registers again.
        section.observe(viewLifecycleOwner, Observer { coupons -> onChanged(coupons) })
    }

    /**
     * The section's content (the tree had this screen extend the observer): app.listeners.FragmentDataObserver
     * (3) shows the first coupon's top image and text.
     */
    fun onChanged(data: Any?) = FragmentDataObserver(this, 3).onChanged(data)

    override fun showUser(user: Boolean) {
        this.hasUser = user
    }
}
