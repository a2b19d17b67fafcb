/*
 * Describes one version of a consent as Gson reads it from JSON, with @SerializedName mapping the
 * capitalized keys onto Kotlin names. ConsentSituationModel embeds it as both the current and the
 * last approved version, so it implements Serializable.
 */
package com.zalnetia.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ConsentModel(
    @SerializedName("DefaultState") val defaultState: Boolean,
    @SerializedName("Description") val description: String?,
    @SerializedName("Title") val title: String,
    @SerializedName("Id") val id: Long,
    @SerializedName("MinimumAge") val minimumAge: Int,
    @SerializedName("MinimumAgeText") val minimumAgeText: String?,
    @SerializedName("PrivacyPolicy") val privacyPolicy: String?,
    @SerializedName("RevokeWarningText") val revokeWarningText: String?,
    @SerializedName("Version") val version: String?,
) : Serializable
