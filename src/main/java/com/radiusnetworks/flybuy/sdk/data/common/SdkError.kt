/*
 * Packs a failure for callbacks. The type must be one of the ResponseEventType values. A code of
 * -1 means no HTTP status.
 */
package com.radiusnetworks.flybuy.sdk.data.common

import com.radiusnetworks.flybuy.sdk.jobs.ResponseEventType

/**
 * An error handed to a callback: type is a [ResponseEventType] value, code the HTTP status (or -1
 * when there was none) and errors the messages by field.
 */
data class SdkError(
    @ResponseEventType val type: Int,
    val code: Int,
    val errors: Map<String, List<String>>
)

/**
 * A plain factory for SdkError.
 */
fun toSdkError(@ResponseEventType type: Int, code: Int, errors: Map<String, List<String>>) =
    SdkError(type, code, errors)
