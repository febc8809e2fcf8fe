/*
 * ArrayAdapter of strings for spinners that use this app's own row layouts, removing the check
 * mark from dropdown rows.
 */
package com.et.reader.views.portfolio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.et.reader.activities.R;

public class CustomSpinner extends ArrayAdapter<String> {
    private Context mContext=null;

    /**
     * The closed spinner uses custom_spinner_container and the open list uses
     * custom_spinner_dropdown.
     */
    public CustomSpinner(Context context, String[] objects) {
        super(context, R.layout.custom_spinner_container, objects);
        mContext=context;
        setDropDownViewResource(R.layout.custom_spinner_dropdown);
    }


    /**
     * In the Spinner dropdown, every item has a checkbox. In order to hide that
     * checkbox only, the checkMark drawable is given null value.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view=super.getDropDownView(position, convertView, parent);
        if(view!=null) {
            if (view instanceof CheckedTextView)
                        ((CheckedTextView) view).setCheckMarkDrawable(null);
            }
                return view;
            }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner's row is returned as a TextView; the cast throws if the container
        // layout's root is anything else.
        return(TextView) super.getView(position, convertView, parent);
    }
}
