/*
 * Wraps the "Receipts" JSON array, parsed by Gson, as a list of receipt models.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.ReceiptModel
import com.google.gson.annotations.SerializedName

data class GetReceiptsResponse(
    @SerializedName("Receipts")
    val receipts: List<ReceiptModel>
)
