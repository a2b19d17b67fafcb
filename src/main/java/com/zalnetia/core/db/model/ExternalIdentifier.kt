/*
 * Carries an external identifier with its name and type; only identifier can be reassigned.
 */
package com.zalnetia.core.db.model

data class ExternalIdentifier(
    var identifier: String?,
    val name: String?,
    val type: String?,
)
