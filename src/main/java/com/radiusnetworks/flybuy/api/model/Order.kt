/*
 * Models order data: Order is built from only four required values, id, state, customerState and
 * siteId, and every other field defaults to null, so a sparse record still constructs. As data
 * classes, both types compare, hash and copy by all of their fields. customerRatingValue is the
 * only optional number, while siteLatitude and siteLongitude stay as text. PushTokenRequestData
 * sits beside Order as a separate one-field holder.
 */
package com.radiusnetworks.flybuy.api.model

import com.radiusnetworks.flybuy.api.model.order.OrderState

/**
 * An order as the backend returns it, with its site and customer flattened into it. Times are
 * ISO 8601 text; pickupWindow is "start/end".
 */
data class Order(
    val id: Int,
    val type: String? = null,
    val createdAt: String? = null,
    val arrivedAt: String? = null,
    val updatedAt: String? = null,
    val redeemedAt: String? = null,
    val state: OrderState,
    val customerState: CustomerState,
    val etaAt: String? = null,
    val displayName: String? = null,
    val displayDetail: String? = null,
    val partnerIdentifier: String? = null,
    val redemptionCode: String? = null,
    val customerId: String? = null,
    val pickupWindow: String? = null,
    val pickupType: String? = null,
    val siteId: Int,
    val siteName: String? = null,
    val sitePhone: String? = null,
    val siteStreetAddress: String? = null,
    val siteFullAddress: String? = null,
    val siteLocality: String? = null,
    val siteRegion: String? = null,
    val siteCountry: String? = null,
    val sitePostalCode: String? = null,
    val siteLatitude: String? = null,
    val siteLongitude: String? = null,
    val siteCoverPhotoURL: String? = null,
    val projectLogoURL: String? = null,
    val siteInstructions: String? = null,
    val siteDescription: String? = null,
    val sitePartnerId: String? = null,
    val customerName: String? = null,
    val customerCarType: String? = null,
    val customerCarColor: String? = null,
    val customerLicensePlate: String? = null,
    val customerRatingValue: Int? = null,
    val customerRatingComments: String? = null,
)

/**
 * The token is non-null, so an instance cannot be built without one, and two instances with the
 * same token are equal.
 */
data class PushTokenRequestData(val pushToken: String)
