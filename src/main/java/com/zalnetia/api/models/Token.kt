package com.zalnetia.api.models

/**
 * The stored login: access and refresh token, the access token's lifetime in seconds, the time it was
 * issued (seconds since the epoch), and the user and device it belongs to.
 */
data class Token(
    val token: String,
    val refreshToken: String,
    val expiresIn: Long,
    val createdAt: Long,
    val userId: String,
    val deviceId: String
)
