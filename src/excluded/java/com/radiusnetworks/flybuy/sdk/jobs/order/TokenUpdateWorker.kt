/*
 * Sends a new push-notification token to Iris for every order the local database reports as open.
 * buildRequest stores the token in the request's input Data. doWork reads it back, loads open
 * orders through the order DAO and calls updateOrder once per order with that order's site id and
 * the token. Any exception stops the loop, so a 5xx that triggers a retry reruns all updates,
 * including ones already sent.
 */
package com.radiusnetworks.flybuy.sdk.jobs.order

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.botnerd.core.network.util.NetworkUtils
import com.radiusnetworks.flybuy.api.model.order.UpdateOrderRequestData
import com.radiusnetworks.flybuy.api.network.RemoteException
import com.radiusnetworks.flybuy.api.network.RemoteIrisRestService
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.jobs.toData
import timber.log.Timber

/**
 * A [Worker] that updates the push notification token of each open [Order].
 *
 */
class TokenUpdateWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    companion object {
        val WORKER_TAG: String by lazy { TokenUpdateWorker::class.java.simpleName }

        const val KEY_ARG_PUSH_TOKEN = "KEY_ARG_PUSH_TOKEN"

        @JvmStatic
        fun buildRequest(token: String): OneTimeWorkRequest {
            val data = Data.Builder().putString(KEY_ARG_PUSH_TOKEN, token).build()

            return OneTimeWorkRequest.Builder(TokenUpdateWorker::class.java)
                    .setInputData(data)
                    .addTag(WORKER_TAG)
                    .build()
        }
    }

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", TokenUpdateWorker::class.java.simpleName)

        // check if we have network connection (1 = no connection)
        if (!NetworkUtils.isNetworkedConnected(applicationContext)) {
            return Result.failure(1.toData())
        }

        return try {
            // The token is read back under the same key that buildRequest wrote it with.
            val token = inputData.getString(KEY_ARG_PUSH_TOKEN)
            val restService = RemoteIrisRestService.getInstance()
            val database = AppDatabase.getInstance(applicationContext)

            // get our open orders from the database
            database.orderDao().open()?.let { openOrders ->
                // if we have orders, update their tokens with Iris
                openOrders.forEach { order ->
                    // update the order's push token
                    val requestData = UpdateOrderRequestData(
                            site_id = order.site.siteId,
                            token_update = token
                    )
                    // Requests run one after another on this worker thread. If the third of five
                    // orders fails, the last two stay unsent until a retry, if one happens.
                    restService.updateOrder(order.idString, requestData)
                }
            } ?: return Result.failure((-1).toData())

            // This line is reached whenever open() returned a list, even an empty one. forEach
            // yields Unit, not null, so the elvis failure above fires only when open() itself
            // returns null.
            Result.success()
        } catch (e: RemoteException) {
            // -1 = failed
            when {
                e.response.code() in 400..499 -> {
                    Result.failure((-1).toData())
                }
                // Only server-side errors are retried. For example, a 500 on any order reschedules
                // the whole run.
                e.response.code() in 500..599 -> Result.retry()
                else -> Result.failure((-1).toData())
            }
        } catch (e: Exception) {
            Result.failure((-1).toData())
        }
    }
}
