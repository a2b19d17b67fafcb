package com.zalnetia.core.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * expiresIn holds the value keyed AccessTokenExpiresInSeconds, a count of seconds.
 */
data class TokenResponse (
    @b_2("AccessToken")
    val accessToken: String,
    @b_2("AccessTokenExpiresInSeconds")
    val expiresIn: Long,
    @b_2("RefreshToken")
    val refreshToken: String
)
