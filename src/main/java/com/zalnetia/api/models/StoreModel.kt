package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Latitude and longitude are Float, so they keep roughly seven significant digits; openingHours,
 * like the other ?-typed fields, may be null.
 */
data class StoreModel(
    @b_2("Id") val id: Long,
    @b_2("ExternalId") val externalId: Long,
    @b_2("Name") val name: String,
    @b_2("ShortName") val shortName: String,
    @b_2("Address") val address: String,
    @b_2("Telephone") val telephone: String,
    @b_2("Latitude") val latitude: Float,
    @b_2("Longitude") val longitude: Float,
    @b_2("CurrentState") val currentState: String,
    @b_2("TagIds") val tagIds: String?,
    @b_2("Logo") val logo: String?,
    @b_2("Metadata") val metadata: String?,
    @b_2("OpeningHours") val openingHours: List<String>?,
    @b_2("Note") val note: String?,
    @b_2("Zip") val zip: String?,
    @b_2("City") val city: String?
)
