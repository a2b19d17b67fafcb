/*
 * Holds a required plate number string with an optional title; plateId defaults to null.
 */
package com.zalnetia.core.db.model

data class PlateNumber(
    val plateId: Long? = null,
    val plateNumber: String,
    val title: String?,
)
