/*
 * Runs an API call on an IO coroutine and reports the outcome to an optional callback on the main
 * thread. A success body goes through dataConverter, an empty response yields two nulls, and error
 * responses, other response types and thrown exceptions become SdkError values. A connectivity
 * check runs first and, when offline, skips the call. onSuccess runs on the IO thread before the
 * callback, for success and empty responses only.
 */
package com.radiusnetworks.flybuy.sdk.data.common

import android.content.Context
import com.botnerd.core.network.util.NetworkUtils
import com.radiusnetworks.flybuy.api.network.common.ApiEmptyResponse
import com.radiusnetworks.flybuy.api.network.common.ApiErrorResponse
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse
import com.radiusnetworks.flybuy.sdk.jobs.ResponseEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

fun <T, R> Context.executeApi(
    apiCall: () -> ApiResponse<T>,
    dataConverter: (data: T) -> R,
    onSuccess: (response: ApiResponse<T>) -> Unit,
    callback: ((result: R?, error: SdkError?) -> Unit)? = null
) {
    // When offline, the callback fires at once on the caller's thread, not Main, with code -1, and
    // no coroutine is started.
    if (!NetworkUtils.isNetworkedConnected(this.applicationContext)) {
        callback?.invoke(
            null,
            toSdkError(
                ResponseEventType.NO_CONNECTION,
                -1,
                mapOf("no_connection" to listOf("No Connection"))
            )
        )
        return
    }

    // Each call gets its own scope, tied to no lifecycle, so this function returns before the
    // request completes.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            when (val response = apiCall.invoke()) {
                is ApiSuccessResponse -> {
                    // Called before switching to Main, so its side effects are done by the time
                    // the callback sees the result.
                    onSuccess.invoke(response)
                    withContext(Dispatchers.Main) {
                        // dataConverter runs on the main thread here; if it throws, the catch
                        // below reports a FAILED error instead.
                        callback?.invoke(dataConverter.invoke(response.body), null)
                    }
                }
                is ApiEmptyResponse -> {
                    onSuccess.invoke(response)
                    withContext(Dispatchers.Main) {
                        callback?.invoke(null, null)
                    }
                }
                is ApiErrorResponse -> {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(
                            null,
                            toSdkError(
                                ResponseEventType.FAILED,
                                response.code,
                                response.errorMessages
                            )
                        )
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(
                            null,
                            toSdkError(
                                ResponseEventType.FAILED,
                                response.code,
                                mapOf("unknown" to listOf("Unknown error"))
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Catches exceptions from apiCall, onSuccess and dataConverter, and reports them with
            // code -1, like the offline case.
            Timber.e(e)
            withContext(Dispatchers.Main) {
                callback?.invoke(
                    null,
                    toSdkError(
                        ResponseEventType.FAILED,
                        -1,
                        mapOf("exception" to listOf(e.localizedMessage))
                    )
                )
            }
        }
    }
}
