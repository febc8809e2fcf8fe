package com.sybezo.reader.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.sybezo.reader.preferences.AppPreferences;

/**
 * One row per title of the info screen, in the colours of the chosen reading theme (column 0 of
 * AppPreferences.allthemes is the background, column 1 the text).
 */
public class infoListAdapter extends BaseAdapter {

    private final Context context;
    private final String[] titles;
    private final int colorIndex;

    public infoListAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles != null ? titles : new String[0];
        Resources resources = context.getResources();
        SharedPreferences settings = context.getSharedPreferences(resources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
        colorIndex = settings.getInt(resources.getString(R.string.SETTINGS_THEME), 0);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setBackgroundColor(AppPreferences.allthemes[colorIndex][0]);
        row.setTextColor(AppPreferences.allthemes[colorIndex][1]);
        row.setText(titles[position]);
        return row;
    }
}
