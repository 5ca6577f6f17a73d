package com.radiusnetworks.flybuy.sdk.data.push

import com.radiusnetworks.flybuy.api.model.CustomerState as ApiCustomerState
import com.radiusnetworks.flybuy.api.model.order.OrderState as ApiOrderState
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.customer.toCustomerState
import com.radiusnetworks.flybuy.sdk.data.order.OrderState
import com.radiusnetworks.flybuy.sdk.data.order.toOrderState

/**
 * What a push message tells of an order; a key the message lacks stays null.
 */
data class PushData(val id: Int?, val orderState: OrderState?, val customerState: CustomerState?)

/**
 * Reads the push's data keys: order_id, order_state and customer_state, the states under their
 * API names.
 */
fun Map<String, String>.toPushData() = PushData(
    id = this["order_id"]?.toIntOrNull(),
    orderState = ApiOrderState.values().firstOrNull { it.name == this["order_state"] }?.toOrderState(),
    customerState = ApiCustomerState.values().firstOrNull { it.name == this["customer_state"] }
        ?.toCustomerState()
)
