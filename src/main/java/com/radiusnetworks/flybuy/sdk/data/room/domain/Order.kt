/*
 * Maps API orders into local site and customer data and sorts orders into open or closed. An order
 * counts as open only when both its order state and its customer state are in the open sets.
 * Closed is the negation of open, and the list helpers apply these checks to each element.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain

import com.radiusnetworks.flybuy.api.model.Order as ApiOrder
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.order.openCustomerStates
import com.radiusnetworks.flybuy.sdk.data.order.openOrderStates

internal fun ApiOrder.toSite(): Site = Site(
    id = siteId,
    name = siteName,
    phone = sitePhone,
    streetAddress = siteStreetAddress,
    fullAddress = siteFullAddress,
    locality = siteLocality,
    region = siteRegion,
    country = siteCountry,
    postalCode = sitePostalCode,
    latitude = siteLatitude,
    longitude = siteLongitude,
    coverPhotoUrl = siteCoverPhotoURL,
    iconUrl = projectLogoURL,
    instructions = siteInstructions,
    description = siteDescription,
    partnerIdentifier = sitePartnerId
)

/**
 * Null API customer fields become empty strings, so the result never holds null.
 */
internal val ApiOrder.customerInfo: CustomerInfo
    get() = CustomerInfo(
        name = customerName ?: "",
        carType = customerCarType ?: "",
        carColor = customerCarColor ?: "",
        licensePlate = customerLicensePlate ?: ""
    )

// Fills in blank customer fields of this order from the given customer
internal fun Order.updateOrderWithCustomerInfo(customer: Customer?): Order {
    // A null customer leaves the order unchanged. Otherwise the order's customer is changed in
    // place, and the same instance is returned.
    customer?.let {
        if (this.customer.name.isBlank()) {
            this.customer.name = customer.name
        }

        // Only non-null stored values are copied here and below, so a blank carType stays blank if
        // the stored carType is null.
        if (this.customer.carType.isBlank() && customer.carType != null) {
            this.customer.carType = customer.carType
        }

        if (this.customer.carColor.isBlank() && customer.carColor != null) {
            this.customer.carColor = customer.carColor
        }

        if (this.customer.licensePlate.isBlank() && customer.licensePlate != null) {
            this.customer.licensePlate = customer.licensePlate
        }
    }
    return this
}

/**
 * Both checks must pass, so an order whose state is open but whose customer state is not open
 * counts as closed.
 */
internal fun Order.open(): Boolean = (openOrderStates.contains(orderState) &&
        openCustomerStates.contains(customerState))

internal fun Order.closed(): Boolean = !open()

fun List<Order>.open(): List<Order> = filter { it.open() }

fun List<Order>.closed(): List<Order> = filter { it.closed() }
