/*
 * List adapter that renders CommentsFeed items as rows showing comment, name, city and time,
 * styled with the saved theme colours and a bundled Arial font. getCount limits the rows to a
 * per-section count chosen in the settings file. getView fills a recycled or freshly inflated row
 * from mFeeds at the given position. The theme index is read once in the constructor, while the
 * row limit is re-read on every getCount call.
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
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.model.CommentsFeed;
import com.sybezo.reader.preferences.AppPreferences;

import java.util.ArrayList;

public class CommentsFeedAdapter extends BaseAdapter {

	private final Context context;
	private LayoutInflater mInflater;

	private ArrayList<CommentsFeed> mFeeds = null;

	private Typeface arialface = null;
	private Typeface georgiaface = null;
	/**
	 * Row of AppPreferences.allthemes; column 0 gives the row background and column 1 the text
	 * colour.
	 */
	int mColorIndex;

	/**
	 * Reassigned on every getView call, either from a new row or from the recycled row's tag,
	 * before it is read.
	 */
	private ViewHolder holder;

	public CommentsFeedAdapter(Context context, ArrayList<CommentsFeed> feeds) {
		this.context = context;
		this.mFeeds = feeds;
		mInflater = LayoutInflater.from(context);
		SharedPreferences settings1 = context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		mColorIndex = settings1.getInt(context.getResources().getString(R.string.SETTINGS_THEME), 0);
		arialface = Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");
		georgiaface = Typeface.createFromAsset(context.getAssets(), "fonts/georgia.ttf");

	}

	@Override
	public int getCount() {
		int count = 0;

		try {
			SharedPreferences settings1 = context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
			// indexcount selects an entry of Constants.article_per_section_int; 0 means no limit.
			int indexcount = settings1.getInt(Constants.SETTINGS_ARTICLE_PER_SECTION, 0);
			if (indexcount == 0)
				count = mFeeds.size();
			else {
				// Example: if the chosen entry is 10 and mFeeds holds 25 items, 10 rows are shown;
				// with 6 items, 6 are shown.
				count = Constants.article_per_section_int[indexcount];

				if (count < mFeeds.size())
					return count;
				else
					count = mFeeds.size();
			}
		} catch (Exception e) {
			// Any exception, such as an index outside the array, falls back to showing every item.
			count = mFeeds.size();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return (Object) mFeeds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView commentText;
		TextView cityText;
		TextView nameText;
		TextView timeText;
		LinearLayout linear;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Fonts and theme colours are applied only when a row is inflated; recycled rows keep
			// them, and only the text is reset below.
			convertView = mInflater.inflate(R.layout.comment_list, null);
			holder = new ViewHolder();
			holder.commentText = (TextView) convertView.findViewById(R.id.commentList_comment);
			holder.nameText = (TextView) convertView.findViewById(R.id.commentList_name);
			holder.cityText = (TextView) convertView.findViewById(R.id.commentList_city);
			holder.timeText = (TextView) convertView.findViewById(R.id.commentList_time);

			holder.commentText.setTypeface(arialface);
			holder.nameText.setTypeface(arialface, Typeface.BOLD);
			holder.timeText.setTypeface(arialface);

			holder.cityText.setTypeface(arialface);

			holder.linear = (LinearLayout) convertView.findViewById(R.id.widget33);
			holder.linear.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
			holder.nameText.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			holder.commentText.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			holder.cityText.setTextColor(AppPreferences.allthemes[mColorIndex][1]);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Text is set on every call, new row or recycled, so a reused row never keeps another
		// item's values.
		CommentsFeed tempFeed = mFeeds.get(position);

		String fromName = tempFeed.getFromname();
		// The city is wrapped in parentheses with a leading space, so "Pune" shows as " (Pune)"
		// and a null city as " (null)".
		String city = "" + " (" + tempFeed.getCity() + ")";

		holder.commentText.setText(tempFeed.getComment());
		holder.nameText.setText(fromName);
		holder.cityText.setText(city);
		holder.timeText.setText(tempFeed.getTime());

		return convertView;
	}
}
