/*
 * Converts a sites API response into a PaginatedSites, wrapping each entry as a Site. If the
 * response has no data, the result is an empty list.
 */
@file:JvmName("PaginatedSitesKt")

package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.sdk.data.common.toPagination
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

internal fun GetSitesResponse.toPaginatedSites(): PaginatedSites {
    val sites = this.data?.map { Site(it) } ?: emptyList()
    val pagination = pages.toPagination()
    return PaginatedSites(sites, pagination)
}
