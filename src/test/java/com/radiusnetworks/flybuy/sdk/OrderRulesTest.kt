/*
 * Checks the order rules and the Room storage of orders without any backend. It covers which
 * states count as open, how customer info fills an order's blank fields, how pickup window strings
 * parse, and what the order DAO stores and reads back. Test orders come from apiOrder with
 * customer "1" and the code "C" followed by the id.
 */
package com.radiusnetworks.flybuy.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.radiusnetworks.flybuy.api.model.CustomerState as ApiCustomerState
import com.radiusnetworks.flybuy.api.model.order.OrderState as ApiOrderState
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.closed
import com.radiusnetworks.flybuy.sdk.data.room.domain.open
import com.radiusnetworks.flybuy.sdk.data.room.domain.toPickupWindow
import com.radiusnetworks.flybuy.sdk.data.room.domain.updateOrderWithCustomerInfo
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {

    private fun order(
        id: Int,
        state: ApiOrderState = ApiOrderState.created,
        customerState: ApiCustomerState = ApiCustomerState.created
    ) = Order(apiOrder(id, "C$id", "1", state, customerState))

    @Test
    fun anOrderIsOpenOnlyWhileBothStatesAreOpen() {
        val orders = listOf(
            order(1, ApiOrderState.delayed, ApiCustomerState.waiting),
            order(2, ApiOrderState.cancelled),
            order(3, ApiOrderState.gone),
            order(4, ApiOrderState.ready, ApiCustomerState.completed)
        )

        // Order 1, delayed and waiting, is the only open one. Cancelled, gone, or a completed
        // customer state each close an order.
        assertEquals(listOf(1), orders.open().map { it.id })
        assertEquals(listOf(2, 3, 4), orders.closed().map { it.id })
    }

    @Test
    fun customerInfoFillsOnlyBlankFields() {
        val order = Order(apiOrder(1, "C1").copy(customerName = "Bob", customerCarColor = ""))

        // Both unnamed nulls in this Customer sit before the car color, so the customer gives no
        // car type.
        order.updateOrderWithCustomerInfo(Customer(1, "Ann", null, null, "Red", "XYZ", "token"))

        // "Bob" is not blank, so it stays. The empty car type stays empty because the customer has
        // none to offer, while the empty car color takes "Red".
        assertEquals("Bob", order.customer.name)
        assertEquals("", order.customer.carType)
        assertEquals("Red", order.customer.carColor)
        assertEquals("XYZ", order.customer.licensePlate)
        // With a null customer, the order comes back equal to itself, unchanged.
        assertEquals(order, order.updateOrderWithCustomerInfo(null))
    }

    @Test
    fun pickupWindowsParseOnlyAsTwoInstants() {
        val window = "2030-01-01T10:00:00Z/2030-01-01T11:00:00Z".toPickupWindow()!!

        assertEquals(Instant.parse("2030-01-01T10:00:00Z"), window.start)
        assertEquals(Instant.parse("2030-01-01T11:00:00Z"), window.end)
        // A single part, three parts, or parts that are not instants all give null instead of
        // throwing.
        assertNull("2030-01-01T10:00:00Z".toPickupWindow())
        assertNull("2030-01-01T10:00:00Z/2030-01-01T11:00:00Z/2030-01-01T12:00:00Z".toPickupWindow())
        assertNull("today/tomorrow".toPickupWindow())
    }

    @Test
    fun theOrderDaoStoresAnOrderWithItsSiteCustomerAndPickupWindow() {
        // The reset closes any database an earlier test opened and clears the singleton, so
        // getInstance works against this test's application.
        resetSdk()
        val dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).orderDao()
        val order = Order(
            apiOrder(7, "CODE7", "1").copy(
                createdAt = "2030-01-01T09:00:00Z",
                sitePhone = "555-0199",
                customerName = "Ann",
                customerLicensePlate = "ABC 123",
                customerRatingValue = 5
            )
        )
        var stored: Order? = null

        // Room rejects queries on the main thread by default. The work runs on its own thread, and
        // join makes stored visible before the asserts.
        thread {
            dao.insertAll(order)
            stored = dao.findOrderByOrderId(7)
        }.join()

        // The pickup window is set aside for the whole-order comparison and then compared by its
        // start and end.
        assertEquals(order.copy(pickupWindow = null), stored!!.copy(pickupWindow = null))
        assertEquals(order.pickupWindow!!.start, stored!!.pickupWindow!!.start)
        assertEquals(order.pickupWindow!!.end, stored!!.pickupWindow!!.end)
    }
}
