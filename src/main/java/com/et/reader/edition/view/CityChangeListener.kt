/*
 * Callback that hands the city a user picked to its listener.
 */
package com.et.reader.edition.view

import com.et.reader.edition.model.City

interface CityChangeListener {
    fun onCityChanged(cityData: City)
}
