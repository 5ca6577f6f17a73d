/*
 * Maps order event types one to one between the SDK enum and the API enum, in both directions.
 */
@file:JvmName("OrderEventTypeKt")

package com.radiusnetworks.flybuy.sdk.data.order

import com.radiusnetworks.flybuy.api.model.order.OrderEventType as ApiOrderEventType

/**
 * Neither when has an else branch, so a new constant on either enum won't compile until it is
 * mapped here.
 */
fun OrderEventType.toApiOrderEventType() =
    when (this) {
        OrderEventType.LOCATION_UPDATE -> ApiOrderEventType.locationUpdate
        OrderEventType.STATE_CHANGE -> ApiOrderEventType.stateChange
        OrderEventType.PERMISSION_UPDATE -> ApiOrderEventType.permissionUpdate
    }

fun ApiOrderEventType.toOrderEventType() =
    when (this) {
        ApiOrderEventType.locationUpdate -> OrderEventType.LOCATION_UPDATE
        ApiOrderEventType.stateChange -> OrderEventType.STATE_CHANGE
        ApiOrderEventType.permissionUpdate -> OrderEventType.PERMISSION_UPDATE
    }
