// Stand-in for Chucker's HttpTransaction (Chucker's internals are Kotlin-internal, so the library
// can't serve the code): one recorded HTTP exchange and the texts its screens show.
package com.chuckerteam.chucker.internal.data.entity

import android.net.Uri
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds one recorded HTTP exchange and derives the texts shown for it: a status (an error means
 * Failed, else a missing response code means Requested), dates, duration, sizes and a plain-text
 * share block. Sizes under 1000 show in bytes and all larger ones only in kB, so 2,500,000 bytes
 * reads "2500.0 kB", unlike Chucker, which moves on to MB and larger units.
 */
class HttpTransaction(
    var requestDate: Long? = null,
    var responseDate: Long? = null,
    var tookMs: Long? = null,
    var protocol: String? = null,
    var method: String? = null,
    var url: String? = null,
    var responseCode: Int? = null,
    var responseMessage: String? = null,
    var error: String? = null,
    var responseTlsVersion: String? = null,
    var responseCipherSuite: String? = null,
    var requestPayloadSize: Long? = null,
    var responsePayloadSize: Long? = null,
    var requestBody: String? = null,
    var responseBody: String? = null,
) {
    enum class Status { Requested, Complete, Failed }

    val status: Status
        get() = when {
            error != null -> Status.Failed
            responseCode == null -> Status.Requested
            else -> Status.Complete
        }

    val isSsl: Boolean?
        get() = url?.let { Uri.parse(it).scheme.equals("https", ignoreCase = true) }

    val responseSummaryText: String?
        get() = when (status) {
            Status.Failed -> error
            Status.Requested -> null
            Status.Complete -> "$responseCode $responseMessage"
        }

    val requestDateString: String? get() = requestDate?.let { DateFormat.getDateTimeInstance().format(Date(it)) }
    val responseDateString: String? get() = responseDate?.let { DateFormat.getDateTimeInstance().format(Date(it)) }
    val durationString: String? get() = tookMs?.let { "$it ms" }
    val requestSizeString: String get() = formatBytes(requestPayloadSize ?: 0)
    val responseSizeString: String? get() = responsePayloadSize?.let { formatBytes(it) }
    val totalSizeString: String get() = formatBytes((requestPayloadSize ?: 0) + (responsePayloadSize ?: 0))

    /** The URL, its path and query shown decoded unless encode is asked for. */
    fun getFormattedUrl(encode: Boolean): String? = url?.let { if (encode) it else Uri.decode(it) }

    /** The exchange as text, as the inspector shares or saves it. */
    fun shareText(): String = buildString {
        append("URL: ").append(url).append('\n')
        append("Method: ").append(method).append('\n')
        append("Protocol: ").append(protocol).append('\n')
        append("Status: ").append(status).append('\n')
        append("Response: ").append(responseSummaryText).append('\n')
        append("Duration: ").append(durationString).append("\n\n")
        append("---------- Request ----------\n").append(requestBody ?: "").append("\n\n")
        append("---------- Response ----------\n").append(responseBody ?: "").append('\n')
    }

    companion object {
        fun formatBytes(bytes: Long): String =
            if (bytes < 1000) "$bytes B" else String.format(Locale.US, "%.1f kB", bytes / 1000.0)
    }
}
