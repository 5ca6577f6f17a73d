/*
 * The location permission levels the device may grant, from none upwards.
 */
package com.radiusnetworks.flybuy.sdk.data.location

enum class LocationPermissionState {
    DENIED,
    AUTHORIZED_WHEN_IN_USE,
    AUTHORIZED_ALWAYS,
}
