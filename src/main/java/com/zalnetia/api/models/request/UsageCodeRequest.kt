package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName as b_2

/**
 *   Usage code request for a user
 *
 */
data class UsageCodeRequest(
        // User ID
        @b_2("UserId")
        val userId: String,

        // Transaction reference
        @b_2("TransRef")
        val transRef: String,

        @b_2("Code")
        val code: String?,

        @b_2("StoreId")
        val storeId: Long? = null,

        @b_2("Position")
        val position: PositionModel? = null,

        @b_2("Parameters")
        val parameters: String? = null,

        @b_2("WashOptionId")
        val washOptionId: String? = null,

        @b_2("UpsellingOptionId")
        val upsellingOptionId: Int? = null,

        @b_2("MachineProgramId")
        val machineProgramId: Int? = null,

        @b_2("ReturnUrl")
        val returnUrl: String? = null

) {

        /**
         * Position and ErrorCode default to null, but Error has no default. Every caller must pass
         * it explicitly, even when it is null, for example alongside a valid Position.
         */
        data class PositionModel(

                @b_2("Position")
                val position: Position? = null,

                @b_2("ErrorCode")
                val errorCode: String? = null,

                @b_2("Error")
                val error: String?

        )

        /**
         * Longitude comes before Latitude, so positional arguments must follow that order. Both
         * are required strings; the remaining fields default to null when omitted.
         */
        data class Position(
                @b_2("Longitude")
                val longitude: String,

                @b_2("Latitude")
                val latitude: String,

                @b_2("Accuracy")
                val accuracy: String? = null,

                @b_2("Altitude")
                val altitude: String? = null,

                @b_2("AltitudeAccuracy")
                val altitudeAccuracy: String? = null,

                @b_2("Speed")
                val speed: String? = null,

                @b_2("Heading")
                val heading: String? = null
        )


}
