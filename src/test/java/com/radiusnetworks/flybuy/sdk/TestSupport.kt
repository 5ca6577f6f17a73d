/*
 * Shared helpers for the Robolectric tests. They reset the SDK's static state, pump the main
 * looper until a callback or LiveData value arrives, and build orders as the backend holds them.
 * Both await helpers rest on idleUntil, which runs queued main-looper tasks on the test thread.
 * idleUntil gives up after ten seconds.
 */
package com.radiusnetworks.flybuy.sdk

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.api.model.CustomerState
import com.radiusnetworks.flybuy.api.model.Order
import com.radiusnetworks.flybuy.api.model.order.OrderState
import com.radiusnetworks.flybuy.sdk.common.SingletonHolder
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.manager.CustomerManager
import com.radiusnetworks.flybuy.sdk.manager.LocationManager
import com.radiusnetworks.flybuy.sdk.manager.OrdersManager
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric keeps static state between tests while giving each test a new application: drop
 * the SDK's process-wide instances so that each test starts as a fresh process would.
 */
fun resetSdk() {
    // The managers' singletons live in SingletonHolder's private instance field, which is reached
    // through reflection and set to null.
    val holder = SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
    listOf(CustomerManager, OrdersManager, LocationManager).forEach { holder.set(it, null) }
    // The database is closed before it is dropped, so its connection does not outlive the test.
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
        (it.get(null) as AppDatabase?)?.close()
        it.set(null, null)
    }
    // FlyBuyApi holds the customer token and the push token statically, so they are cleared here
    // too.
    FlyBuyApi.customerApiToken = ""
    FlyBuyApi.pushToken = null
    FlyBuy.lastLocationPermissionState = null
}

/** Runs the main looper until [done] holds, as callbacks arrive there after IO work. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // Once ten seconds pass without done holding, check throws an IllegalStateException
        // reading "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep lets the IO threads progress between looper passes.
        Thread.sleep(5)
    }
}

/** Calls [call] with a callback and waits on the main looper for its result. */
fun <T> await(call: (callback: (T) -> Unit) -> Unit): T {
    var result: Result<T>? = null
    // Wrapping the value in Result lets a null T still count as arrived, since only the wrapper is
    // tested against null.
    call { result = Result.success(it) }
    idleUntil { result != null }
    return result!!.getOrThrow()
}

/** The first value this LiveData emits that [accept] takes. */
fun <T> LiveData<T>.await(accept: (T?) -> Boolean = { it != null }): T? {
    var value: T? = null
    var seen = false
    // observeForever can deliver the current value at once, and accept decides which emission
    // counts.
    val observer = Observer<T> { if (accept(it)) { value = it; seen = true } }
    observeForever(observer)
    idleUntil { seen }
    // The observer is removed, so later emissions leave the returned value alone.
    removeObserver(observer)
    return value
}

/** An order as the backend holds it, at a site with coordinates. */
fun apiOrder(
    id: Int,
    redemptionCode: String,
    customerId: String? = null,
    state: OrderState = OrderState.created,
    customerState: CustomerState = CustomerState.created,
    latitude: String? = "40.0",
    longitude: String? = "-75.0"
) = Order(
    id = id,
    state = state,
    customerState = customerState,
    displayName = "Order $id",
    redemptionCode = redemptionCode,
    customerId = customerId,
    pickupWindow = "2030-01-01T10:00:00Z/2030-01-01T11:00:00Z",
    siteId = 100 + id,
    siteName = "Site $id",
    siteLatitude = latitude,
    siteLongitude = longitude,
    customerName = ""
)
