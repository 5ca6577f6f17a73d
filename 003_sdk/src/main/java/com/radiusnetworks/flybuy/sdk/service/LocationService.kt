package com.radiusnetworks.flybuy.sdk.service

/**
 * File-private, so only code in LocationService.kt can read this id.
 */
private const val NOTIFICATION_CHANNEL_LOCATION = "channel_01"
