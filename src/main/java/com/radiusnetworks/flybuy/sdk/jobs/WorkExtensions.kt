/*
 * Turns WorkManager job info into WorkStatus values for observers, reading the integer event code
 * that workers attach to their output with toData. loading can then reduce a WorkStatus stream to
 * a busy flag.
 */
package com.radiusnetworks.flybuy.sdk.jobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.work.Data
import androidx.work.WorkInfo

/**
 * Written by toData and read by mapToWorkStatus; both sides must use this same key.
 */
internal val KEY_RESPONSE_EVENT_TYPE = "KEY_RESPONSE_EVENT_TYPE"

/**
 * A null WorkInfo has a null state and falls to the else branch as UNKNOWN.
 */
internal fun LiveData<WorkInfo>.mapToWorkStatus(): LiveData<WorkStatus> = Transformations.map(this) { work ->
    when (work?.state) {
        // ENQUEUED, RUNNING and BLOCKED all map to LOADING, so loading() reports true for each.
        WorkInfo.State.ENQUEUED -> WorkStatus(WorkStatus.LOADING)
        WorkInfo.State.RUNNING -> WorkStatus(WorkStatus.LOADING)
        WorkInfo.State.SUCCEEDED -> WorkStatus(WorkStatus.SUCCESS)
        // A failure with no output data reads as the default FAILED here, so it reports "Unknown
        // error".
        WorkInfo.State.FAILED -> {
            // Response event type stored by the worker
            when (work.outputData.getInt(KEY_RESPONSE_EVENT_TYPE, ResponseEventType.FAILED)) {
                ResponseEventType.FAILED -> WorkStatus(WorkStatus.FAILED, "Unknown error")
                ResponseEventType.NO_CONNECTION -> WorkStatus(WorkStatus.NO_CONNECTION, "No Connection")
                else -> WorkStatus(WorkStatus.SUCCESS)
            }
        }
        WorkInfo.State.BLOCKED -> WorkStatus(WorkStatus.LOADING)
        WorkInfo.State.CANCELLED -> WorkStatus(WorkStatus.CANCELLED)
        else -> WorkStatus(WorkStatus.UNKNOWN)
    }
}

internal fun LiveData<WorkStatus>.loading(): LiveData<Boolean> =
    Transformations.map(this) {
        // Every other type, including FAILED and UNKNOWN, gives false.
        it.type == WorkStatus.LOADING
    }

internal fun Int.toData(): Data {
    // For example, 1.toData() holds the integer 1 under KEY_RESPONSE_EVENT_TYPE.
    return Data.Builder().putInt(KEY_RESPONSE_EVENT_TYPE, this).build()
}
