/*
 * Gson-mapped consent change-log entry, Serializable because ConsentSituationModel, which lists
 * these entries, must serialize too.
 */
package com.zalnetia.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ConsentChangeLogModel(
    @SerializedName("Id") val id: Long,
    @SerializedName("Text") val text: String?,
    @SerializedName("Version") val version: String?,
) : Serializable
