/*
 * Fetches the current orders from the Iris REST service in the background and writes them to the
 * local Room cache, reporting the outcome to WorkManager. Callers enqueue the request from
 * buildRequest. doWork then checks connectivity and calls getOrders. It maps HTTP errors so that
 * only 5xx responses are rescheduled.
 */
package com.radiusnetworks.flybuy.sdk.jobs.order

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.botnerd.core.network.util.NetworkUtils
import com.radiusnetworks.flybuy.api.network.RemoteException
import com.radiusnetworks.flybuy.api.network.RemoteIrisRestService
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.jobs.toData
import timber.log.Timber

/**
 * A [Worker] that queries and caches the current orders.
 *
 */
class GetOrdersWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    companion object {
        /**
         * The tag is the class's simple name, computed once on first access. It lets enqueued runs
         * of this worker be found or cancelled as a group.
         */
        val WORKER_TAG: String by lazy { GetOrdersWorker::class.java.simpleName }

        @JvmStatic
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(GetOrdersWorker::class.java).addTag(WORKER_TAG)
                    .build()
        }
    }

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", GetOrdersWorker::class.java.simpleName)

        // check if we have network connection (1 = no connection)
        if (!NetworkUtils.isNetworkedConnected(applicationContext)) {
            return Result.failure(1.toData())
        }

        return try {
            // request the orders
            val response = RemoteIrisRestService.getInstance().getOrders()
            // A null response or null data skips the insert but still counts as success.
            response?.data?.let { orders ->

                // save the results to our cache for the UI to observe
                val entities = orders.map { Order(it, true) }.toTypedArray()
                AppDatabase.getInstance(applicationContext).orderDao().insertAll(*entities)
            }
            Result.success()
        } catch (e: RemoteException) {
            // -1 = failed
            when {
                // Client errors such as 404 will not change on retry, so the work fails. A 503
                // instead falls to the next branch, and WorkManager reschedules it with backoff.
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
