@file:JvmName("RequestExtensions")

package com.zalnetia.api.models.request

/**
 * toProcessShopBasketReq as StoreRepository.kt calls it: an extension function.
 * ProcessShopBasketReqKt holds the conversion.
 */
fun ProcessShopBasketRawReq.toProcessShopBasketReq(): ProcessShopBasketReq = ProcessShopBasketReqKt.toProcessShopBasketReq(this)
