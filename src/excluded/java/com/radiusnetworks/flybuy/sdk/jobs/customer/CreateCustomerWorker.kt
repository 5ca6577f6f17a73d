/*
 * Runs as a one-shot WorkManager job that sends a new customer to the remote service and, on
 * success, replaces the stored customer with the one returned and installs its API token.
 * buildRequest writes the NewCustomer as JSON into the request's input data under
 * KEY_ARG_NEW_CUSTOMER, and doWork reads it back from there, so a request built any other way must
 * use the same key. Failures carry an integer event code made by toData, which mapToWorkStatus
 * later reads; 5xx responses ask WorkManager to retry instead.
 */
package com.radiusnetworks.flybuy.sdk.jobs.customer

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.botnerd.core.network.util.NetworkUtils
import com.google.gson.Gson
import com.radiusnetworks.flybuy.api.MobileApi
import com.radiusnetworks.flybuy.api.model.CreateCustomerData
import com.radiusnetworks.flybuy.api.model.NewCustomer
import com.radiusnetworks.flybuy.api.network.RemoteException
import com.radiusnetworks.flybuy.api.network.RemoteIrisRestService
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.sdk.jobs.toData
import timber.log.Timber

internal class CreateCustomerWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", CreateCustomerWorker::class.java.simpleName)

        // Checked before any parsing, so an offline run ends at once without calling the service;
        // a failure result is final and is not retried.
        if (!NetworkUtils.isNetworkedConnected(applicationContext)) {
            // 1: no connection
            return Result.failure(1.toData())
        }

        try {
            // Missing input gives null here, which falls through to the else branch below as a
            // failed request rather than throwing.
            val convertedObject = inputData.getString(KEY_ARG_NEW_CUSTOMER)?.let {
                Gson().fromJson(it, NewCustomer::class.java)
            }

            val response = convertedObject?.let {
                // The call returns its response directly on the worker's background thread; a
                // RemoteException carries the HTTP response used by the status branches below.
                RemoteIrisRestService
                    .getInstance()
                    .createCustomer(CreateCustomerData(it))
            }

            val customer = response?.data
            if (customer != null) {
                AppDatabase.getInstance(applicationContext).run {
                    // Deleting first leaves the table holding only the customer just returned.
                    customerDao().deleteAll()
                    customerDao().insert(Customer(customer))
                }
                // Set only after the database write; if that write throws, the generic catch
                // reports failure and the token is left as it was.
                MobileApi.setCustomerApiToken(customer.apiToken)
            } else {
                // -1: request failed
                return Result.failure((-1).toData())
            }
        } catch (e: RemoteException) {
            // A 404 fails with no output data, a 503 is rescheduled by WorkManager's backoff, and
            // any other code, such as 302, fails with -1.
            return when (e.response.code()) {
                in 400..499 -> {
                    Result.failure()
                }
                in 500..599 -> {
                    Result.retry()
                }
                else -> {
                    Result.failure((-1).toData())
                }
            }
        } catch (e: Exception) {
            // Covers Gson parse errors and database errors alike.
            return Result.failure((-1).toData())
        }

        return Result.success()
    }

    companion object {
        internal const val KEY_ARG_NEW_CUSTOMER = "KEY_ARG_NEW_CUSTOMER"

        /**
         * Computed once from the class name; callers can use it to find or cancel these requests
         * by tag.
         */
        val WORKER_TAG by lazy { CreateCustomerWorker::class.java.simpleName }

        @JvmStatic
        fun buildRequest(newCustomer: NewCustomer): OneTimeWorkRequest {
            // WorkManager caps the size of Data, so an unusually large object makes build() throw.
            val requestData = Data.Builder()
                .putString(KEY_ARG_NEW_CUSTOMER, Gson().toJson(newCustomer))
                .build()

            return OneTimeWorkRequest
                .Builder(CreateCustomerWorker::class.java)
                .addTag(WORKER_TAG)
                .setInputData(requestData)
                .build()
        }
    }
}
