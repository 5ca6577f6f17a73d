/*
 * Customer details, consent and login inputs from callers. Among the details, only phone may be
 * null.
 */
package com.radiusnetworks.flybuy.sdk.data.customer

data class CustomerInfo(
    var name: String,
    var phone: String? = null,
    var carType: String,
    var carColor: String,
    var licensePlate: String
)

data class CustomerConsent(val termsOfService: Boolean, val ageVerification: Boolean)

data class LoginInfo(val email: String, val password: String)
