/*
 * Defines which states count as open and lets a LiveData of orders be filtered to them.
 */
package com.radiusnetworks.flybuy.sdk.data.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.open

/**
 * The states in which an order is still open; they match the ordinals in OrderDao's open() SQL.
 */
val openOrderStates = listOf(OrderState.CREATED, OrderState.READY, OrderState.DELAYED)

/**
 * Every customer state except COMPLETED: CREATED through WAITING, ordinals 0 to 4.
 */
val openCustomerStates = CustomerState.values().filter { it != CustomerState.COMPLETED }

/**
 * Maps each emitted list through the domain open() filter, so observers see only open orders.
 */
fun LiveData<List<Order>>.open(): LiveData<List<Order>> = Transformations.map(this) { it.open() }
