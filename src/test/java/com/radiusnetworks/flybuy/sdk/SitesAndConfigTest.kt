/*
 * Tests the sites operation and the app config against a BackendStub seeded with five sites and
 * with app data that offers an upgrade. The stub's default page size of two splits the sites into
 * three pages. setUp resets the SDK, configures it against the stub, and builds the local
 * repository and the SitesOperation through InjectorUtils. Tests can then inspect both the fetch
 * results and what was stored.
 */
package com.radiusnetworks.flybuy.sdk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.radiusnetworks.flybuy.api.model.AppData
import com.radiusnetworks.flybuy.api.model.Site as ApiSite
import com.radiusnetworks.flybuy.api.model.Upgrade
import com.radiusnetworks.flybuy.sdk.data.app.AppUpgrade
import com.radiusnetworks.flybuy.sdk.data.app.SdkConfig
import com.radiusnetworks.flybuy.sdk.data.app.toSdkConfig
import com.radiusnetworks.flybuy.sdk.data.common.Pagination
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.operations.SitesOperation
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesRepository
import com.radiusnetworks.flybuy.sdk.data.site.PaginatedSites
import com.radiusnetworks.flybuy.sdk.di.InjectorUtils
import com.radiusnetworks.flybuy.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SitesAndConfigTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStub(
        "app-token",
        sites = (1..5).map {
            // Only site 5 has Springfield in its address. The stub matches a query
            // case-insensitively against name and full address, so "springfield" finds only site
            // 5. Site 1's latitude is "40.1".
            ApiSite(it, name = "Store $it", fullAddress = "$it Main St, ${if (it == 5) "Springfield" else "Shelbyville"}",
                latitude = "40.$it", longitude = "-75.0", instructions = "Park in bay $it")
        },
        appData = AppData(Upgrade(true, "https://example.com/app", "Please upgrade"), "https://example.com/nearby")
    ).start()
    private lateinit var local: LocalSitesRepository
    private lateinit var sites: SitesOperation

    @Before
    fun setUp() {
        resetSdk()
        FlyBuy.configure(context, backend.url, "app-token")
        local = InjectorUtils.getLocalSitesRepository(context)
        sites = InjectorUtils.getSitesOperation(local, InjectorUtils.getRemoteSitesRepository(context))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Without a page, the stub serves page 1.
     */
    private fun fetch(query: String? = null, page: Int? = null) = await<Pair<PaginatedSites?, SdkError?>> { done ->
        sites.fetch(query, page) { result, error -> done(result to error) }
    }

    private fun storedIds() = local.getAll().map { it.id }.sorted()

    @Test
    fun theFirstPageReplacesTheStoredSitesAndLaterPagesAdd() {
        val first = fetch(page = 1).first!!
        assertEquals(listOf(1, 2), first.sites.map { it.id })
        // Five sites at two per page gives (5 + 1) / 2 = 3 pages.
        assertEquals(Pagination(1, 3), first.pagination)

        fetch(page = 2)
        // Page 2 brings sites 3 and 4, which are added to the stored sites 1 and 2.
        assertEquals(listOf(1, 2, 3, 4), storedIds())

        fetch(query = "springfield")
        // A query fetch with no page is a first page, so it replaces the stored sites with site 5
        // alone.
        assertEquals(listOf(5), storedIds())
    }

    @Test
    fun storedSitesKeepTheirFieldsAndLocation() {
        val fetched = fetch().first!!.sites

        assertEquals(fetched, local.getAll())
        assertEquals(fetched, sites.allLiveData.await { !it.isNullOrEmpty() })
        assertEquals("Park in bay 1", local.getAll().first().instructions)
        // The stub's string latitude "40.1" comes back as the double 40.1, compared with no
        // tolerance.
        assertEquals(40.1, local.getAll().first().location!!.latitude, 0.0)
    }

    @Test
    fun withoutAConnectionAFetchFailsAndTheStoredSitesStay() {
        fetch()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, NetworkUtils.isNetworkedConnected reports no connection.
        shadowOf(manager).setActiveNetworkInfo(null)

        val (result, error) = fetch(page = 1)

        assertNull(result)
        assertEquals(1, error!!.type)
        // The sites from the first fetch, page 1, are still stored after the failed fetch.
        assertEquals(listOf(1, 2), storedIds())
    }

    @Test
    fun configOperationHandsOnTheAppsConfig() {
        // The stub serves its appData for GET app.
        val config = await<SdkConfig?> { done -> InjectorUtils.getSdkOperation(context).fetch { c, _ -> done(c) } }

        assertEquals(AppUpgrade(true, "https://example.com/app", "Please upgrade"), config!!.appUpgrade)
        assertEquals("https://example.com/nearby", config.nearbySitesFeatureUrl)
    }

    @Test
    fun anIncompleteUpgradeGivesNoAppUpgrade() {
        // The upgrade has no URL, so it yields no AppUpgrade, but the nearby-sites URL is still
        // carried over.
        val config = AppData(Upgrade(true, null, "Please upgrade"), "https://example.com/nearby").toSdkConfig()!!

        assertNull(config.appUpgrade)
        assertEquals("https://example.com/nearby", config.nearbySitesFeatureUrl)
    }
}
