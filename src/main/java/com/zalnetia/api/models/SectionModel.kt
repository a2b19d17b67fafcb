package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for a section.
 * The section's content is bundled here too.
 */
data class SectionModel(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("Content") val content: List<ContentModel>
)
