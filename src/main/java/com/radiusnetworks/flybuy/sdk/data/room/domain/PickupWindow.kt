package com.radiusnetworks.flybuy.sdk.data.room.domain

import org.threeten.bp.Instant

/**
 * The PickupWindow class represents a window of time within which an order should be picked up. The
 * Order object will contain a pickup_window string representing a window of time such as
 * "2022-01-01T18:41:56.683Z/2022-01-01T18:41:56.683Z" which is two ISO 8601 compliant dates
 * separated by a "/". Internally both a start Instant and an end Instant are used.
 */

fun String.toPickupWindow(): PickupWindow? = try {
    split("/").let {
        // Exactly one "/" is required; more or fewer parts give null.
        if (it.size != 2) {
            null
        } else {
            PickupWindow(Instant.parse(it[0]), Instant.parse(it[1]))
        }
    }
} catch (ignored: Exception) {
    // Unparseable instants also give null rather than throwing.
    null
}

fun PickupWindow?.toApiString(): String? = this?.let { "${it.start}/${it.end}" }

class PickupWindow(
    val start: Instant,
    val end: Instant
) {
    /**
     * A single instant becomes a zero-length window.
     */
    constructor(dateTime: Instant) : this(dateTime, dateTime)
}
