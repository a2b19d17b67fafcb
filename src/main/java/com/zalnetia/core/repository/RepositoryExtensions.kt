@file:JvmName("RepositoryExtensions")

package com.zalnetia.core.repository

import com.zalnetia.core.db.model.Store

/**
 * convertToStoreResponse as AuthRepository.kt calls it: an extension function. AuthRepositoryKt
 * holds the conversion.
 */
fun Store.convertToStoreResponse() = AuthRepositoryKt.convertToStoreResponse(this)
