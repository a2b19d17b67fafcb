/*
 * Gathers a named consent's state: its change log, the current version and, when the JSON has one,
 * the last approved version. Serializable works here because both nested model types are
 * Serializable too.
 */
package com.zalnetia.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ConsentSituationModel(
    @SerializedName("ChangeLog") val changeLog: List<ConsentChangeLogModel>,
    @SerializedName("CurrentVersion") val currentVersion: ConsentModel,
    @SerializedName("LastApproved") val lastApproved: ConsentModel?,
    @SerializedName("Mandatory") val mandatory: Boolean,
    @SerializedName("Name") val name: String,
    @SerializedName("State") val state: String?,
) : Serializable
