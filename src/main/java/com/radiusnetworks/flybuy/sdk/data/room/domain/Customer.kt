/*
 * Stores a customer, keyed by id, as a row of the customers table. The constructor copies an API
 * customer into it field by field, including its apiToken.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.radiusnetworks.flybuy.api.model.Customer as ApiCustomer

@Entity(tableName = "customers")
data class Customer(
    @PrimaryKey val id: Int,
    val name: String,
    val phone: String?,
    val carType: String?,
    val carColor: String?,
    val licensePlate: String?,
    val apiToken: String
) {
    constructor(customer: ApiCustomer) : this(
        customer.id,
        customer.name,
        customer.phone,
        customer.carType,
        customer.carColor,
        customer.licensePlate,
        customer.apiToken
    )
}
