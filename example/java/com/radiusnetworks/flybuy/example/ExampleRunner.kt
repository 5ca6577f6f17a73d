/*
 * Drives the public FlyBuy calls in order against a BackendStub. The backend starts once, before
 * the application exists. Each step then blocks by pumping the main looper until its callback
 * fires. Later steps rely on what earlier ones stored: create sets the customer token that the
 * order calls send, and the claim stores the order that the event step reads back. A plain
 * activity is then started and stopped, and the run prints which service was started and which
 * orders remain open.
 */
package com.radiusnetworks.flybuy.example

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.radiusnetworks.flybuy.api.model.Order
import com.radiusnetworks.flybuy.api.model.Site
import com.radiusnetworks.flybuy.api.model.CustomerState
import com.radiusnetworks.flybuy.api.model.order.OrderState
import com.radiusnetworks.flybuy.sdk.FlyBuy
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState as SdkCustomerState
import com.radiusnetworks.flybuy.stub.BackendStub
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs ExampleApplication under Robolectric against the backend stand-in and prints what each
 * public call returns: mvn -B test -Dtest=ExampleRunner
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class ExampleRunner {

    companion object {
        /**
         * Every order starts in the created order and customer states, with siteId and the store
         * name taken from its id. Only the redemption code and customerId differ.
         */
        private fun order(id: Int, code: String, customerId: String?) = Order(
            id = id, state = OrderState.created, customerState = CustomerState.created,
            displayName = "Order $id", redemptionCode = code, customerId = customerId,
            siteId = id, siteName = "Store $id", siteLatitude = "40.0", siteLongitude = "-75.0"
        )

        /**
         * Order 1 already has customer "1". Order 2 has no customer, which makes it the one found
         * and claimed below.
         */
        private val backend = BackendStub(
            ExampleApplication.APP_TOKEN,
            orders = listOf(order(1, "PICKUP-1", "1"), order(2, "PICKUP-2", null)),
            sites = listOf(Site(1, "Store 1"), Site(2, "Store 2"))
        )

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // @BeforeClass runs before Robolectric builds ExampleApplication, so onCreate already
            // sees this address.
            ExampleApplication.baseUrl = backend.start().url
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** Makes one call and waits on the main looper for what its callback returns. */
    private fun step(name: String, call: (done: (Any?) -> Unit) -> Unit) {
        // Holds whatever the callback hands to done: a result, or an SdkError.
        var result: Any? = null
        var finished = false
        // done stores the value and sets finished. Callbacks posted to the main looper run only
        // when the loop below idles it.
        call { result = it; finished = true }
        // There is no time limit, so a callback that never fires keeps this loop running.
        while (!finished) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background threads time to finish the request between idles.
            Thread.sleep(5)
        }
        println("$name -> $result")
    }

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<ExampleApplication>()
        // Granted before any FlyBuy call, so code that checks this permission finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val info = CustomerInfo("Ann", "555-0100", "Sedan", "Blue", "ABC 123")

        // c ?: e passes the customer on success and the error otherwise. The same pattern shapes
        // every step's printed line.
        step("create customer") { done -> FlyBuy.customer.create(info, true, true) { c, e -> done(c ?: e) } }
        step("fetch orders") { done -> FlyBuy.orders.fetch { o, e -> done(o?.map { it.redemptionCode } ?: e) } }
        step("find PICKUP-2") { done -> FlyBuy.orders.fetch("PICKUP-2") { o, e -> done(o?.displayName ?: e) } }
        // Prints the claimed order's customerId, which PICKUP-2 lacked when the backend started.
        step("claim PICKUP-2") { done -> FlyBuy.orders.claim("PICKUP-2", info) { o, e -> done(o?.customerId ?: e) } }
        // Read from the stored open orders, so it depends on the claim above having stored
        // PICKUP-2. first throws NoSuchElementException if it is absent.
        val order = FlyBuy.orders.open.first { it.redemptionCode == "PICKUP-2" }
        step("event EN_ROUTE") { done ->
            FlyBuy.orders.event(order, SdkCustomerState.EN_ROUTE) { o, e -> done(o?.customerState ?: e) }
        }

        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        var service: String? = null
        // Loops until Robolectric records a started service. Each nextStartedService call consumes
        // one recorded start.
        while (service == null) {
            shadowOf(Looper.getMainLooper()).idle()
            service = shadowOf(app).nextStartedService?.component?.className
        }
        println("activity started -> $service started")
        // Stopping the activity comes before the final read of the open orders.
        activity.stop()
        println("activity stopped -> open orders ${FlyBuy.orders.open.map { it.redemptionCode }}")
    }
}
