/*
 * WorkManager job that logs the customer out on the device. It deletes every customer and order
 * row from the Room database, then blanks the customer token held by MobileApi. buildRequest
 * creates the tagged one-time request, and doWork runs the wipe, returning failure data of -1 if
 * any step throws.
 */
package com.radiusnetworks.flybuy.sdk.jobs.customer

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.radiusnetworks.flybuy.api.MobileApi
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.jobs.toData

class LogoutWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        val WORKER_TAG by lazy { LogoutWorker::class.java.simpleName }

        @JvmStatic
        fun buildRequest(): OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(LogoutWorker::class.java)
                        .addTag(WORKER_TAG)
                        .build()
    }

    override fun doWork(): Result =
            try {
                with (AppDatabase.getInstance(applicationContext)) {
                    // delete from the local database store corresponding objects
                    customerDao().deleteAll()
                    orderDao().deleteAll()
                }
                // Runs only after both deletes succeed, so a failed wipe leaves the token in
                // place.
                MobileApi.setCustomerApiToken("")

                Result.success()
            } catch (exception: Exception) {
                // -1: failed response event
                Result.failure((-1).toData())
            }

}
