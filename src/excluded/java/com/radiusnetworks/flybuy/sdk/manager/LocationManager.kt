/*
 * Turns changes in the stored orders into a request to re-evaluate location-update collection, and
 * can also start the LocationService. Between onActivityStarted and onActivityStopped, each
 * emission of the orders LiveData enqueues a unique EnableLocationUpdatesWorker job. These two
 * calls must be paired, since observeForever keeps the observer active regardless of lifecycle.
 */
package com.radiusnetworks.flybuy.sdk.manager

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.radiusnetworks.flybuy.sdk.common.SingletonHolder
import com.radiusnetworks.flybuy.sdk.data.order.open
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.jobs.location.EnableLocationUpdatesWorker
import com.radiusnetworks.flybuy.sdk.service.LocationService

import timber.log.Timber

class LocationManager private constructor(context: Context){

    companion object: SingletonHolder<LocationManager, Context>(::LocationManager)

    /**
     * Built once from the database's order LiveData passed through open(). The context is used
     * only here and is not stored.
     */
    private var orders: LiveData<List<Order>> =
        AppDatabase.getInstance(context).orderDao().allLiveData().open()

    private val ordersObserver = object : Observer<List<Order>> {
        override fun onChanged(orders: List<Order>) {
            Timber.d("Orders Changed!")
            checkIfLocationShouldStartStop()
        }
    }

    /**
     * Start the [LocationService]
     *
     * @param context [Context] object.
     */
    fun startLocationService(context: Context){
        val locationServiceIntent = Intent(context, LocationService::class.java)
        // Sends an explicit intent for LocationService through whatever context the caller
        // supplies.
        context.startService(locationServiceIntent)
    }

    /**
     * This method should be called on each [Activity]s onStart method.
     */
    fun onActivityStarted() {
        // observeForever ignores lifecycle state, so the observer stays registered until
        // onActivityStopped removes it. If a value is already set, it is delivered on
        // registration, so a check also runs right away.
        orders.observeForever(ordersObserver)
    }


    /**
     * This method should be called on each [Activity]s onStop method.
     */
    fun onActivityStopped() {
        orders.removeObserver(ordersObserver)
    }

    /**
     * Check if location update collection should be enabled / disabled
     */
    fun checkIfLocationShouldStartStop() {
        val locationUpdateWorker = EnableLocationUpdatesWorker.buildRequest()
        // REPLACE under the worker's tag cancels any pending run of the same unique work, so rapid
        // order changes collapse into the latest request.
        WorkManager.getInstance().enqueueUniqueWork(
            EnableLocationUpdatesWorker.WORKER_TAG, ExistingWorkPolicy.REPLACE,
            locationUpdateWorker
        )
    }
}
