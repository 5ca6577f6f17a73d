/*
 * Declares integer result codes for job responses (failure, success, no connection) on a
 * source-only annotation.
 */
package com.radiusnetworks.flybuy.sdk.jobs

@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ResponseEventType {
    companion object {
        const val FAILED = -1
        const val SUCCESS = 0
        const val NO_CONNECTION = 1
    }
}
