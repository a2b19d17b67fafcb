/*
 * Holds the PaymentConfigurationModel list read from the "PaymentConfigurations" key of a payment
 * configuration reply.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.PaymentConfigurationModel
import com.google.gson.annotations.SerializedName

data class GetPaymentConfigurationResponse(
    @SerializedName("PaymentConfigurations") val paymentConfigurations: List<PaymentConfigurationModel>
)
