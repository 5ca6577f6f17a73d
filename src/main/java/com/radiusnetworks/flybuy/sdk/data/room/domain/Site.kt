/*
 * Holds a pickup site, stored as a row of the sites table and also embedded in each order under
 * the site_ prefix. The constructor copies an API site field by field, and location turns the text
 * coordinates into an Android Location.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain

import android.location.Location
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.radiusnetworks.flybuy.api.model.Site as ApiSite

/**
 * A pickup site; stored in its own table and embedded in each order. Coordinates are kept as the
 * text the backend sends.
 */
@Entity(tableName = "sites")
data class Site(
    @PrimaryKey val id: Int,
    val name: String?,
    val phone: String?,
    val streetAddress: String?,
    val fullAddress: String?,
    val locality: String?,
    val region: String?,
    val country: String?,
    val postalCode: String?,
    val latitude: String?,
    val longitude: String?,
    val coverPhotoUrl: String?,
    val iconUrl: String?,
    val instructions: String?,
    val description: String?,
    val partnerIdentifier: String?
) {
    constructor(site: ApiSite) : this(
        site.id,
        site.name,
        site.phone,
        site.streetAddress,
        site.fullAddress,
        site.locality,
        site.region,
        site.country,
        site.postalCode,
        site.latitude,
        site.longitude,
        site.coverPhotoUrl,
        site.iconUrl,
        site.instructions,
        site.description,
        site.partnerIdentifier
    )

    /**
     * Null unless both coordinates are numbers.
     */
    val location: Location?
        get() = latitude?.toDoubleOrNull()?.let { lat ->
            longitude?.toDoubleOrNull()?.let { lng ->
                Location("site").apply {
                    // Inside apply, latitude and longitude are the Location's own properties, not
                    // this Site's strings, so these lines set the Location. For "40.1" and "-75.1"
                    // the result sits at 40.1, -75.1, while a longitude of "n/a" gives null. A new
                    // Location is built on every read.
                    latitude = lat
                    longitude = lng
                }
            }
        }
}
