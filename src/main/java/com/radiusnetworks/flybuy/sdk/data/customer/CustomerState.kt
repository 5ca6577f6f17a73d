/*
 * Converts between the SDK's and the backend's customer states.
 */
package com.radiusnetworks.flybuy.sdk.data.customer

import com.radiusnetworks.flybuy.api.model.CustomerState as ApiCustomerState

/**
 * The first five states are open; COMPLETED closes the order. Stored by ordinal, so the order of
 * the constants is part of the database.
 */
enum class CustomerState {
    CREATED,
    EN_ROUTE,
    NEARBY,
    ARRIVED,
    WAITING,
    COMPLETED,
}

/**
 * Both conversions index the other enum by ordinal. For example, EN_ROUTE has ordinal 1 and maps
 * to en_route. Both enums must therefore keep the same six constants in the same order.
 */
fun CustomerState.toApiCustomerState() = ApiCustomerState.values()[ordinal]

fun ApiCustomerState.toCustomerState() = CustomerState.values()[ordinal]
