package com.radiusnetworks.flybuy.sdk.data.order

/**
 * Each constant maps one-to-one to the API order state of the same name.
 */
enum class OrderState {
    /**
     * Initial state of an order
     */
    CREATED,

    /**
     * An order is ready
     */
    READY,

    /**
     * An order is delayed
     */
    DELAYED,

    /**
     * An order was cancelled
     */
    CANCELLED,

    /**
     * An order was successfully completed
     */
    COMPLETED,

    GONE,
}
