/*
 * Sends one location-and-beacon update to the server as an event for every open order, from a
 * background WorkManager job. buildRequest serialises the update to JSON and stores it in the
 * job's input data under KEY_ARG_LOCATION_WITH_BEACONS. doWork parses it back and passes it to
 * updateLocationForOrders, together with the open orders read when the job runs.
 * updateLocationForOrders posts one event per order and marks an order GONE in the local database
 * when the server answers HTTP 410.
 */
package com.radiusnetworks.flybuy.sdk.jobs.location

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.api.network.common.ApiErrorResponse
import com.radiusnetworks.flybuy.sdk.FlyBuy
import com.radiusnetworks.flybuy.sdk.data.location.LocationWithBeaconUpdate
import com.radiusnetworks.flybuy.sdk.data.location.toApiOrderEvent
import com.radiusnetworks.flybuy.sdk.data.order.OrderState
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import timber.log.Timber
import java.net.HttpURLConnection

@ExperimentalUnsignedTypes
class ProcessLocationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        val WORKER_TAG by lazy { ProcessLocationWorker::class.java.simpleName }

        const val KEY_ARG_LOCATION_WITH_BEACONS = "KEY_ARG_LOCATION_WITH_BEACONS"

        /**
         * Prepare a request for scheduling a job to update order locations
         *
         * @return OneTimeWorkRequest
         */
        @JvmStatic
        fun buildRequest(location: LocationWithBeaconUpdate): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString(KEY_ARG_LOCATION_WITH_BEACONS, Gson().toJson(location))
                .build()

            return OneTimeWorkRequestBuilder<ProcessLocationWorker>()
                .addTag(WORKER_TAG)
                .setInputData(data)
                .build()
        }
    }

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", ProcessLocationWorker::class.java.simpleName)

        // An input payload that cannot be parsed ends the job with failure, which WorkManager does
        // not retry.
        val locationWithBeaconUpdate = try {
            Gson().fromJson(
                inputData.getString(KEY_ARG_LOCATION_WITH_BEACONS),
                LocationWithBeaconUpdate::class.java
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }

        val openOrders = FlyBuy.orders.open
        updateLocationForOrders(locationWithBeaconUpdate, openOrders)

        // Success is returned even when individual events failed; only the 410 case changes any
        // local state.
        return Result.success()
    }

    private fun updateLocationForOrders(
        locationWithBeaconUpdate: LocationWithBeaconUpdate,
        orders: List<Order>,
    ) {
        val db = AppDatabase.getInstance(applicationContext)
        // Events are sent one order at a time on the worker thread, so run time grows with the
        // number of open orders. Error codes other than 410 are ignored.
        orders.forEach { order ->
            val response = FlyBuyApi.event(
                locationWithBeaconUpdate.toApiOrderEvent(
                    orderId = order.id
                )
            )
            if (response is ApiErrorResponse) {
                // HTTP 410 (Gone) means the server no longer has this order, so its local state
                // becomes GONE.
                if (response.code == HttpURLConnection.HTTP_GONE) {
                    db.orderDao().updateOrderState(order.id, OrderState.GONE)
                }
            }
        }
    }
}
