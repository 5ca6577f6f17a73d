/*
 * Order states as the backend names them. Gson matches the constants by name.
 */
package com.radiusnetworks.flybuy.api.model.order

enum class OrderState {
    created,
    ready,
    delayed,
    cancelled,
    completed,
    gone,
}
