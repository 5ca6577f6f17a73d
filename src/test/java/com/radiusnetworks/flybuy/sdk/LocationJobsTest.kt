/*
 * Tests location handling against a backend stub seeded with one open order; setUp creates a
 * customer and fetches orders so the SDK holds that order. The tests check when the location
 * service starts, which permission state is reported and which events reach the stub. They also
 * cover the location worker's handling of failed reports and the closest-order pick. Robolectric
 * shadows grant permissions, record started services and feed location fixes.
 */
package com.radiusnetworks.flybuy.sdk

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.radiusnetworks.flybuy.api.model.order.OrderEventType
import com.radiusnetworks.flybuy.api.model.order.OrderState as ApiOrderState
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState
import com.radiusnetworks.flybuy.sdk.data.location.LocationWithBeaconUpdate
import com.radiusnetworks.flybuy.sdk.data.order.OrderState
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.jobs.location.EnableLocationUpdatesWorker
import com.radiusnetworks.flybuy.sdk.jobs.location.ProcessLocationWorker
import com.radiusnetworks.flybuy.sdk.jobs.location.closest
import com.radiusnetworks.flybuy.sdk.service.LocationService
import com.radiusnetworks.flybuy.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import kotlin.concurrent.thread

class LocationTestApplication : FlyBuyApplication()

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The stub starts with order 1 in state OPEN, tied to customer "1"; the gone-order test
     * reassigns it.
     */
    private val backend = BackendStub("app-token", listOf(apiOrder(1, "OPEN", customerId = "1"))).start()

    @Before
    fun setUp() {
        resetSdk()
        // The test WorkManager must be set up before configure runs and before any test enqueues
        // work.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        FlyBuy.configure(context, backend.url, "app-token")
        await<Any?> { done ->
            FlyBuy.customer.create(CustomerInfo("Ann", null, "Sedan", "Blue", "ABC 123"), true, true) { c, _ -> done(c) }
        }
        // Fetching after the customer exists stores the stub's order locally, so every test starts
        // with one open order.
        await<Any?> { done -> FlyBuy.orders.fetch { orders, _ -> done(orders) } }
    }

    @After
    fun tearDown() = backend.stop()

    private fun grant(vararg permissions: String) = shadowOf(context).grantPermissions(*permissions)

    /**
     * Takes the next recorded service start from the shadow and returns its class name, or null
     * when none is left.
     */
    private fun startedService() = shadowOf(context).nextStartedService?.component?.className

    private fun runLocationWorker() {
        val request = ProcessLocationWorker.buildRequest(LocationWithBeaconUpdate(40.1, -75.1, 5f, null))
        val worker = TestListenableWorkerBuilder.from(context, request).build() as ProcessLocationWorker
        // WorkManager runs a worker off the main thread, where the database may be used
        thread { worker.doWork() }.join()
    }

    @Test
    @Config(application = LocationTestApplication::class)
    fun startedActivitiesWatchTheOpenOrders() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // Polls until the two started activities, with an open order stored, have started the
        // location service.
        idleUntil { startedService() == LocationService::class.java.name }

        // the second activity starts before the first one stops, and is still watching
        first.stop()
        shadowOf(context).clearStartedServices()
        await<Any?> { done -> FlyBuy.orders.fetch { orders, _ -> done(orders) } }
        idleUntil { startedService() == LocationService::class.java.name }

        second.stop()
        shadowOf(context).clearStartedServices()
        await<Any?> { done -> FlyBuy.orders.fetch { orders, _ -> done(orders) } }
        // The fixed wait and then idling give any late service start a chance to happen, because
        // the assertion below checks that no start occurred.
        Thread.sleep(300)
        idleUntil { true }

        assertNull(startedService())
    }

    @Test
    fun aPermissionChangeStartsTheServiceAndReachesTheBackend() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)

        FlyBuy.onLocationPermissionChanged()
        idleUntil { backend.events.isNotEmpty() }
        // This second call, with the permission unchanged, comes after the first event arrived;
        // single() then fails if the stub holds more than one event.
        FlyBuy.onLocationPermissionChanged()

        assertEquals(LocationService::class.java.name, startedService())
        val event = backend.events.single()
        assertEquals(OrderEventType.permissionUpdate, event.type)
        assertEquals("AUTHORIZED_WHEN_IN_USE", event.locationPermissionState)
    }

    @Test
    fun withoutPermissionTheServiceIsNotStarted() {
        FlyBuy.onLocationPermissionChanged()
        idleUntil { backend.events.isNotEmpty() }

        assertNull(startedService())
        assertEquals("DENIED", backend.events.single().locationPermissionState)
    }

    @Test
    fun permissionStates() {
        assertEquals(LocationPermissionState.DENIED, FlyBuy.location.currentLocationPermissionState())
        // Coarse location alone already counts as when-in-use, and adding background location
        // gives always.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(LocationPermissionState.AUTHORIZED_WHEN_IN_USE, FlyBuy.location.currentLocationPermissionState())
        grant(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertEquals(LocationPermissionState.AUTHORIZED_ALWAYS, FlyBuy.location.currentLocationPermissionState())
    }

    @Test
    fun beforeAndroid10LocationIsAlwaysAuthorized() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        // API level 28 is Android 9. The finally block sets the field back to 35, so later tests
        // run at that level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            assertEquals(LocationPermissionState.AUTHORIZED_ALWAYS, FlyBuy.location.currentLocationPermissionState())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun theServiceReportsEachFixForTheOpenOrders() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildService(LocationService::class.java).create()
        val service = controller.get()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        assertEquals("channel_01", shadowOf(service).lastForegroundNotification.channelId)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.1
            longitude = -75.1
        })
        idleUntil { backend.events.isNotEmpty() }
        // Destroying the service must remove its GPS location request, which the last assertion
        // checks.
        controller.destroy()

        assertEquals(OrderEventType.locationUpdate, backend.events.single().type)
        assertEquals(40.1, backend.events.single().latitude!!, 0.0)
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun aGoneOrderIsStoredAsGoneAndOtherErrorsChangeNothing() {
        // With the order moved to customer "2", the worker's report fails in a way other than
        // gone, and the stored order must stay open and CREATED.
        backend.orders[1] = backend.orders[1]!!.copy(customerId = "2")
        runLocationWorker()
        assertEquals(OrderState.CREATED, FlyBuy.orders.open.single().orderState)

        // Once the stub marks the order gone, the worker stores GONE and the order moves to the
        // closed list.
        backend.orders[1] = backend.orders[1]!!.copy(customerId = "1", state = ApiOrderState.gone)
        runLocationWorker()
        assertEquals(OrderState.GONE, FlyBuy.orders.closed.single().orderState)
    }

    @Test
    fun enableLocationUpdatesWorkerStartsTheService() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION)

        // result.get() waits for the enqueue, and the test WorkManager runs the worker
        // synchronously, so the service start is already recorded when it returns.
        WorkManager.getInstance(context).enqueue(EnableLocationUpdatesWorker.buildRequest()).result.get()

        assertEquals(LocationService::class.java.name, startedService())
    }

    @Test
    fun closestSkipsSitesWithoutCoordinatesAndKeepsTheFirstOfATie() {
        val here = Location("test").apply {
            latitude = 40.0
            longitude = -75.0
        }
        val far = Order(apiOrder(1, "A", latitude = "41.0"))
        val unknown = Order(apiOrder(2, "B", latitude = null))
        val near = Order(apiOrder(3, "C", latitude = "40.1"))
        // near and tie sit at the same latitude, 0.1 degree (about 11 km) from here. far is 1.0
        // degree away (about 111 km), and unknown has no latitude.
        val tie = Order(apiOrder(4, "D", latitude = "40.1"))

        // The order without a latitude is skipped and near beats far. tie does not replace near,
        // because it comes later at the same distance.
        assertEquals(3, listOf(unknown, far, near, tie).closest(here)!!.id)
        // A list with no usable coordinates gives null.
        assertNull(listOf(unknown).closest(here))
    }
}
