/*
 * Gson parses the "Stores" JSON array into this list of store models.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.StoreModel
import com.google.gson.annotations.SerializedName

data class GetStoresResponse(
    @SerializedName("Stores")
    val stores: List<StoreModel>
)
