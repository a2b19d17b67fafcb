package com.zalnetia.api.models.response

import com.zalnetia.api.models.PaymentConfigurationModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * The list may be empty, so never assume a first configuration exists.
 */
data class GetPaymentConfigurationResponse(
    @b_2("PaymentConfigurations") val paymentConfigurations: List<PaymentConfigurationModel>
)
