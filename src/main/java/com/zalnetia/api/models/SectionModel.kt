package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data transfer object for a section.
 * The section's content is bundled here too.
 */
data class SectionModel(
    @b_2("Id") val id: Long,
    @b_2("Name") val name: String,
    @b_2("Content") val content: List<ContentModel>
)
