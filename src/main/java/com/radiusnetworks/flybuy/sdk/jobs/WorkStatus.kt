package com.radiusnetworks.flybuy.sdk.jobs

/**
 * Pairs a status code from the companion's constants with an optional message, which
 * mapToWorkStatus sets only for failure and no-connection cases.
 */
internal class WorkStatus(@Type val type: Int, val message: String? = null) {
    companion object {
        const val UNKNOWN = -1
        const val SUCCESS = 0
        const val LOADING = 1
        const val FAILED = 2
        const val NO_CONNECTION = 3
        const val CANCELLED = 4

        @Retention(AnnotationRetention.SOURCE)
        annotation class Type
    }
}
