/*
 * Page position for SDK callers, copied field for field from Pages.
 */
package com.radiusnetworks.flybuy.sdk.data.common

import com.radiusnetworks.flybuy.api.model.Pages

data class Pagination(val currentPage: Int, val totalPages: Int)

fun Pages.toPagination() = Pagination(current, total)
