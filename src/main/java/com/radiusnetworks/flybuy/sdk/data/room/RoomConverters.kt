/*
 * Room calls each converter pair in both directions: one writes a column value and the other
 * rebuilds the Kotlin value on read. Every converter maps null to null rather than to a default.
 */
package com.radiusnetworks.flybuy.sdk.data.room

import androidx.room.TypeConverter
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.order.OrderState
import org.threeten.bp.Instant

/**
 * Instants are stored as ISO 8601 text and states by their ordinals.
 */
class RoomConverters {
    @TypeConverter
    fun fromInstant(instant: Instant?): String? = instant?.toString()

    @TypeConverter
    fun toInstant(text: String?): Instant? = text?.let { Instant.parse(it) }

    @TypeConverter
    fun customerStateToInt(state: CustomerState?): Int? = state?.ordinal

    /**
     * A stored number outside the enum's index range throws on the array lookup, and reordering
     * the constants changes what existing rows mean.
     */
    @TypeConverter
    fun intToCustomerState(value: Int?): CustomerState? = value?.let { CustomerState.values()[it] }

    @TypeConverter
    fun orderStateToInt(state: OrderState?): Int? = state?.ordinal

    @TypeConverter
    fun intToOrderState(value: Int?): OrderState? = value?.let { OrderState.values()[it] }
}
