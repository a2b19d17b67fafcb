package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName as b_2

/**
 *   Update user preferred stores
 *
 */
data class UpdateUserStoresRequest(
    // User ID
    @b_2("UserId")
    val userId: String,

    // Selected preferred store IDs
    @b_2("SelectedPreferredStores")
    val store: List<Long?>?
)
