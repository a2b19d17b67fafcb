/*
 * Gson model for a store record: ids, contact details, Float map coordinates, current state and
 * optional extras such as logo, opening hours and postal data, each read from the JSON key in its
 * SerializedName.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * tagIds arrives as one nullable string rather than a list, while openingHours is a nullable list
 * of strings.
 */
data class StoreModel(
    @SerializedName("Id") val id: Long,
    @SerializedName("ExternalId") val externalId: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("ShortName") val shortName: String,
    @SerializedName("Address") val address: String,
    @SerializedName("Telephone") val telephone: String,
    @SerializedName("Latitude") val latitude: Float,
    @SerializedName("Longitude") val longitude: Float,
    @SerializedName("CurrentState") val currentState: String,
    @SerializedName("TagIds") val tagIds: String?,
    @SerializedName("Logo") val logo: String?,
    @SerializedName("Metadata") val metadata: String?,
    @SerializedName("OpeningHours") val openingHours: List<String>?,
    @SerializedName("Note") val note: String?,
    @SerializedName("Zip") val zip: String?,
    @SerializedName("City") val city: String?
)
