/*
 * Lists search results with their title, date and synopsis, using the view-holder pattern: each
 * row is inflated and styled once, and recycled rows only get new text. The theme index from the
 * home settings preferences is read once in the constructor, so colours follow the theme in force
 * when the adapter was built, with column 0 of the AppPreferences.allthemes row as background and
 * column 1 as text.
 */
package com.sybezo.reader.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.SearchFeed;
import com.sybezo.reader.preferences.AppPreferences;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<SearchFeed> mFeeds;
	private NewsFeedManager mNewsManager;
	private LayoutInflater mInflater;
	private Typeface mGeorgia, mAerial;
	private int mColorIndex;


	public SearchAdapter(Context context, ArrayList<SearchFeed> feeds) {
		super();
		this.context = context;
		this.mFeeds = feeds;
		mInflater = LayoutInflater.from(context);
		mNewsManager = NewsFeedManager.getInstance();
		mGeorgia = Typeface.createFromAsset(context.getAssets(), "fonts/georgia.ttf");
		mAerial = Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");
		
		SharedPreferences settings =  context.getSharedPreferences(
				context.getResources().getString(R.string.home_settings_file), 0);
		mColorIndex = settings.getInt(context.getResources().getString(R.string.SETTINGS_THEME), 0);

	}

	static class ViewHolder {
		TextView titleText;
		TextView dateTimeText;
		TextView synopsisText;
		LinearLayout linear;

	}

	public int getCount() {
		return mFeeds.size();
	}

	public Object getItem(int position) {
		return mFeeds.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// Colours and typefaces do not vary by position, so they are applied only when a row is
		// first inflated and recycled rows keep them.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.find_list_item, null);
			holder = new ViewHolder();

			holder.titleText = (TextView) convertView.findViewById(R.id.text_findlistitem_title);
			holder.dateTimeText = (TextView) convertView.findViewById(R.id.text_findlistitem_date);
			holder.synopsisText = (TextView) convertView.findViewById(R.id.text_findlistitem_synopsis);
			holder.linear = (LinearLayout) convertView.findViewById(R.id.LinearLayout_feedlistitem_newslist);
			
			holder.titleText.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			holder.synopsisText.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			holder.linear.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
			holder.titleText.setTypeface(mGeorgia);
			holder.dateTimeText.setTypeface(mAerial);
			holder.synopsisText.setTypeface(mGeorgia);

			
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder as its tag, so the child views are not
			// looked up again.
			holder = (ViewHolder) convertView.getTag();
		}
		
		SearchFeed feed = mFeeds.get(position);

		if (feed != null) {
			holder.titleText.setText(feed.getTitle());
			holder.dateTimeText.setText(feed.getEffectiveDate());
			holder.synopsisText.setText(feed.getSynopsis());
		}

		
		return convertView;
	}

}
