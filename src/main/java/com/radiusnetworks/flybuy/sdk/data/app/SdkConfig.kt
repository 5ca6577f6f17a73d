/*
 * Carries optional app upgrade details and an optional nearby-sites feature URL.
 */
package com.radiusnetworks.flybuy.sdk.data.app

import androidx.annotation.RestrictTo

/**
 * Visible only within this library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class SdkConfig(
    val appUpgrade: AppUpgrade?,
    val nearbySitesFeatureUrl: String?,
)
