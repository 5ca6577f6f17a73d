/*
 * Maps order states one to one between the SDK enum and the API enum, in both directions, so a
 * state survives a round trip.
 */
@file:JvmName("OrderStateKt")

package com.radiusnetworks.flybuy.sdk.data.order

import com.radiusnetworks.flybuy.api.model.order.OrderState as ApiOrderState

/**
 * As an expression the when must be exhaustive, so adding a state to either enum requires a branch
 * here and in toOrderState.
 */
fun OrderState.toApiOrderState() =
    when (this) {
        OrderState.CREATED -> ApiOrderState.created
        OrderState.READY -> ApiOrderState.ready
        OrderState.DELAYED -> ApiOrderState.delayed
        OrderState.CANCELLED -> ApiOrderState.cancelled
        OrderState.COMPLETED -> ApiOrderState.completed
        OrderState.GONE -> ApiOrderState.gone
    }

/**
 * This is the inverse of toApiOrderState, so a round trip gives back the same state.
 */
fun ApiOrderState.toOrderState() =
    when (this) {
        ApiOrderState.created -> OrderState.CREATED
        ApiOrderState.ready -> OrderState.READY
        ApiOrderState.delayed -> OrderState.DELAYED
        ApiOrderState.cancelled -> OrderState.CANCELLED
        ApiOrderState.completed -> OrderState.COMPLETED
        ApiOrderState.gone -> OrderState.GONE
    }
