/*
 * The body of an order event, and orderId also forms the request path. Gson leaves null fields out
 * of the JSON, so unset values are never sent.
 */
package com.radiusnetworks.flybuy.api.model.order

import com.radiusnetworks.flybuy.api.model.CustomerState

data class OrderEventRequestData(
    val orderId: Int,
    val type: OrderEventType,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val accuracy: Float? = null,
    val speed: Float? = null,
    val etaSeconds: Int? = null,
    val customerState: CustomerState? = null,
    val locationPermissionState: String? = null,
)
