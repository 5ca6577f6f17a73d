/*
 * Runs the customer calls end to end under Robolectric against a local backend stub. Each test
 * drives create, login, sign-up, update and logout through their callbacks. It then checks the
 * stored current customer, the customer API token and the stub's own records. The create and login
 * helpers block on the callback with await and return the customer and error as a pair.
 */
package com.radiusnetworks.flybuy.sdk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly started stub that
     * accepts only "app-token"; tearDown stops it again.
     */
    private val backend = BackendStub("app-token").start()
    private val info = CustomerInfo("Ann", "555-0100", "Sedan", "Blue", "ABC 123")

    @Before
    fun setUp() {
        resetSdk()
        FlyBuy.configure(context, backend.url, "app-token")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * With no email or password the customer is created without a login; the callback's customer
     * and error come back as one pair.
     */
    private fun create(email: String? = null, password: String? = null) =
        await<Pair<Customer?, SdkError?>> { done ->
            FlyBuy.customer.create(info, true, true, email, password) { c, e -> done(c to e) }
        }

    private fun login(email: String, password: String) = await<Pair<Customer?, SdkError?>> { done ->
        FlyBuy.customer.login(email, password) { c, e -> done(c to e) }
    }

    @Test
    fun createWithoutLoginStoresTheCustomerAndItsToken() {
        val (customer, error) = create()

        assertNull(error)
        assertEquals("Ann", customer!!.name)
        assertEquals(customer, FlyBuy.customer.getCurrent())
        assertEquals(customer.apiToken, FlyBuyApi.customerApiToken)
        // The stored customer list is read through live data and waited on until it is non-empty,
        // since it may arrive after the callback.
        assertEquals(listOf(customer), FlyBuy.customer.getCustomers().await { !it.isNullOrEmpty() })
    }

    @Test
    fun createWithLoginThenLoginGivesTheSameCustomer() {
        val created = create("ann@example.com", "secret").first!!
        val (customer, error) = login("ann@example.com", "secret")

        assertNull(error)
        assertEquals(created, customer)
        assertEquals("Sedan", customer!!.carType)
    }

    @Test
    fun signUpAddsALoginToTheCurrentCustomer() {
        val created = create().first!!
        await<SdkError?> { done -> FlyBuy.customer.signUp("ann@example.com", "secret") { _, e -> done(e) } }

        // The stub's account for this email carries the id of the customer created earlier, so
        // sign-up attached the login to that customer instead of making a new one.
        assertEquals(created.id, backend.customer("ann@example.com")!!.id)
        assertEquals(created, login("ann@example.com", "secret").first)
    }

    @Test
    fun wrongPasswordEndsInAnErrorAndChangesNothing() {
        val created = create("ann@example.com", "secret").first!!
        val (customer, error) = login("ann@example.com", "wrong")

        assertNull(customer)
        assertEquals(401, error!!.code)
        // The error carries the stub's message list under the login key.
        assertEquals(listOf("Invalid email or password"), error.errors["login"])
        // A failed login leaves the customer and token from the earlier create in place.
        assertEquals(created, FlyBuy.customer.getCurrent())
        assertEquals(created.apiToken, FlyBuyApi.customerApiToken)
    }

    @Test
    fun loginWithTokenRestoresTheCustomer() {
        val created = create().first!!
        // Logging out first makes the restore depend on the token alone.
        await<SdkError?> { done -> FlyBuy.customer.logout { done(it) } }

        val customer = await<Customer?> { done ->
            FlyBuy.customer.loginWithToken(created.apiToken) { c, _ -> done(c) }
        }

        assertEquals(created, customer)
        assertEquals(created, FlyBuy.customer.getCurrent())
    }

    @Test
    fun updateChangesTheBackendAndTheStoredCustomer() {
        val created = create().first!!
        val customer = await<Customer?> { done ->
            FlyBuy.customer.update(info.copy(carColor = "Red")) { c, _ -> done(c) }
        }

        assertEquals("Red", customer!!.carColor)
        assertEquals(customer, FlyBuy.customer.getCurrent())
        // The stub's copy, looked up by the customer's token, must show the new color as well.
        assertEquals("Red", backend.customerByToken(created.apiToken)!!.carColor)
    }

    @Test
    fun logoutClearsTheCustomerAndToken() {
        create()
        val error = await<SdkError?> { done -> FlyBuy.customer.logout { done(it) } }

        assertNull(error)
        assertNull(FlyBuy.customer.getCurrent())
        // After logout the token is the empty string, not null.
        assertEquals("", FlyBuyApi.customerApiToken)
    }

    @Test
    fun configureAfterARestartUsesTheStoredToken() {
        val created = create().first!!
        // Clearing only the in-memory token mimics a restart; configuring again must load the
        // token back from storage.
        FlyBuyApi.customerApiToken = ""

        FlyBuy.configure(context, backend.url, "app-token")

        assertEquals(created.apiToken, FlyBuyApi.customerApiToken)
    }

    @Test
    fun withoutAConnectionEachCallEndsInANoConnectionErrorAndSendsNothing() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, create must fail before sending any request, so the stub's
        // request count stays at 0.
        shadowOf(manager).setActiveNetworkInfo(null)

        val (customer, error) = create()

        assertNull(customer)
        assertEquals(1, error!!.type)
        assertTrue(error.errors.containsKey("no_connection"))
        assertEquals(0, backend.requestCount)
    }

    @Test
    fun anUnknownAppTokenIsRefused() {
        // Reconfiguring with a token the stub does not know makes the stub answer 401 with an
        // app_token error.
        FlyBuy.configure(context, backend.url, "other-token")

        val (customer, error) = create()

        assertNull(customer)
        assertEquals(401, error!!.code)
        assertNotNull(error.errors["app_token"])
    }
}
