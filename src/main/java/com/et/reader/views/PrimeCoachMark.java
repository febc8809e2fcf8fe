/*
 * RelativeLayout that adds no behaviour of its own: each of its three constructors passes the
 * context, attributes and style straight to the parent.
 */
package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PrimeCoachMark extends RelativeLayout {

    public PrimeCoachMark(Context context) {
        super(context);
    } 
    
    public PrimeCoachMark(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public PrimeCoachMark(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



}
