/*
 * App-wide data from the backend: an optional upgrade notice and an optional feature URL.
 */
package com.radiusnetworks.flybuy.api.model

data class AppData(val upgrade: Upgrade?, val nearbySitesFeatureUrl: String?)

/**
 * Each field may be missing from the backend's answer.
 */
data class Upgrade(val required: Boolean?, val url: String?, val message: String?)
