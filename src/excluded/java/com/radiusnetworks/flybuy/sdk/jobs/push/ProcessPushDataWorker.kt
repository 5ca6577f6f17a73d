/*
 * Updates a stored order from push data in background work. buildRequest turns the push map into
 * JSON worker input under KEY_ARG_PUSH_DATA and tags the request, and doWork reads that JSON back
 * to find the order and write its new states.
 */
package com.radiusnetworks.flybuy.sdk.jobs.push

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.radiusnetworks.flybuy.sdk.data.push.PushData
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.jobs.toData

class ProcessPushDataWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        // Any exception, including a missing or malformed input string, ends in a failure result
        // carrying -1 rather than a retry.
        return try {
            // The JSON decoded here is the string map that buildRequest wrote, so the id and
            // states come from that map's entries.
            val pushData = Gson().fromJson(inputData.getString(KEY_ARG_PUSH_DATA), PushData::class.java)

            val db = AppDatabase.getInstance(applicationContext)
            // Only orderState and customerState are replaced; the order's other fields keep their
            // stored values when updateAll writes the row back.
            db.orderDao().getOrderById(pushData.id).apply {
                orderState = pushData.orderState
                customerState = pushData.customerState
                db.orderDao().updateAll(this)
            }
            return Result.success()
        } catch (e: Exception) {
            // -1 is the failed response event type
            return Result.failure((-1).toData())
        }
    }


    companion object {
        /**
         * The tag is the class's simple name, computed once on first access.
         */
        val WORKER_TAG: String by lazy { ProcessPushDataWorker::class.java.simpleName }
        const val KEY_ARG_PUSH_DATA = "KEY_ARG_PUSH_DATA"

        @JvmStatic
        fun buildRequest(pushData: Map<String, String>): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(ProcessPushDataWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_ARG_PUSH_DATA, Gson().toJson(pushData)).build())
                .addTag(WORKER_TAG)
                .build()
        }
    }
}
