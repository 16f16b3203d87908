/*
 * A place with name, coordinates, id and city, defaulting to empty strings and zeros.
 */
package com.base.bean

data class Position(
    var name: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var poiId: String = "",
    var city: String = ""
)
