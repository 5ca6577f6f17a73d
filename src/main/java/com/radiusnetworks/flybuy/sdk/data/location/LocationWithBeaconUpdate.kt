/*
 * Holds one fix's coordinates, with optional accuracy and speed. toApiOrderEvent turns the fix
 * into a locationUpdate event for one order.
 */
package com.radiusnetworks.flybuy.sdk.data.location

import android.location.Location
import com.radiusnetworks.flybuy.api.model.order.OrderEventRequestData
import com.radiusnetworks.flybuy.api.model.order.OrderEventType

/**
 * One location fix, in a form that travels as JSON into a worker.
 */
data class LocationWithBeaconUpdate(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?,
    val speed: Float?
) {
    /**
     * hasAccuracy and hasSpeed being false gives null, so a missing value is not sent as 0.
     */
    constructor(location: Location) : this(
        location.latitude,
        location.longitude,
        if (location.hasAccuracy()) location.accuracy else null,
        if (location.hasSpeed()) location.speed else null
    )
}

/**
 * customerState, etaSeconds and the permission state stay null and are left out of the JSON.
 */
fun LocationWithBeaconUpdate.toApiOrderEvent(orderId: Int) = OrderEventRequestData(
    orderId = orderId,
    type = OrderEventType.locationUpdate,
    longitude = longitude,
    latitude = latitude,
    accuracy = accuracy,
    speed = speed
)
