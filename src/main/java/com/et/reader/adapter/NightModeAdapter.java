/*
 * Lists string options in a plain text row, showing the option at selectedIndex in the semibold
 * font and the rest in the regular font. getView reuses a recycled row or inflates one, then sets
 * its text and left alignment.
 */
package com.et.reader.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

import java.util.ArrayList;

public class NightModeAdapter extends ArrayAdapter<String> {
    private final LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<String> objects;
    /**
     * Fixed at construction; no method here changes it.
     */
    private int selectedIndex;

    public NightModeAdapter(Context context, ArrayList<String> objects, int selectedIndex) {
        super(context, R.layout.view_textview, R.id.textview, objects);
        mContext = context;
        this.objects = objects;
        this.selectedIndex = selectedIndex;
        this.mInflater = LayoutInflater.from(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        // Inflates without a parent only when no recycled view is available.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_textview, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.textview);
        textView.setText(objects.get(position));
        textView.setGravity(Gravity.LEFT);
        // Font is always set, since a reused row may have been the highlighted one before.
        if (selectedIndex == position) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView);
        }else {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, textView);
        }
        return convertView;
    }
}
