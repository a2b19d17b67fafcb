/*
 * Holds identifiers of a user, content, schedule, store and optional machine.
 */
package com.zalnetia.api.models.request

data class UpsellingOptionsModel(
    val userId: String,
    val contentId: Long,
    val scheduleId: Int,
    val storeId: Long,
    val machineId: Long?
)
