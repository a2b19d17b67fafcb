package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 *   Update user preferred stores
 *
 */
data class UpdateUserStoresRequest(
    // User ID
    @SerializedName("UserId")
    val userId: String,

    // Selected preferred store IDs
    @SerializedName("SelectedPreferredStores")
    val store: List<Long?>?
)
