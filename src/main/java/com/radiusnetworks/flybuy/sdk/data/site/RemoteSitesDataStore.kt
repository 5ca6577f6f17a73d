/*
 * Fetches one page of sites from the API, caches it in the Room database and hands the converted
 * page to the caller. executeApi receives four pieces: the request builder, a converter to
 * PaginatedSites, a hook that gets the raw response and the caller's callback. Only that hook
 * writes to the database, and only on success.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import android.content.Context
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.common.executeApi
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

class RemoteSitesDataStore(private val applicationContext: Context) : RemoteSitesRepository {

    @ExperimentalUnsignedTypes
    override fun fetch(query: String?, page: Int?, callback: ((PaginatedSites?, SdkError?) -> Unit)?) {
        applicationContext.executeApi(
            { fetchRequest(query, page) },
            { response: GetSitesResponse -> response.toPaginatedSites() },
            { response: ApiResponse<GetSitesResponse> ->
                if (response is ApiSuccessResponse) {
                    // Error responses never reach this block, so a failed fetch leaves the cache
                    // untouched.
                    val db = AppDatabase.getInstance(applicationContext)
                    // The first page replaces the cached sites
                    if (response.body.pages.current == 1) {
                        db.siteDao().deleteAll()
                    }

                    // Later pages are appended, so paging from page 1 onward rebuilds the whole
                    // cache. If data is null, nothing is inserted, and a page-1 wipe leaves the
                    // cache empty.
                    response.body.data?.let { responseSites ->
                        val sites = responseSites.map { Site(it) }
                        db.siteDao().insertAll(*sites.toTypedArray())
                    }
                }
            },
            callback
        )
    }

    /**
     * The query and page are passed through as given, nulls included.
     */
    private fun fetchRequest(query: String?, page: Int?) = FlyBuyApi.getSites(query, page)
}
