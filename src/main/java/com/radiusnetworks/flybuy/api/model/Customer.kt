package com.radiusnetworks.flybuy.api.model

/**
 * A customer as the backend returns it; apiToken authorizes the customer's later requests.
 */
data class Customer(
    val id: Int,
    val name: String,
    val phone: String? = null,
    val carType: String? = null,
    val carColor: String? = null,
    val licensePlate: String? = null,
    val apiToken: String,
)

/**
 * The body of every customer request: the fields a call does not need stay null.
 */
data class CustomerRequestData(
    val name: String? = null,
    val phone: String? = null,
    val carType: String? = null,
    val carColor: String? = null,
    val licensePlate: String? = null,
    val termsOfService: Boolean? = null,
    val ageVerification: Boolean? = null,
    val email: String? = null,
    val password: String? = null,
)
