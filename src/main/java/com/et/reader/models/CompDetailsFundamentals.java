/*
 * Holds a company's marketCap, peRatio, eps and pbRatio as text, empty by default.
 */
package com.et.reader.models;

public class CompDetailsFundamentals {
	public String marketCap = "";
	public String peRatio = "";
	public String eps = "";
	public String pbRatio = "";
}
