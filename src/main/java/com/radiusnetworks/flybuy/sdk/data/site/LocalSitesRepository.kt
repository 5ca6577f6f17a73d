/*
 * Gives read access to stored sites, both as live data that updates and as a one-time list.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

interface LocalSitesRepository {
    val allLiveData: LiveData<List<Site>>

    fun getAll(): List<Site>
}
