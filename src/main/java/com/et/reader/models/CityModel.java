/*
 * Holds a single city name, set and read in code, with no JSON key annotation.
 */
package com.et.reader.models;

public class CityModel extends BusinessObject {
	private String cityName;

	public final String getCityName() {
		return cityName;
	}

	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}

	

}
