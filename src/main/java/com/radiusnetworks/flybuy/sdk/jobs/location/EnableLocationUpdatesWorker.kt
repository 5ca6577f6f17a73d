/*
 * Starts the FlyBuy location service from a background WorkManager job, but only if location
 * permission allows it and at least one order is open. buildRequest tags the one-time request with
 * WORKER_TAG so scheduled instances can be found by that tag. doWork reads the open orders at run
 * time and always reports success, so the job is never retried.
 */
package com.radiusnetworks.flybuy.sdk.jobs.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.radiusnetworks.flybuy.sdk.FlyBuy
import timber.log.Timber

class EnableLocationUpdatesWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        val WORKER_TAG by lazy { EnableLocationUpdatesWorker::class.java.simpleName }

        /**
         * Prepare a request for scheduling a job to enable location updates
         *
         * @return OneTimeWorkRequest
         */
        @JvmStatic
        fun buildRequest(): OneTimeWorkRequest = OneTimeWorkRequestBuilder<EnableLocationUpdatesWorker>()
            .addTag(WORKER_TAG)
            .build()
    }

    override fun doWork(): Result {
        Timber.d("Executing doWork() for %s", EnableLocationUpdatesWorker::class.java.simpleName)

        FlyBuy.location.apply {
            // Below API 23, permissions are granted at install, so no runtime check is made. The
            // short-circuit also keeps the M-only helper from running on older devices.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasAnyLocationPermission()) {
                if (FlyBuy.orders.open.isNotEmpty()) {
                    Timber.d("Starting location service...")
                    startLocationService(applicationContext)
                }
            }

        }
        return Result.success()
    }

    /**
     * Either coarse or fine permission is enough.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun hasAnyLocationPermission(): Boolean {
        return applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
