/*
 * Customer progress states as the backend names them. The SDK enum maps to them by ordinal.
 */
package com.radiusnetworks.flybuy.api.model

enum class CustomerState {
    created,
    en_route,
    nearby,
    arrived,
    waiting,
    completed,
}
