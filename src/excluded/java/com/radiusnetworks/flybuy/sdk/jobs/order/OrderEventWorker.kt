/*
 * Sends one order event to the Iris REST service as deferred background work. buildRequest turns
 * the OrderEventInfo into its API form and stores it in the request's input Data as a Gson JSON
 * string, since Data holds only simple values. doWork reads that string back, parses it as
 * OrderEventRequestData and posts it. No network, unusable input and 4xx responses end the work,
 * while 5xx asks WorkManager to retry.
 */
package com.radiusnetworks.flybuy.sdk.jobs.order

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.botnerd.core.network.util.NetworkUtils
import com.google.gson.Gson
import com.radiusnetworks.flybuy.api.model.order.OrderEventRequestData
import com.radiusnetworks.flybuy.api.network.RemoteException
import com.radiusnetworks.flybuy.api.network.RemoteIrisRestService
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo
import com.radiusnetworks.flybuy.sdk.data.order.toApiOrderEvent
import com.radiusnetworks.flybuy.sdk.jobs.toData
import timber.log.Timber

/**
 * A [Worker] that sends an [OrderEventRequestData] to the Iris REST service.
 */
class OrderEventWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    companion object {
        val WORKER_TAG: String by lazy { OrderEventWorker::class.java.simpleName }

        /**
         * buildRequest and doWork share this key, and the payload is found only if both use the
         * same one.
         */
        const val KEY_ARG_EVENT_DATA = "KEY_ARG_EVENT_DATA"

        @JvmStatic
        fun buildRequest(orderEventInfo: OrderEventInfo): OneTimeWorkRequest {

            val data = Data.Builder()
                    .putString(KEY_ARG_EVENT_DATA, Gson().toJson(orderEventInfo.toApiOrderEvent()))
                    .build()

            return OneTimeWorkRequest.Builder(OrderEventWorker::class.java)
                    .setInputData(data)
                    .addTag(WORKER_TAG)
                    .build()
        }
    }

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", OrderEventWorker::class.java.simpleName)

        // check if we have network connection (1 = no connection)
        if (!NetworkUtils.isNetworkedConnected(applicationContext)) {
            return Result.failure(1.toData())
        }

        return try {
            val eventDataJson = inputData.getString(KEY_ARG_EVENT_DATA)
            // If the key is missing, the string is null and Gson returns null, which leads to the
            // failure branch below. Malformed JSON throws instead and ends in the generic catch.
            val orderEventData =
                    Gson().fromJson(eventDataJson, OrderEventRequestData::class.java)

            orderEventData?.let {
                // send the order event
                RemoteIrisRestService.getInstance().event(it)
                // The call's return value is not inspected, so success means only that no
                // exception was thrown.
                Result.success()
            } ?: Result.failure((-1).toData())
        } catch (e: RemoteException) {
            // -1 = failed
            when {
                e.response.code() in 400..499 -> {
                    Result.failure((-1).toData())
                }
                e.response.code() in 500..599 -> Result.retry()
                else -> Result.failure((-1).toData())
            }
        } catch (e: Exception) {
            Result.failure((-1).toData())
        }
    }
}
