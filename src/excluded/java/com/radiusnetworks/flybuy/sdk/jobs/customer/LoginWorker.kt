/*
 * Runs as a one-shot WorkManager job that logs a customer in and, on success, replaces the stored
 * customer with the one returned and installs its API token. buildRequest stores the Login as JSON
 * under KEY_ARG_LOGIN, which doWork parses back before calling the service. Each outcome becomes a
 * WorkManager result: success, retry for 5xx responses, or failure carrying an integer event code
 * from toData.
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
import com.radiusnetworks.flybuy.api.model.Login
import com.radiusnetworks.flybuy.api.model.LoginData
import com.radiusnetworks.flybuy.api.network.RemoteException
import com.radiusnetworks.flybuy.api.network.RemoteIrisRestService
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.sdk.jobs.toData
import timber.log.Timber

internal class LoginWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", LoginWorker::class.java.simpleName)

        if (!NetworkUtils.isNetworkedConnected(applicationContext)) {
            // 1: no connection
            return Result.failure(1.toData())
        }

        try {
            // Absent input yields null, which ends in the -1 failure below instead of an
            // exception.
            val convertedObject = inputData.getString(KEY_ARG_LOGIN)?.let {
                Gson().fromJson(it, Login::class.java)
            }

            val response = convertedObject?.let {
                // Returns the response directly; HTTP errors surface as RemoteException with the
                // response attached.
                RemoteIrisRestService
                    .getInstance()
                    .login(LoginData(it))
            }

            val customer = response?.data
            if (customer != null) {
                AppDatabase.getInstance(applicationContext).run {
                    // Clearing the table first means only the logged-in customer remains stored.
                    customerDao().deleteAll()
                    customerDao().insert(Customer(customer))
                }
                // Reached only after the insert succeeds, so a database error leaves the current
                // token unchanged.
                MobileApi.setCustomerApiToken(customer.apiToken)
            } else {
                // -1: request failed
                return Result.failure((-1).toData())
            }
        } catch (e: RemoteException) {
            // Here every 4xx, such as 401, fails with -1; only 500 to 599 are retried.
            return when (e.response.code()) {
                in 400..499 -> {
                    Result.failure((-1).toData())
                }
                in 500..599 -> {
                    Result.retry()
                }
                else -> {
                    Result.failure((-1).toData())
                }
            }
        } catch (e: Exception) {
            // Catches Gson syntax errors and anything else thrown above.
            return Result.failure((-1).toData())
        }

        return Result.success()
    }

    companion object {
        internal const val KEY_ARG_LOGIN = "KEY_ARG_LOGIN"

        /**
         * Evaluated once; lets callers observe or cancel login requests by tag.
         */
        val WORKER_TAG by lazy { LoginWorker::class.java.simpleName }

        @JvmStatic
        fun buildRequest(login: Login): OneTimeWorkRequest {
            val requestData = Data.Builder()
                .putString(KEY_ARG_LOGIN, Gson().toJson(login))
                .build()

            return OneTimeWorkRequest
                .Builder(LoginWorker::class.java)
                .addTag(WORKER_TAG)
                .setInputData(requestData)
                .build()
        }
    }
}
