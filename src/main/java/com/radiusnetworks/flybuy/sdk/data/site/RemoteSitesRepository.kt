/*
 * Declares the remote site fetch. Every argument defaults to null, callback included.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.SdkError

interface RemoteSitesRepository {
    fun fetch(query: String? = null, page: Int? = null, callback: ((PaginatedSites?, SdkError?) -> Unit)? = null)
}
