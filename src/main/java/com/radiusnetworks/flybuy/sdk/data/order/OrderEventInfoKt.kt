/*
 * Builds the API request body from an OrderEventInfo, passing id and readings through, mapping
 * type and customer state, and sending permission state as its name.
 */
@file:JvmName("OrderEventInfoKt")

package com.radiusnetworks.flybuy.sdk.data.order

import com.radiusnetworks.flybuy.api.model.order.OrderEventRequestData
import com.radiusnetworks.flybuy.sdk.data.customer.toApiCustomerState

/**
 * A null customer or permission state stays null.
 */
fun OrderEventInfo.toApiOrderEvent() =
    OrderEventRequestData(
        orderId = orderId,
        type = eventType.toApiOrderEventType(),
        longitude = longitude,
        latitude = latitude,
        accuracy = accuracy,
        speed = speed,
        etaSeconds = etaSeconds,
        customerState = customerState?.toApiCustomerState(),
        locationPermissionState = locationPermissionState?.name,
    )
