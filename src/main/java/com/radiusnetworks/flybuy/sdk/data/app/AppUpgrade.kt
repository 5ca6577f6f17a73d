/*
 * An upgrade notice whose fields are all required, unlike the backend's nullable Upgrade.
 */
package com.radiusnetworks.flybuy.sdk.data.app

data class AppUpgrade(val required: Boolean, val url: String, val message: String)
