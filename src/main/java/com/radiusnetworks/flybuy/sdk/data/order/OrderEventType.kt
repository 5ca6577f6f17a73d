/*
 * Lists the kinds of order event the SDK can report.
 */
package com.radiusnetworks.flybuy.sdk.data.order

enum class OrderEventType {
    LOCATION_UPDATE,
    STATE_CHANGE,
    PERMISSION_UPDATE,
}
