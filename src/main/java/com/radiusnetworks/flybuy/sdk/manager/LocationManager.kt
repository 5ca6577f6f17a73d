/*
 * Decides when to start the location service and reports location permission changes for open
 * orders. While at least one activity is started, an observer on the open-orders LiveData from the
 * database reruns checkIfLocationShouldStartStop on each change. That check reads the permission
 * state and starts the service if permission is not denied and orders are open. It also sends a
 * permission update event for each open order whenever the state differs from the one last stored
 * on FlyBuy.
 */
package com.radiusnetworks.flybuy.sdk.manager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.radiusnetworks.flybuy.sdk.FlyBuy
import com.radiusnetworks.flybuy.sdk.common.SingletonHolder
import com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState
import com.radiusnetworks.flybuy.sdk.data.order.open
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventType
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.service.LocationService

import timber.log.Timber

class LocationManager private constructor(context: Context) {

    private val applicationContext = context.applicationContext

    companion object : SingletonHolder<LocationManager, Context>(::LocationManager)

    /**
     * Open orders from the database, held as LiveData. It is only observed between the first
     * onActivityStarted and the matching last onActivityStopped.
     */
    private var orders: LiveData<List<Order>> =
        AppDatabase.getInstance(context).orderDao().allLiveData().open()

    /**
     * The changed list itself is ignored; the check reads open orders from FlyBuy.orders instead.
     */
    private val ordersObserver: Observer<List<Order>> = Observer {
        Timber.d("Orders Changed!")
        checkIfLocationShouldStartStop()
    }

    /**
     * Each call asks the system to start LocationService. It runs on every order change that
     * passes the check, not only the first.
     */
    fun startLocationService(context: Context) {
        val locationServiceIntent = Intent(
            context,
            LocationService::class.java
        )
        context.startService(locationServiceIntent)
    }

    private var startedActivities = 0

    fun onActivityStarted() {
        // observeForever is not tied to a lifecycle: the first started activity adds the observer
        // and the last one to stop removes it, as the next activity starts before one stops.
        if (startedActivities++ == 0) orders.observeForever(ordersObserver)
    }

    fun onActivityStopped() {
        // Pre-decrement: with one activity started, stopping it takes the count from 1 to 0 and
        // removes the observer; with two started, the count goes from 2 to 1 and the observer
        // stays.
        if (--startedActivities == 0) orders.removeObserver(ordersObserver)
    }

    fun checkIfLocationShouldStartStop() {
        val openOrders = FlyBuy.orders.open
        val permission = currentLocationPermissionState()
        if (permission != LocationPermissionState.DENIED) {
            if (openOrders.isNotEmpty()) {
                Timber.d("Starting location service...")
                startLocationService(applicationContext)
            }
        }

        // Example: if the stored state is AUTHORIZED_ALWAYS and background permission is revoked,
        // the result is AUTHORIZED_WHEN_IN_USE, so every open order gets a PERMISSION_UPDATE event
        // with that state, sent with no callback.
        if (permission != FlyBuy.lastLocationPermissionState) {
            if (openOrders.isNotEmpty()) {
                openOrders.forEach { order ->
                    FlyBuy.orders.ordersOperation.event(
                        OrderEventInfo(
                            orderId = order.id,
                            eventType = OrderEventType.PERMISSION_UPDATE,
                            locationPermissionState = permission
                        ),
                        null
                    )
                }
            }
        }
        // Stored after the comparison so the next call compares against this result; without it,
        // every check would resend the events.
        FlyBuy.lastLocationPermissionState = permission
    }

    internal fun currentLocationPermissionState(): LocationPermissionState {
        // Below API 23 there are no runtime permission checks, so location counts as always
        // granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LocationPermissionState.AUTHORIZED_ALWAYS
        } else {
            // Either coarse or fine location is enough to count as granted.
            val hasPermission =
                applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                LocationPermissionState.DENIED
            } else {
                // Background location permission is what separates always from when-in-use
                // authorization; before API 29 there is none, and location is granted always.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || applicationContext.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationPermissionState.AUTHORIZED_ALWAYS
                } else {
                    LocationPermissionState.AUTHORIZED_WHEN_IN_USE
                }
            }
        }
    }
}
