package com.radiusnetworks.flybuy.sdk.jobs.order

import android.content.Context
import androidx.work.Data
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
import kotlin.jvm.JvmStatic

/**
 * Worker that finds an order by its redeem code
 *
 * @see androidx.work.WorkManager
 *
 * @constructor
 *
 * @param context the context
 * @param workerParams the worker params
 */
class FindOrderWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Do work
     *
     * Deletes unclaimed orders, retrieves a redeem code from the worker input and uses the
     * RemoteIrisRestService to find the order that contains the redeem code. Stores the order
     * to the room database if the find request returned an order.
     *
     * @return [Result]
     */
    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", FindOrderWorker::class.java.simpleName)
        // Without a connection the work fails with code 1 and is not retried.
        if (NetworkUtils.isNetworkedConnected(applicationContext)) {
            return try {
                val db = AppDatabase.getInstance(applicationContext)
                // This runs before the redeem code is checked, so unclaimed orders are removed
                // even when the code is missing or the lookup later throws.
                db.orderDao().deleteUnclaimed()

                // A missing redeem code fails with -1, but only after the delete above.
                inputData.getString(KEY_ARG_REDEEM_CODE)?.let { redeemCode ->
                    val service = RemoteIrisRestService.getInstance()
                    service.findOrder(redeemCode)
                        ?.data.also {
                            it?.let {
                                // Stored with false, unlike ClaimOrderWorker, which stores true.
                                db.orderDao().insertAll(Order(it, false))
                            } ?: return Result.failure((-1).toData())
                        }

                    Result.success()
                } ?: Result.failure((-1).toData()) // -1: failed

            } catch (e: RemoteException) {
                // 4xx fails permanently, 5xx is retried under WorkManager's backoff, and any other
                // status fails with -1.
                when (e.response.code()) {
                    in 400..499 -> Result.failure((-1).toData())
                    in 500..599 -> Result.retry()
                    else -> Result.failure((-1).toData())
                }
            } catch (e: Exception) {
                Result.failure((-1).toData())
            }
        } else {
            // 1: no connection
            return Result.failure(1.toData())
        }
    }

    /**
     * WORKER_TAG is the simple class name, so every request from buildRequest shares one tag and
     * can be queried or cancelled together.
     */
    companion object {

        /**
         * The tag for this worker
         */
        val WORKER_TAG by lazy { FindOrderWorker::class.java.simpleName }

        /**
         * The tag for accessing the redeem code argument
         */
        internal const val KEY_ARG_REDEEM_CODE = "KEY_ARG_REDEEM_CODE"

        /**
         * Builds a [OneTimeWorkRequest] for the redeem code
         *
         * @param code the code on the token assoc with the order being retrieved
         *
         * @return A [OneTimeWorkRequest]
         */
        @JvmStatic
        fun buildRequest(code: String) =
            OneTimeWorkRequest.Builder(FindOrderWorker::class.java)
                .setInputData(
                    Data.Builder().putString(KEY_ARG_REDEEM_CODE, code).build()
                )
                .addTag(WORKER_TAG)
                .build()
    }

}
