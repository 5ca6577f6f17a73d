/*
 * WorkManager job that sends a customer update to the server and caches the customer it returns.
 * buildRequest serializes the UpdateCustomer to JSON under KEY_ARG_UPDATE_CUSTOMER in the input
 * data, and doWork reads it back and calls updateCustomer. On success, doWork replaces the stored
 * customer row. Failures carry a code as output data: 1 when offline and -1 for errors, and only a
 * 5xx response asks WorkManager to retry.
 */
package com.radiusnetworks.flybuy.sdk.jobs.customer

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.botnerd.core.network.util.NetworkUtils
import com.google.gson.Gson
import com.radiusnetworks.flybuy.api.model.UpdateCustomer
import com.radiusnetworks.flybuy.api.model.UpdateCustomerData
import com.radiusnetworks.flybuy.api.network.RemoteException
import com.radiusnetworks.flybuy.api.network.RemoteIrisRestService
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.sdk.jobs.toData
import timber.log.Timber

class UpdateCustomerWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        const val KEY_ARG_UPDATE_CUSTOMER = "KEY_ARG_UPDATE_CUSTOMER"

        val WORKER_TAG by lazy { UpdateCustomerWorker::class.java.simpleName }

        @JvmStatic
        fun buildRequest(updateCustomer: UpdateCustomer): OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(UpdateCustomerWorker::class.java)
                        .addTag(WORKER_TAG)
                        .setInputData(Data.Builder()
                                .putString(KEY_ARG_UPDATE_CUSTOMER, Gson().toJson(updateCustomer))
                                .build()
                        )
                        .build()
    }

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", UpdateCustomerWorker::class.java.simpleName)

        // Checked before the input is read, so an offline run fails at once with code 1 and is not
        // retried.
        if (!NetworkUtils.isNetworkedConnected(applicationContext)) {
            // 1: no connection response event
            return Result.failure(1.toData())
        }

        return try {
            // Get the passed in arguments for this worker
            val updateCustomerJson = inputData.getString(KEY_ARG_UPDATE_CUSTOMER)
            // Missing input gives null here, which falls through to the plain Result.failure()
            // below with no output data.
            val updateCustomer = updateCustomerJson?.let { Gson().fromJson(it, UpdateCustomer::class.java) }

            updateCustomer?.let { params ->
                // Make a network call through the service
                val updateCustomerResponse = RemoteIrisRestService.getInstance()
                        .updateCustomer(UpdateCustomerData(params))
                // A response with no data also gives null and reaches that same plain failure.
                updateCustomerResponse?.data?.let { customer ->
                    // cache update in database
                    with (AppDatabase.getInstance(applicationContext)) {
                        // Clearing first leaves the table holding only the customer just returned.
                        customerDao().deleteAll()
                        customerDao().insert(Customer(customer))
                    }

                    Result.success()
                }
            } ?: Result.failure()
        } catch (exception: RemoteException) {
            // Unsuccessful response from the server. Retry only on server errors (5xx)
            exception.response.code().let { code ->
                when (code) {
                    in 400..499 -> Result.failure((-1).toData())
                    in 500..599 -> Result.retry()
                    else -> Result.failure((-1).toData())
                }
            }
        } catch (exception: Exception) { Result.failure((-1).toData()) }
    }

}
