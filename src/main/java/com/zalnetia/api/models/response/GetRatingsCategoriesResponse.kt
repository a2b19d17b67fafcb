/*
 * Gson maps the JSON "Categories" array into a list of rating category state models.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.RatingCategoryStateModel
import com.google.gson.annotations.SerializedName

data class GetRatingsCategoriesResponse(
    @SerializedName("Categories")
    val categories: List<RatingCategoryStateModel>,
)
