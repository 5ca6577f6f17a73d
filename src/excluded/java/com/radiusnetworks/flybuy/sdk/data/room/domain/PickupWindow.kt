/*
 * Parses text holding two ISO-8601 instants joined by a slash into a PickupWindow, returning null
 * when the shape or either timestamp is invalid.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain

import org.threeten.bp.Instant

internal fun String.toPickupWindow(): PickupWindow? {
    try {
        val times = this.split("/")
        if (times.size != 2) {
            return null
        }
        val start = Instant.parse(times[0])
        val end = Instant.parse(times[1])
        return PickupWindow(start, end)
    } catch (ignored: Exception) {
        return null
    }
}
