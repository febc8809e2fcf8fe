/*
 * Caches the Arial and Georgia typefaces loaded from the app's font assets and applies them, with
 * a given style, to any number of text views or buttons. Each getter loads its font on the first
 * call and reuses it afterwards; a setter can replace the cached font, and setting null makes the
 * next getter reload it.
 */
package com.et.reader.constants;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

public class ConstantsFunc {
	
	private static Typeface arial=null;

	public static Typeface getArial(Context _context)
	{
		if( arial == null ) arial = Typeface.createFromAsset(_context.getAssets(), "fonts/arial.ttf");
		
		return arial;
	}
	
	public static void setArial(Typeface _arial) {
		ConstantsFunc.arial = _arial;
	}

	private static Typeface georgia=null;

	public static Typeface getGeorgia(Context _context) 
	{
		if( georgia == null ) georgia = Typeface.createFromAsset(_context.getAssets(), "fonts/georgia.ttf");		
		return georgia;
	}

	public static void setGeorgia(Typeface _georgia) {
		ConstantsFunc.georgia = _georgia;
	}
	
	/**
	 * An empty argument list still loads the font but styles nothing.
	 */
	public static void setFontArial(Context _context, int _style, TextView ... _textViews)
	{
		Typeface _arial = ConstantsFunc.getArial(_context);

		for( TextView tv : _textViews)
		{
			tv.setTypeface( _arial,_style );
		}
	}
	
	public static void setFontArialOfBtns(Context _context, int _style, Button ... _BtnViews)
	{
		Typeface _arial = ConstantsFunc.getArial(_context);

		for( Button tv : _BtnViews)
		{
			tv.setTypeface( _arial,_style );
		}
	}



	public static void setFontGeorgia(Context _context, int _style, TextView ... _textViews)
	{
		Typeface _georgia = ConstantsFunc.getGeorgia(_context);

		for( TextView tv : _textViews)
		{
			tv.setTypeface( _georgia,_style );
		}
	}
	public static int clickedIndex = 0;
	
	
	
	
}
