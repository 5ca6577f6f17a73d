/*
 * Picks the order whose site location is nearest to a given point, using Location.distanceTo.
 */
@file:JvmName("ProcessLocationWorkerKt")

package com.radiusnetworks.flybuy.sdk.jobs.location

import android.location.Location
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order

/**
 * Return the order that is closest to the given location.
 */
fun List<Order>.closest(toLocation: Location): Order? {
    var closestOrder: Order? = null

    this.forEach { order ->
        val distanceToOrder = order.site.location?.distanceTo(toLocation)
        val distanceToClosest = closestOrder?.site?.location?.distanceTo(toLocation)

        // Orders without a site location are skipped, so an empty list or all-null locations gives
        // null. A strictly smaller distance is needed to replace the current pick, so distances
        // 50, null, 30, 30 select the third order.
        if (distanceToClosest == null) {
            if (distanceToOrder != null) {
                closestOrder = order
            }
        } else {
            if (distanceToOrder != null && distanceToOrder < distanceToClosest) {
                closestOrder = order
            }
        }
    }

    return closestOrder
}
