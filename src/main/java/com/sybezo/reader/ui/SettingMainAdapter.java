/*
 * Builds the rows of a settings list from the Constants.setting_main_str table, one row per inner
 * array. The constructor reads the saved theme index and loads the fonts once. getView then builds
 * each row from scratch: it colors the row from AppPreferences.allthemes, fills the header and
 * subheader, and adds a checkbox or an arrow image depending on the row's fourth column. Checkbox
 * clicks write to the same SharedPreferences file that the theme index came from.
 */
package com.sybezo.reader.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.preferences.AppPreferences;

import java.util.ArrayList;

public class SettingMainAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> mFeeds = null;
    private ArrayList<String> mImageUrls = new ArrayList<String>();
    private ArrayList<Boolean> mImageSetStatus = new ArrayList<Boolean>();

    private NewsFeedManager mNewsManager;
    private LayoutInflater mInflater;
    private boolean mImageBindingInitiated = false;
    private Typeface mGeorgia, mAerial;
    private LinearLayout mLinear = null;
    //////Getting Colors of Custom Theme Block /////////
    private String[][] settingMainStr = null;


    /**
     * Index into AppPreferences.allthemes, read only in the constructor, so a later theme change
     * shows up only in a new adapter.
     */
    private int mColorIndex = 0;
    private SharedPreferences settings = null;

    ///// End Custom theme Block /////////


    public SettingMainAdapter(Context c) {
        context = c;
        mInflater = LayoutInflater.from(c);
        mNewsManager = NewsFeedManager.getInstance();
        settingMainStr = Constants.setting_main_str;
        Resources resources = c.getResources();
        mGeorgia = Typeface.createFromAsset(c.getAssets(), "fonts/georgia.ttf");

        mAerial = Typeface.createFromAsset(c.getAssets(), "fonts/arial.ttf");
        settings = c.getSharedPreferences(resources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
        // Defaults to 0 when no theme was saved, which also gives the gray subheader color in
        // getView.
        mColorIndex = settings.getInt(resources.getString(R.string.SETTINGS_THEME), 0);
    }

    /**
     * The row count is the number of inner arrays in the table. getItem returns the whole inner
     * array for a position, and getItemId uses the position itself.
     */
    public int getCount() {
        @SuppressWarnings("unused")
        int len = Constants.setting_main_str.length;
        return Constants.setting_main_str.length;
    }

    public Object getItem(int position) {
        return Constants.setting_main_str[position];
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Columns used per row: 0 is the preference key, 1 the header, 2 the subheader and 3 the
        // control type.
        String[] strColl = settingMainStr[position];
        ViewHolder holder = null;

        // A new row is inflated on every call instead of reusing convertView, so the linear
        // container is empty before a control goes in at index 0.
        convertView = mInflater.inflate(R.layout.setting_main_list_item, null);
        holder = new ViewHolder();
        holder.relative = (RelativeLayout) convertView.findViewById(R.id.TopLavelLayout_settingmain_item);
        holder.text = (TextView) convertView.findViewById(R.id.text_settingmain_item_header);
        holder.textinfo = (TextView) convertView.findViewById(R.id.text_settingmain_item_subheader);
        holder.linear = (LinearLayout) convertView.findViewById(R.id.linear_settingmain_item_2);

        // Theme column 0 colors the row background and column 1 the header text. Theme 0 gets a
        // gray subheader and every other theme gets light gray.
        holder.relative.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
        holder.text.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
        if (mColorIndex == 0)
            holder.textinfo.setTextColor(Color.GRAY);
        else holder.textinfo.setTextColor(Color.LTGRAY);


        convertView.setTag(holder);
        ((ViewHolder) convertView.getTag()).text.setText(Constants.setting_main_str[position][1]);
        ((ViewHolder) convertView.getTag()).textinfo.setText(Constants.setting_main_str[position][2]);
        ((ViewHolder) convertView.getTag()).text.setTypeface(mAerial);
        ((ViewHolder) convertView.getTag()).textinfo.setTypeface(mAerial);

        String temp = Constants.setting_main_str[position][3];
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (temp.equalsIgnoreCase("checkbox")) {
            // The initial checked state comes from the key in row 8, column 0, and is true when
            // unset.
            Boolean tempbool = settings.getBoolean(Constants.setting_main_str[8][0], true);
            CheckBox checkBox = new CheckBox(context);
            // The id carries the row position, so the click handler can find that row's preference
            // key through v.getId().
            checkBox.setId(position);
            p.setMargins(3, 5, 0, 5);
            checkBox.setChecked(tempbool);
            ((ViewHolder) convertView.getTag()).linear.addView(checkBox, 0, p);
            checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The click has already toggled the box, so its new state is saved under the
                    // key of the box's own row.
                    Boolean temp = ((CheckBox) v).isChecked();
                    writeToPrefrences(Constants.setting_main_str[v.getId()][0], temp);
                    Boolean new_val = settings.getBoolean(Constants.setting_main_str[v.getId()][0], false);


                }
            });

        } else {
            p.setMargins(0, 5, 0, 5);

            // Any control type other than "checkbox" gets a forward-arrow image, with no click
            // handling attached here.
            ImageView mButton = new ImageView(context);
            mButton.setBackgroundColor(Color.GRAY);
            mButton.setId(position);
            if (temp.equalsIgnoreCase("button2"))
                mButton.setBackgroundResource(R.drawable.forwardarrow);
            else
                mButton.setBackgroundResource(R.drawable.forwardarrow);

            ((ViewHolder) convertView.getTag()).linear.addView(mButton, 0, p);

        }
        return convertView;
    }

    /**
     * Inside this adapter, ViewHolder means this nested class, not the package-level one; each row
     * stores it as its tag.
     */
    static class ViewHolder {

        LinearLayout linear;
        RelativeLayout relative;
        TextView text;
        TextView textinfo;
        ImageView icon;

    }

    public class mbuttonClickListner implements View.OnClickListener {


        public void onClick(View v) {

            Integer val = v.getId();


        }

    }

    /**
     * commit() writes synchronously, and any exception is caught and ignored, so a failed write
     * keeps the old value without any signal.
     */
    private void writeToPrefrences(String myKey, Boolean value) {

        try {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(myKey, value);

            editor.commit();
        } catch (Exception e) {
        }
    }
}
