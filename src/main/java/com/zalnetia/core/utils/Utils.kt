/*
 * Stateless helpers for the screens. They cover unit conversion, price text in several styles,
 * visibility, date parsing, a connectivity check, logging consumers, a contact phone lookup, age
 * calculation and a device identifier. Most of them read only their arguments, the Context they
 * are given, or Android system values.
 */
package com.zalnetia.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.util.Log
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import io.reactivex.functions.Consumer

object Utils {

    /**
     * Truncates toward zero. At density 2.625, 3 dp gives 7.875, which returns 7.
     */
    fun getPxFromDp(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    /**
     * Rounds to the nearest pixel where getPxFromDp truncates. At density 2.625, 3 dp gives 7.875,
     * which returns 8.
     */
    fun toPx(dp: Int, context: Context): Int {
        val r = context.resources
        val px = dp * r.displayMetrics.density

        return px.roundToInt()
    }

    fun dimen(context: Context, dimen: Int) = context.resources.getDimension(dimen).toInt()

    fun priceWith00(price: Double, currency: String): String {
        // Uses the device's default locale, so the decimal separator can be a comma or a dot.
        return currency + String.format("%.2f", price)
    }

    private fun priceWith00US(price: Double, currency: String): String {
        // Locale.US always gives a dot separator, whatever the device locale is.
        return currency + String.format(Locale.US,"%.2f", price)
    }

    fun priceInDKKWithTwoOO(price: Double, currency: String): String {
        // 12.0 becomes "12,00", then "12" followed by a space and the currency. 12.5 becomes
        // "12,50" and keeps its decimals.
        return (String.format("%.2f", price)).replace(".", ",").replace(",00", "") + " " + currency
    }

    fun priceWithCurrency(price: Double?, currency: String): String {
        // A null price is shown as the currency followed by "0.00".
        return priceWith00US(price ?: 0.0, currency)
    }

    fun priceInEuroWithTwoOO(price: Double, currency: String): String {
        // A whole amount keeps a dash in place of its zeros. 12.0 becomes "12,-" followed by a
        // space and the currency.
        return (String.format("%.2f", price)).replace(".", ",").replace(",00", ",-") + " " + currency
    }

    fun setVisible(view: View?, visible: Boolean?) {
        // Null and false both give GONE, so the view takes no space. A null view is skipped.
        view?.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @SuppressLint("SimpleDateFormat")
    fun convertStringDateToLong(date: String?): Long {
        var timestamp: Long = 0
        try {
            // The pattern has no time zone, so the text is read in the device's default zone. A
            // null, malformed or unparsable input falls into the catch and returns 0.
            val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = dateTimeFormat.parse(date!!)
            timestamp = date?.time!!
        } catch (ignore: Exception) {
        }

        return timestamp
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
        // Returns false when there is no active network, or when one exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Each call builds a new consumer. It logs under tag "Utils" with the prefix joined directly
     * to the throwable's message, and the default prefix is "message: ".
     */
    fun logError(message: String = "message: "): Consumer<in Throwable> = Consumer<Throwable> { Log.e("Utils", "$message${it.message}", it) }

    /** logError(message) for one throwable (ResultConsumer's other kinds). */
    fun logThrowable(message: String, error: Throwable) = logError(message).accept(error)

    fun getLanguage(context: Context): String {
        // Gives the language code of the configuration's primary locale.
        return context.resources.configuration.locale.language
    }

    /** The contact picker, limited to phone numbers (its result's data is the picked number's uri). */
    fun getContactIntent(): android.content.Intent =
        android.content.Intent(android.content.Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)

    fun extractPhoneNumber(context: Context, uri: Uri?): String? {
        // getting phone number
        var number: String? = null
        // A null uri throws here. A null cursor or a cursor with no rows returns null.
        val cursor = context.contentResolver.query(uri!!, null, null, null, null)

        try {

            if (cursor != null && cursor.moveToFirst()) {
                number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }
        } finally {
            // The cursor is closed even when reading the column throws.
            cursor?.close()
        }

        return number
    }

    fun getUserAge(birthday: Long): Int {
        // Zero is treated as no birthday and gives age 0.
        if (birthday == 0L) {
            return 0
        }

        val dateOfBirth = Calendar.getInstance()
        dateOfBirth.timeInMillis = birthday
        val today = Calendar.getInstance()
        val age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR)
        // Subtracts one when this year's birthday has not come yet. Born in month 6 on day 15 and
        // checked in month 6 on day 14, the plain year difference is reduced by one.
        if (today.get(Calendar.MONTH) < dateOfBirth.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dateOfBirth.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dateOfBirth.get(Calendar.DAY_OF_MONTH))) {
            return age - 1
        } else {
            return age
        }
    }

    fun getDeviceId(context: Context): String {

        // "35" followed by 13 single digits, each being one Build field's length modulo 10.
        val m_szDevIDShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10 //13 digits

        val m_szAndroidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The ANDROID_ID setting comes first and the Build-derived digits follow.
        return m_szAndroidID + m_szDevIDShort
    }
}
