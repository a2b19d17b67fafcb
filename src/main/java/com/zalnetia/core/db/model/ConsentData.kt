/*
 * Describes one consent option with its default state, texts, minimum age and version; optional
 * texts default to empty strings, minimumAge to 0.
 */
package com.zalnetia.core.db.model

data class ConsentData(
    val defaultState: Boolean,
    val description: String? = "",
    val title: String? = "",
    val consentId: Long,
    val minimumAge: Int = 0,
    val minimumAgeText: String? = "",
    val privacyPolicy: String? = "",
    val revokeWarningText: String? = "",
    val version: String? = "",
)
