/*
 * Checks that configure alone sets the API base URL and app token, and leaves a fresh SDK with no
 * current customer, an empty customer token and no orders.
 */
package com.radiusnetworks.flybuy.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.radiusnetworks.flybuy.api.FlyBuyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlyBuyConfigureTest {

    @Before
    fun setUp() = resetSdk()

    @Test
    fun configureOpensTheDatabaseAndSetsTheManagers() {
        val context = ApplicationProvider.getApplicationContext<Application>()

        // No stub is started for this address; the test checks only local state after configure
        // returns.
        FlyBuy.configure(context, "http://127.0.0.1:9/", "app-token")

        assertEquals("http://127.0.0.1:9/", FlyBuyApi.baseUrl)
        assertEquals("app-token", FlyBuyApi.appTokenKey)
        assertNull(FlyBuy.customer.getCurrent())
        assertEquals("", FlyBuyApi.customerApiToken)
        assertTrue(FlyBuy.orders.all.isEmpty())
    }
}
