/*
 * Keeps fixed color pairs as themes and copies a chosen pair into a caller's array.
 */
package com.sybezo.reader.preferences;

import android.graphics.Color;

public class AppPreferences {
	
	
	public static int[][] allthemes ={	{Color.WHITE,Color.BLACK},
										{Color.BLACK,Color.WHITE},
										{Color.WHITE,Color.BLUE},
										{Color.YELLOW,Color.RED},
										{Color.CYAN,Color.MAGENTA}
									};
	public static int[][] allthemesListing ={

		    /*font color*/	/*background color*/
	{Color.WHITE,0xFF114455},
	{Color.BLACK,Color.WHITE},
	{Color.WHITE,Color.BLUE},
	{Color.YELLOW,Color.RED},
	{Color.CYAN,Color.MAGENTA}
	
	
	};
	/**
	 * Copies row index into the first two slots of bgColor, so index 3 gives yellow then red; an
	 * exception on a slot is caught and that slot keeps its old value.
	 */
	public static void setTheme(int[] bgColor, int index) {
		for(int i = 0; i < 2; i++) {
			try {
			bgColor[i] = allthemes[index][i];
			}catch(Exception e) {
				
			}
		}
		
	}
	
	/**
	 * Copies one value for each slot of bgColor; slots that customTheme lacks keep their old
	 * values.
	 */
	public static void setThemeCustom(int[] bgColor, int[] customTheme) {
		for(int i = 0; i < bgColor.length; i++) {
			try {
			bgColor[i] = customTheme[i];
			}catch(Exception e) {
				
			}
		}
		
	}
	public static int color=Color.argb(1, 18, 110, 125);
	
}
