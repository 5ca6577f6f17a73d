/*
 * The backend's site shape. Only id is required, and coordinates arrive as strings.
 * GetSitesResponse pairs one page of sites, possibly null, with the page numbers.
 */
package com.radiusnetworks.flybuy.api.model

data class Site(
    val id: Int,
    val name: String? = null,
    val phone: String? = null,
    val streetAddress: String? = null,
    val fullAddress: String? = null,
    val locality: String? = null,
    val region: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val coverPhotoUrl: String? = null,
    val iconUrl: String? = null,
    val instructions: String? = null,
    val description: String? = null,
    val partnerIdentifier: String? = null,
)

/**
 * current is the page returned and total is the page count. toPagination copies both unchanged.
 */
data class Pages(val current: Int, val total: Int)

/**
 * One page of sites.
 */
data class GetSitesResponse(val data: List<Site>?, val pages: Pages)
