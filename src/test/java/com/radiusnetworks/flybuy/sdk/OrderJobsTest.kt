/*
 * Runs the orders side of the FlyBuy SDK end to end against an in-process BackendStub seeded with
 * six orders. Three of the orders belong to customer "1", two are unclaimed and one belongs to
 * customer "2". Before each test the SDK's process-wide state is reset, the SDK is pointed at the
 * stub's URL, and a customer is created; the stub is stopped after each test. Each SDK call blocks
 * through the TestSupport helpers, which pump the main looper until its callback fires.
 */
package com.radiusnetworks.flybuy.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.radiusnetworks.flybuy.api.model.CustomerState as ApiCustomerState
import com.radiusnetworks.flybuy.api.model.order.OrderState as ApiOrderState
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.order.OrderState
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val info = CustomerInfo("Ann", null, "Sedan", "Blue", "ABC 123")
    /**
     * JUnit builds a new instance of the class for each test, so each test gets a freshly started
     * server. The customer created in setUp is that server's first account and gets id 1, so
     * orders 1 to 3 are its own.
     */
    private val backend = BackendStub(
        "app-token",
        listOf(
            apiOrder(1, "OPEN", customerId = "1"),
            apiOrder(2, "DONE", customerId = "1", state = ApiOrderState.completed),
            apiOrder(3, "LEFT", customerId = "1", customerState = ApiCustomerState.completed),
            apiOrder(4, "NEW"),
            apiOrder(5, "OTHER"),
            apiOrder(6, "ELSE", customerId = "2")
        )
    ).start()

    @Before
    fun setUp() {
        // The reset must come before configure, so that no manager, database or token from an
        // earlier test is still in use.
        resetSdk()
        FlyBuy.configure(context, backend.url, "app-token")
        // setUp waits until the customer exists, because the stub answers order requests that lack
        // a valid customer token with 401.
        await<Any?> { done -> FlyBuy.customer.create(info, true, true) { c, _ -> done(c) } }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Gives null on failure and drops the error; find keeps both so the failing case can be
     * checked.
     */
    private fun fetch() = await<List<Order>?> { done -> FlyBuy.orders.fetch { orders, _ -> done(orders) } }

    private fun find(code: String) = await<Pair<Order?, SdkError?>> { done ->
        FlyBuy.orders.fetch(code) { order, error -> done(order to error) }
    }

    @Test
    fun fetchStoresTheCustomersOrdersWithTheCustomersDetails() {
        val orders = fetch()!!

        // The stub's GET orders filters by the customer's id, so orders 4, 5 and 6 never arrive.
        assertEquals(listOf(1, 2, 3), orders.map { it.id })
        // apiOrder leaves the customer name empty, so the name and car type seen here come from
        // the customer created in setUp.
        assertEquals("Ann", orders[0].customer.name)
        assertEquals("Sedan", orders[0].customer.carType)
        assertEquals(listOf(1, 2, 3), FlyBuy.orders.all.map { it.id }.sorted())
        assertEquals("Sedan", FlyBuy.orders.all.first { it.id == 1 }.customer.carType)
    }

    @Test
    fun storedOrdersSplitIntoOpenAndClosed() {
        fetch()

        // Order 2 is closed by its completed order state and order 3 by its completed customer
        // state.
        assertEquals(listOf(1), FlyBuy.orders.open.map { it.id })
        assertEquals(setOf(2, 3), FlyBuy.orders.closed.map { it.id }.toSet())
        // The awaits skip null or empty emissions and take the first list that holds orders.
        assertEquals(listOf(1), FlyBuy.orders.openLiveData.await { !it.isNullOrEmpty() }!!.map { it.id })
        assertEquals(setOf(2, 3), FlyBuy.orders.closedLiveData.await { !it.isNullOrEmpty() }!!.map { it.id }.toSet())
        assertEquals("OPEN", FlyBuy.orders.getOrder(1).await()!!.redemptionCode)
    }

    @Test
    fun findStoresTheFoundOrderAsUnclaimedAndDropsEarlierOnes() {
        // A first find followed by a second one checks that the newer found order replaces the
        // older.
        find("OTHER")
        val (order, error) = find("NEW")

        assertNull(error)
        assertEquals(4, order!!.id)
        assertEquals(4, FlyBuy.orders.getOrder("NEW").await()!!.id)
        // An accept of { true } takes the first emission even when it is null; the default accept
        // would wait for a non-null value until the ten-second timeout.
        assertNull(FlyBuy.orders.getOrder("OTHER").await { true })
        // The found order can be reached by its code but is not counted in all.
        assertTrue(FlyBuy.orders.all.isEmpty())
    }

    @Test
    fun anUnknownCodeEndsInAnError() {
        val (order, error) = find("NOPE")

        assertNull(order)
        // The stub answers an unknown redemption code with 404.
        assertEquals(404, error!!.code)
    }

    @Test
    fun claimMakesTheOrderTheCustomersAndOpen() {
        val order = await<Order?> { done -> FlyBuy.orders.claim("NEW", info) { o, _ -> done(o) } }

        assertEquals("1", order!!.customerId)
        // Reading backend.orders shows that the claim was stored on the server, not only locally.
        assertEquals("1", backend.orders[4]!!.customerId)
        assertEquals(listOf(4), FlyBuy.orders.open.map { it.id })
    }

    @Test
    fun aCustomerStateEventReachesTheBackendAndTheStoredOrder() {
        // first() is order 1, the only open order, which is why open.single() works below.
        val order = fetch()!!.first()

        val updated = await<Order?> { done ->
            FlyBuy.orders.event(order, CustomerState.EN_ROUTE) { o, _ -> done(o) }
        }

        // The stub applies the customer state of a state-change event to its stored order.
        assertEquals(ApiCustomerState.en_route, backend.orders[1]!!.customerState)
        assertEquals(CustomerState.EN_ROUTE, updated!!.customerState)
        assertEquals(CustomerState.EN_ROUTE, FlyBuy.orders.open.single().customerState)
    }

    @Test
    fun aNewPushTokenGoesToEachOpenOrderOnce() {
        fetch()

        FlyBuy.onNewPushToken("token-1")
        // The first token is awaited before the request count is taken, so any request sent for
        // the repeated token or for null would raise the count.
        idleUntil { backend.pushTokens.isNotEmpty() }
        val requests = backend.requestCount
        FlyBuy.onNewPushToken("token-1")
        FlyBuy.onNewPushToken(null)
        // No event signals that nothing was sent, so the test sleeps to give any stray request
        // time to arrive.
        Thread.sleep(200)

        // Only order 1 is open, so it is the only order that gets the token.
        assertEquals(mapOf(1 to "token-1"), backend.pushTokens)
        assertEquals(requests, backend.requestCount)
    }

    @Test
    fun aPushMessageUpdatesTheStoredOrder() {
        fetch()
        // The data carries the backend's lowercase state names, which should end up as
        // OrderState.READY and CustomerState.ARRIVED.
        val message = RemoteMessage.Builder("sender@gcm.googleapis.com")
            .addData("order_id", "1")
            .addData("order_state", "ready")
            .addData("customer_state", "arrived")
            .build()

        // The callback gets only an error, and null means the message was handled.
        val error = await<SdkError?> { done -> FlyBuy.onMessageReceived(message) { done(it) } }

        assertNull(error)
        val order = FlyBuy.orders.open.single()
        assertEquals(OrderState.READY, order.orderState)
        assertEquals(CustomerState.ARRIVED, order.customerState)
    }
}
