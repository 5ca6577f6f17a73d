/*
 * Reads cached sites from the Room database through the site DAO, offering both an observable list
 * and a blocking one-off snapshot.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LocalSitesDataStore(private val db: AppDatabase) : LocalSitesRepository {

    override val allLiveData: LiveData<List<Site>> get() = db.siteDao().allLiveData()

    override fun getAll(): List<Site> {
        // The calling thread blocks until the query, run on the IO dispatcher, finishes. A null
        // result falls back to an empty list.
        return runBlocking {
            var list: List<Site>? = null
            val job = CoroutineScope(Dispatchers.IO).launch {
                 list = db.siteDao().all()
            }
            job.join()
            return@runBlocking list ?: emptyList()
        }
    }
}
