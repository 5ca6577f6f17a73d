/*
 * Lists the three order event kinds as lowerCamel constants.
 */
package com.radiusnetworks.flybuy.api.model.order

enum class OrderEventType {
    locationUpdate,
    stateChange,
    permissionUpdate,
}
