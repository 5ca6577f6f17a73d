/*
 * Holds one order event for an order id and type, with optional location, accuracy, speed, ETA,
 * customer state and permission readings that default to null.
 */
package com.radiusnetworks.flybuy.sdk.data.order

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState

data class OrderEventInfo(
    val orderId: Int,
    val eventType: OrderEventType,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val accuracy: Float? = null,
    val speed: Float? = null,
    val etaSeconds: Int? = null,
    val customerState: CustomerState? = null,
    val locationPermissionState: LocationPermissionState? = null,
)
