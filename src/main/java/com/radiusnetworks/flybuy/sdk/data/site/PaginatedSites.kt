/*
 * Pairs one page of sites with the paging details that describe it.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.Pagination
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

data class PaginatedSites(
    val sites: List<Site>,
    val pagination: Pagination
)
