/*
 * Gson-parsed token grant: the access token, its lifetime in seconds and the refresh token, read
 * from capitalised JSON keys.
 */
package com.zalnetia.core.model

import com.google.gson.annotations.SerializedName

data class TokenResponse (
    @SerializedName("AccessToken")
    val accessToken: String,
    @SerializedName("AccessTokenExpiresInSeconds")
    val expiresIn: Long,
    @SerializedName("RefreshToken")
    val refreshToken: String
)
