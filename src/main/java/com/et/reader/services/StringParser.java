/*
 * Parses text into a Float, returning 0 when the text is not a valid number.
 */
package com.et.reader.services;

public class StringParser {

	public static Float StringToFloat(String inputValue){
		Float returnValue = 0f;
		try{
			returnValue = Float.parseFloat(inputValue);
		}catch(NumberFormatException  e){
			returnValue = 0f;
		}
		return returnValue;

	}
}
