@file:JvmName("SdkConfigKt")

package com.radiusnetworks.flybuy.sdk.data.app

import com.radiusnetworks.flybuy.api.model.AppData

fun AppData.toSdkConfig(): SdkConfig? {
    // An upgrade is only built when required, url and message are all present
    val meetsRequirements = listOf(upgrade?.required, upgrade?.url, upgrade?.message).all { it != null }

    // Always returns a config: a missing upgrade field only nulls appUpgrade, while
    // nearbySitesFeatureUrl passes through unchanged.
    return SdkConfig(
        appUpgrade = if (meetsRequirements)
            AppUpgrade(upgrade!!.required!!, upgrade.url!!, upgrade.message!!)
        else null,
        nearbySitesFeatureUrl = this.nearbySitesFeatureUrl
    )
}
