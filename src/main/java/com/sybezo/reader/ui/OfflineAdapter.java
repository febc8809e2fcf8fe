/*
 * Lists the offline-reading categories from string-array resources, one row per category, and lets
 * the user switch each one on or off. Category names and their URLs are parallel arrays indexed by
 * list position. The URL looks up the last stored date in the "offline" table through DBServices,
 * and a found date shows as an "Updated" line on a highlighted row. Each row except City gets a
 * checkbox saved to the home settings preferences under "offline_" plus the category name; City
 * gets an arrow image instead.
 */
package com.sybezo.reader.ui;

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
import com.sybezo.reader.services.DBServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OfflineAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<String> mFeeds = null;
	private NewsFeedManager mNewsManager;
	private LayoutInflater mInflater;
	private ArrayList<String> mImageUrls = new ArrayList<String>();
	private ArrayList<Boolean> mImageSetStatus = new ArrayList<Boolean>();
	private boolean mImageBindingInitiated = false;
	private Typeface mAerial, mGeorgia;
	private LinearLayout mLinear = null;
	private String[] mOfflinecategories = null;
	private String[] mOfflinecategoriesUrls = null;
	/**
	 * Read once in the constructor; selects the row of AppPreferences.allthemes and also picks the
	 * highlight colours for rows with a stored date.
	 */
	private int mColorIndex = 0;

	private SharedPreferences settings = null;

	public OfflineAdapter(Context context) {
		super();
		this.context = context;
		mInflater = LayoutInflater.from(context);
		mNewsManager = NewsFeedManager.getInstance();
		Resources mResources = this.context.getResources();
		mOfflinecategories = mResources.getStringArray(R.array.OfflineCategories);
		// getCount uses the names array, so the URL array must be at least as long or foundInDb
		// throws for the extra positions.
		mOfflinecategoriesUrls = mResources.getStringArray(R.array.OfflineCategoryUrls);

		mGeorgia = Typeface.createFromAsset(context.getAssets(), "fonts/georgia.ttf");
		mAerial = Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");

		settings = context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		mColorIndex = settings.getInt(context.getResources().getString(R.string.SETTINGS_THEME), 0);
	}

	static class ViewHolder {
		RelativeLayout relative;
		ImageView icon;
		TextView text;
		TextView textinfo;
		CheckBox checkbox;
		LinearLayout linear;
	}

	public int getCount() {
		return mOfflinecategories.length;
	}

	public Object getItem(int position) {
		return mOfflinecategories[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		String category = mOfflinecategories[position];
		String setting_str = "offline_" + mOfflinecategories[position];

		// A fresh row is inflated every time; because the checkbox or arrow is inserted at index 0
		// of the row's layout, reusing convertView would stack a second control on top of the
		// first.
		View view = mInflater.inflate(R.layout.offline_list_item, null);
		ViewHolder holder = new ViewHolder();

		holder.relative = (RelativeLayout) view.findViewById(R.id.TopLavelLayout);
		holder.text = (TextView) view.findViewById(R.id.text_offline_section);
		holder.textinfo = (TextView) view.findViewById(R.id.text_offline_info);
		holder.linear = (LinearLayout) view.findViewById(R.id.linear_settingmain_item_2);

		// Column 0 of the theme row is the background colour and column 1 the text colour.
		holder.relative.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		holder.text.setTextColor(AppPreferences.allthemes[mColorIndex][1]);

		view.setTag(holder);

		String date1 = foundInDb(position);
		if (date1 != null) {
			holder.textinfo.setText("Updated " + date1);
			// Theme index 0 gets a light grey row with dark grey text; any other index gets the
			// reverse, keeping the date line readable.
			if (mColorIndex == 0) {
				holder.relative.setBackgroundColor(Color.LTGRAY);
				holder.textinfo.setTextColor(Color.DKGRAY);
			} else {
				holder.relative.setBackgroundColor(Color.DKGRAY);
				holder.textinfo.setTextColor(Color.LTGRAY);
			}
		}
		holder.text.setText(category);
		holder.text.setTypeface(mAerial, Typeface.NORMAL);
		holder.textinfo.setTypeface(mAerial);

		LinearLayout.LayoutParams p = null;
		p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Matched case-insensitively, so "city" or "CITY" also gets the arrow instead of a
		// checkbox.
		if (category.equalsIgnoreCase("City")) {
			p.setMargins(0, 5, 0, 5);
			ImageView buttonView = new ImageView(context);
			buttonView.setBackgroundColor(Color.GRAY);
			buttonView.setId(position);
			buttonView.setBackgroundResource(R.drawable.forwardarrow);
			holder.linear.addView(buttonView, 0, p);
		} else {
			// Defaults to true, so a category with no stored preference starts checked.
			Boolean tempbool = settings.getBoolean(setting_str, true);
			CheckBox checkBox = new CheckBox(context);
			// The id is the list position; the click listener reads it back through getId to find
			// which category was toggled.
			checkBox.setId(position);
			p.setMargins(3, 5, 0, 5);
			checkBox.setChecked(tempbool);

			holder.linear.addView(checkBox, 0, p);

			checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int id = 0;
					id = v.getId();
					// CompoundButton toggles its state before calling the click listener, so
					// isChecked already holds the new value the user chose.
					Boolean temp = ((CheckBox) v).isChecked();
					String setting_str = "offline_" + mOfflinecategories[id];
					// The key is rebuilt from the view's id, matching the key read when the row
					// was bound, so "Business" at any position maps to "offline_Business".
					writeToPrefrences(setting_str, temp);

					Boolean tempbool = settings.getBoolean(setting_str, false);

				}
			});
		}

		return view;
	}

	public class mbuttonClickListner implements View.OnClickListener {

		public void onClick(View v) {
			int position = v.getId();
		}
	}

	/**
	 * Method is written to write an integer into the application preferences.
	 * 
	 * @param key
	 *            is the key identifier, value is the value to be written
	 */
	private void writeToPrefrences(String key, int value) {
		try {
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt(key, value);
			editor.commit();
		} catch (Exception e) {
		}
	}

	/**
	 * Method is written to write a string into the application preferences.
	 * 
	 * @param key
	 *            is the key identifier, value is the string value to be written
	 */
	private void writeToPrefrences(String key, String value) {
		try {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(key, value);
			editor.commit();
		} catch (Exception e) {
		}
	}

	/**
	 * Method is written to write a boolean into the application preferences.
	 * 
	 * @param key
	 *            is the key identifier, value is the bool value to be written
	 */
	private void writeToPrefrences(String key, Boolean value) {
		// commit writes synchronously and any exception is swallowed, so a failed write leaves the
		// old value without notice.
		try {
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean(key, value);
			editor.commit();
		} catch (Exception e) {
		}
	}

	/**
	 * Method is written to get an integer from the application preferences.
	 * 
	 * @param key
	 *            is the key identifier; returns the stored value, zero
	 *            otherwise
	 */
	@SuppressWarnings("unused")
	private int writeIntFromPrefrences(String key) {
		return settings.getInt(key, 0);
	}

	/**
	 * Method is written to get a string from the application preferences.
	 * 
	 * @param key
	 *            is the key identifier; returns the stored value, ""
	 *            otherwise
	 */
	@SuppressWarnings("unused")
	private String writeStringFromPrefrences(String key) {
		return settings.getString(key, "");
	}

	/**
	 * Method is written to check a boolean from the application preferences.
	 * 
	 * @param key
	 *            is the key identifier; returns the stored value, true
	 *            otherwise
	 */
	@SuppressWarnings("unused")
	private Boolean writeBoolFromPrefrences(String key) {
		return settings.getBoolean(key, true);
	}

	/**
	 * Returns the formatted date of the last stored entry for this position's URL, or null when
	 * there is no entry or its date does not parse.
	 */
	public String foundInDb(int position) {
		String url = mOfflinecategoriesUrls[position];
		String date1 = DBServices.getEntryDate("offline", url);
		if (date1 != null) {
			return formatDate(date1);
		}

		return null;
	}

	private String formatDate(String datestr) {
		// Parses with the database format, reformats with the refresh format, then lowercases the
		// AM/PM markers, so a formatted "10:05 PM" becomes "10:05 pm".
		SimpleDateFormat sdb = new SimpleDateFormat(Constants.DATEFORMAT_DB);
		Date date1 = null;
		if (datestr != null) {
			try {
				date1 = sdb.parse(datestr);
			} catch (ParseException e) {
				e.printStackTrace();
				return null;
			}
		}
		SimpleDateFormat sdf = new SimpleDateFormat(Constants.DATEFORMAT_REFRESH);
		String dateString = sdf.format(date1);
		// replace is literal and case-sensitive, so only the exact uppercase markers change.
		dateString = dateString.replace("PM", "pm");
		dateString = dateString.replace("AM", "am");
		return dateString;
	}
}
