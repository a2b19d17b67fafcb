@file:JvmName("UiHelpers")

package com.zalnetia.core.utils

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.StoreMetadata
import com.zalnetia.translation.objects.AppStrings
import java.text.NumberFormat
import java.util.Locale

/*
 * Small app helpers that R8 merged into obfuscated classes (androidx.activity.m_2/l_2, a1.g0_2,
 * androidx.fragment.app.z0_2); those stand-ins in stubs/ hand on to these.
 */

/** True while any entry of the progress map is true. */
fun anyProgress(progressStates: Map<*, *>): Boolean = progressStates.values.any { it == true }

/** Hides the soft keyboard from the fragment's view. */
fun hideKeyboard(fragment: Fragment) {
    val view = fragment.view ?: fragment.activity?.currentFocus ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Fades the view out. */
fun fadeOut(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)

/** Fades the view in. */
fun fadeIn(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)

/** Moves the view sideways by dx pixels. */
fun slideHorizontally(view: View, dx: Int): Animator =
    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, dx.toFloat())

/** Moves the view down by its own height. */
fun slideDown(view: View): Animator =
    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.height.toFloat())

/** The most accurate last known fix of the enabled providers, or null without one or without permission. */
fun lastKnownLocation(context: Context): Location? {
    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
    if (!granted) return null
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
    var best: Location? = null
    for (provider in manager.getProviders(true)) {
        val location = try {
            manager.getLastKnownLocation(provider)
        } catch (e: SecurityException) {
            null
        } ?: continue
        if (best == null || location.accuracy < best.accuracy) best = location
    }
    return best
}

/**
 * A store's metadata entries (each value names an icon of the translation pack). The server gives
 * them as a JSON array of {"key", "value"} objects, or as one object of key to value; no metadata
 * (empty text) gives no entries.
 */
fun storeMetadata(json: String): List<StoreMetadata> {
    if (json.isBlank()) return emptyList()
    val element = JsonParser.parseString(json)
    if (element.isJsonObject) {
        return element.asJsonObject.entrySet().map { (key, value) ->
            StoreMetadata(key, if (value.isJsonPrimitive) value.asString else value.toString())
        }
    }
    return Gson().fromJson(element, object : TypeToken<List<StoreMetadata>>() {}.type) ?: emptyList()
}

/** A store's opening state as the translation pack words it; an unknown state is shown as it is. */
fun openStatus(store: Store): String = when (store.currentState) {
    "TemporarilyClosed" -> AppStrings.storeTemporarilyClosed
    "Open" -> AppStrings.storeOpen
    "PermanentlyClosed" -> AppStrings.storePermanentlyClosed
    "Closed" -> AppStrings.storeClosed
    else -> store.currentState ?: ""
}

/** A driving time in whole minutes, rounded to the nearest one: 420 s gives "7 min". */
fun durationText(seconds: Long): String = "${(seconds + 30) / 60} ${AppStrings.labelMinutes}"

/** A distance in metres up to 1000 m, above it in whole kilometres (truncated): 1999 m gives "1 km". */
fun distanceText(meters: Long): String =
    if (meters > 1000) "${meters / 1000} ${AppStrings.kilometers}" else "$meters ${AppStrings.meters}"

/**
 * A distance in metres up to 1000 m, above it in kilometres with one decimal, written as in the
 * country of the given display name (the default locale's way when no locale has that name): 2345 m
 * gives "2.3 km" in the United States and "2,3 km" in Denmark.
 */
fun distanceText(meters: Long, displayCountry: String): String {
    if (meters <= 1000) return "$meters ${AppStrings.meters}"
    val locale = Locale.getAvailableLocales().firstOrNull { it.country.isNotEmpty() && it.displayCountry == displayCountry }
        ?: Locale.getDefault()
    val format = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
    }
    return "${format.format(meters / 1000.0)} ${AppStrings.kilometers}"
}

/** A receipt amount with the receipts' currency label; no amount shows as 0.00. */
fun receiptPrice(price: Double?): String = Utils.priceWithCurrency(price, AppStrings.currencyLabel)

