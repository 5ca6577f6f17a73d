package com.radiusnetworks.flybuy.sdk.jobs.order

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.botnerd.core.network.util.NetworkUtils
import com.google.gson.Gson
import com.radiusnetworks.flybuy.api.model.order.ClaimOrderRequestData
import com.radiusnetworks.flybuy.api.network.RemoteException
import com.radiusnetworks.flybuy.api.network.RemoteIrisRestService
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.jobs.toData
import timber.log.Timber
import kotlin.jvm.JvmStatic

/**
 * Worker that claims an order by its redeem code
 *
 * @see androidx.work.WorkManager
 *
 * @constructor
 *
 * @param context the context
 * @param workerParams the worker params
 */
class ClaimOrderWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Do work
     *
     * Retrieves a redeem code and claim order request data from the worker input and uses the
     * RemoteIrisRestService to claim the order that contains the redeem code. Stores the order
     * to the room database if the claim request returned an order.
     *
     * @return [Result]
     */
    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", ClaimOrderWorker::class.java.simpleName)
        // Without a connection the work fails at once with output code 1 rather than retrying, so
        // callers can tell "no connection" apart from the -1 used for every other failure.
        return if (NetworkUtils.isNetworkedConnected(applicationContext)) {
            try {
                val db = AppDatabase.getInstance(applicationContext)
                val redeemCode = inputData.getString(KEY_ARG_REDEEM_CODE)
                val json = inputData.getString(KEY_ARG_CLAIM_DATA)
                // Gson returns null for null JSON, so a missing claim-data argument falls through
                // to the -1 failure below instead of throwing.
                val claimOrderRequestData = Gson().fromJson(json, ClaimOrderRequestData::class.java)

                // Both inputs are required. If either is absent, no network call is made.
                if (redeemCode != null && claimOrderRequestData != null) {

                    val service = RemoteIrisRestService.getInstance()
                    // The order is stored with true here, while FindOrderWorker stores false.
                    service.claimOrder(
                        redeemCode,
                        claimOrderRequestData
                    )?.data
                        .also { it?.let { db.orderDao().insertAll(Order(it, true)) }
                            ?: return Result.failure((-1).toData())
                        }

                    Result.success()
                } else {
                    // -1: failed
                    Result.failure((-1).toData())
                }

            } catch (e: RemoteException) {
                // Client errors (4xx) will not succeed on repeat, so they fail permanently. Server
                // errors (5xx) are retried under WorkManager's backoff. Any other status fails
                // with -1.
                when (e.response.code()) {
                    in 400..499 -> Result.failure((-1).toData())
                    in 500..599 -> Result.retry()
                    else -> Result.failure((-1).toData())
                }
            } catch (e: Exception) {
                // Anything else, such as malformed claim JSON or a database error, fails with -1
                // and is never retried.
                Result.failure((-1).toData())
            }
        } else {
            // 1: no connection
            Result.failure(1.toData())
        }
    }

    /**
     * Input Data holds only simple values, so buildRequest serialises the claim data to JSON under
     * KEY_ARG_CLAIM_DATA and doWork parses it back.
     */
    companion object {

        /**
         * The tag for this worker
         */
        val WORKER_TAG by lazy { ClaimOrderWorker::class.java.simpleName }

        /**
         * The tag for accessing the redeem code argument
         */
        internal const val KEY_ARG_REDEEM_CODE = "KEY_ARG_REDEEM_CODE"

        /**
         * The tag for accessing the claim order request data argument
         */
        internal const val KEY_ARG_CLAIM_DATA = "KEY_ARG_CLAIM_DATA"

        /**
         * Builds a [OneTimeWorkRequest] for the redeem code and claim order request data
         *
         * @param code the code on the token assoc with the order being retrieved
         * @param claimOrderRequestData the data used to claim the order
         *
         * @return A [OneTimeWorkRequest]
         */
        @JvmStatic
        fun buildRequest(code: String, claimOrderRequestData: ClaimOrderRequestData) =
            OneTimeWorkRequest.Builder(ClaimOrderWorker::class.java).setInputData(
                Data.Builder()
                    .putString(
                        KEY_ARG_REDEEM_CODE,
                        code
                    )
                    .putString(
                        KEY_ARG_CLAIM_DATA,
                        Gson().toJson(claimOrderRequestData)
                    )
                    .build()
            )
                .addTag(WORKER_TAG).build()
    }

}
