package com.et.reader.views;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Adapter for the mutual-fund return-period spinner: one plain text row per period, using the
 * platform's spinner rows.
 */
public class CustomSpinnerMFReturns extends ArrayAdapter<String> {

    public CustomSpinnerMFReturns(Context context, String[] periods) {
        super(context, android.R.layout.simple_spinner_item, periods);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
