/*
 * Converts the API order model into local Site and CustomerInfo values, fills blank customer
 * fields of a local Order from a stored Customer, and splits order lists into open and closed sets
 * by state.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.order.openCustomerStates
import com.radiusnetworks.flybuy.sdk.data.order.openOrderStates
import com.radiusnetworks.flybuy.api.model.order.Order as ReaOrder

internal val ReaOrder.site
    get() = Site(
        id = this.siteId,
        name = this.siteName,
        phone = this.sitePhone,
        address = this.siteStreetAddress,
        fullAddress = this.siteFullAddress,
        city = this.siteLocality,
        region = this.siteRegion,
        country = this.siteCountry,
        postalCode = this.sitePostalCode,
        latitude = this.siteLatitude,
        longitude = this.siteLongitude,
        coverPhotoUrl = this.siteCoverPhotoURL,
        projectLogoUrl = this.projectLogoURL,
        siteInstructions = this.siteInstructions,
        description = this.siteDescription
    )

/**
 * Null API fields become empty strings, so this CustomerInfo never holds null text.
 */
internal val ReaOrder.customerInfo
    get() = CustomerInfo(
        name = this.customerName ?: "",
        carType = this.customerCarType ?: "",
        carColor = this.customerCarColor  ?: "",
        licensePlate = this.customerLicensePlate ?: ""
    )

/**
 * Fills only blank fields, in place, and returns the same order, so values already on the order
 * win; a null customer, or a null car field on it, changes nothing.
 */
internal fun Order.updateOrderWithCustomerInfo(customer: Customer?): Order {
    customer?.let { c ->
        if (this.customer.name.isBlank()) {
            this.customer.name = c.name
        }

        if (this.customer.carType.isBlank()) {
            c.carType?.let { this.customer.carType = it }
        }

        if (this.customer.carColor.isBlank()) {
            c.carColor?.let { this.customer.carColor = it }
        }

        if (this.customer.licensePlate.isBlank()) {
            c.licensePlate?.let { this.customer.licensePlate = it }
        }
    }
    return this
}

internal fun List<Order>.open(): List<Order> {
    return this.filter { it.orderState in openOrderStates }
        .filter { it.customerState in openCustomerStates }
}

/**
 * Checks only the order state, unlike open(), so an order with an open order state but a customer
 * state outside openCustomerStates lands in neither list.
 */
internal fun List<Order>.closed(): List<Order> {
    return this.filter { it.orderState !in openOrderStates }
}
