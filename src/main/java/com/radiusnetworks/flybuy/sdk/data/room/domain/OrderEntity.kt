/*
 * Stores an order as one flat row of the orders table, built from the API order model. The pickup
 * window, site and customer are embedded rather than linked, so each row holds its own copy of
 * them. Only customerState and orderState are var, so those two can change on a stored instance
 * without copying the rest.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.radiusnetworks.flybuy.api.model.Order as ApiOrder
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.customer.toCustomerState
import com.radiusnetworks.flybuy.sdk.data.order.OrderState
import com.radiusnetworks.flybuy.sdk.data.order.toOrderState
import org.threeten.bp.Instant

/**
 * An order as stored: its pickup window, site and customer are embedded under column prefixes.
 * An order with no customerId is unclaimed.
 */
@Entity(tableName = "orders")
data class Order(
    @PrimaryKey val id: Int,
    val type: String?,
    val createdAt: Instant?,
    val arrivedAt: Instant?,
    val updatedAt: Instant?,
    val redeemedAt: Instant?,
    var customerState: CustomerState,
    var orderState: OrderState,
    val etaAt: Instant?,
    val displayName: String?,
    val displayDetail: String?,
    val partnerIdentifier: String?,
    val redemptionCode: String?,
    val customerId: String?,
    @Embedded(prefix = "pickup_window_") val pickupWindow: PickupWindow?,
    val pickupType: String?,
    @Embedded(prefix = "site_") val site: Site,
    @Embedded(prefix = "customer_") val customer: CustomerInfo,
    val customerRatingValue: Int?,
    val customerRatingComments: String?
) {
    /**
     * Timestamps are ISO-8601 strings parsed with Instant.parse. A UTC string ending in Z becomes
     * that instant and null stays null. An unparseable string throws DateTimeParseException out of
     * this constructor instead of giving null, so one bad timestamp fails the whole conversion.
     */
    constructor(order: ApiOrder) : this(
        order.id,
        order.type,
        order.createdAt?.let { Instant.parse(it) },
        order.arrivedAt?.let { Instant.parse(it) },
        order.updatedAt?.let { Instant.parse(it) },
        order.redeemedAt?.let { Instant.parse(it) },
        order.customerState.toCustomerState(),
        order.state.toOrderState(),
        order.etaAt?.let { Instant.parse(it) },
        order.displayName,
        order.displayDetail,
        order.partnerIdentifier,
        order.redemptionCode,
        order.customerId,
        order.pickupWindow?.toPickupWindow(),
        order.pickupType,
        order.toSite(),
        order.customerInfo,
        order.customerRatingValue,
        order.customerRatingComments
    )
}
