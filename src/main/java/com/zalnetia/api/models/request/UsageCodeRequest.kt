/*
 * Describes a usage-code request as a Gson-mapped data class whose properties are written under
 * the PascalCase keys given by each SerializedName. Callers must supply userId, transRef and code
 * (which may be null); every other field defaults to null, and location travels as a nested
 * PositionModel wrapping a Position.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 *   Usage code request for a user
 *
 */
data class UsageCodeRequest(
        // User ID
        @SerializedName("UserId")
        val userId: String,

        // Transaction reference
        @SerializedName("TransRef")
        val transRef: String,

        @SerializedName("Code")
        val code: String?,

        @SerializedName("StoreId")
        val storeId: Long? = null,

        @SerializedName("Position")
        val position: PositionModel? = null,

        @SerializedName("Parameters")
        val parameters: String? = null,

        @SerializedName("WashOptionId")
        val washOptionId: String? = null,

        @SerializedName("UpsellingOptionId")
        val upsellingOptionId: Int? = null,

        @SerializedName("MachineProgramId")
        val machineProgramId: Int? = null,

        @SerializedName("ReturnUrl")
        val returnUrl: String? = null

) {

        /**
         * Pairs an optional Position with error code and message fields; error has no default, so
         * every constructor call must pass it, even as null.
         */
        data class PositionModel(

                @SerializedName("Position")
                val position: Position? = null,

                @SerializedName("ErrorCode")
                val errorCode: String? = null,

                @SerializedName("Error")
                val error: String?

        )

        /**
         * Keeps coordinates as strings; longitude and latitude are required, while accuracy,
         * altitude, speed and heading default to null.
         */
        data class Position(
                @SerializedName("Longitude")
                val longitude: String,

                @SerializedName("Latitude")
                val latitude: String,

                @SerializedName("Accuracy")
                val accuracy: String? = null,

                @SerializedName("Altitude")
                val altitude: String? = null,

                @SerializedName("AltitudeAccuracy")
                val altitudeAccuracy: String? = null,

                @SerializedName("Speed")
                val speed: String? = null,

                @SerializedName("Heading")
                val heading: String? = null
        )


}
