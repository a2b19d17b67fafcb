/*
 * Looks up a CCPCountry by a code string, giving null when none matches.
 */
package com.zalnetia.core.utils

import com.hbb20.CCPCountry

interface CountryProvider {

    fun getCountryByCode(code: String): CCPCountry?
}
