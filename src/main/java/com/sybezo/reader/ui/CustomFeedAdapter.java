/*
 * Binds a list of Feed items to news list rows, choosing the row layout and which text fields
 * appear from a view-type code given at construction. The constructor reads the theme index from
 * the home settings preferences once, loads two typefaces from assets and picks the layout.
 * getView then builds each row, colours it from AppPreferences.allthemesListing and hands any
 * thumbnail URL to BitmapManager. The nested loaders fetch bitmaps through NewsFeedManager,
 * pairing mImageUrls and mImageRefernces by index. stopThread halts PhotosLoader through the
 * isRunning flag, and cancelBackgroundTasks cancels the tasks held in mBackTasks.
 */
package com.sybezo.reader.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.services.BitmapManager;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.Feed;
import com.sybezo.reader.preferences.AppPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class CustomFeedAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Held by reference, so changes the caller makes to this list show up in getCount and getView.
	 */
	private final ArrayList<? extends Feed> mFeeds;
	private NewsFeedManager mNewsManager;
	private LayoutInflater mInflater;
	/**
	 * Static, so every adapter instance shares it, and each new instance overwrites it in its
	 * constructor.
	 */
	private static Bitmap mPlaceholderBitmap = null;
	private ArrayList<BitmapDownloaderTask> mBackTasks = new ArrayList<CustomFeedAdapter.BitmapDownloaderTask>();
	/**
	 * Parallel to mImageRefernces: the URL at index i is drawn into the ImageView referenced at
	 * the same index, so both lists must grow together.
	 */
	private ArrayList<String> mImageUrls = new ArrayList<String>();
	private ArrayList<WeakReference<ImageView>> mImageRefernces = new ArrayList<WeakReference<ImageView>>();
	private ArrayList<Boolean> mImageSetStatus = new ArrayList<Boolean>();
	private PhotosLoader mPhotoLoaderThread = null;
	private boolean mImageBindingInitiated = false;
	private int mResourceId = 0;
	private int mViewType = 0;
	private String mCategory = "";
	private boolean mIsSimple = false;
	private Typeface mGeorgia, mAerial;
	private int mColorIndex = 0;
	/**
	 * Read by PhotosLoader between images and during prefetch; once stopThread clears it, nothing
	 * in this class sets it back.
	 */
	private boolean isRunning = true;
	private SharedPreferences settings = null;
	private boolean mIsfav = false;
	private int mListCount = 0;

	public void setFav(boolean isFav) {
		this.mIsfav = isFav;
	}

	/**
	 * viewtype 9 selects the opinion layout with a category line, 10 the plain news layout, and
	 * any other value the news layout with mIsSimple set; for example, 3 falls to the default
	 * branch.
	 */
	public CustomFeedAdapter(Context context, ArrayList<? extends Feed> feeds, int viewtype, String category) {
		super();

		this.context = context;
		this.mFeeds = feeds;
		mInflater = LayoutInflater.from(context);
		mNewsManager = NewsFeedManager.getInstance();

		settings = context.getSharedPreferences(	context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		// The theme index is read only here and used as a row index into the AppPreferences theme
		// tables, so a theme change takes effect only in a newly built adapter.
		mColorIndex = settings.getInt(context.getResources().getString(R.string.SETTINGS_THEME), 0);

		this.mViewType = viewtype;
		this.mCategory = category;

		mGeorgia = Typeface.createFromAsset(context.getAssets(), "fonts/georgia.ttf");
		mAerial = Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");

		mIsSimple = false;

		Drawable placeholder = context.getResources().getDrawable(R.drawable.icon);
		// The cast requires R.drawable.icon to be a bitmap drawable; any other drawable type
		// throws ClassCastException here.
		mPlaceholderBitmap = ((BitmapDrawable) placeholder).getBitmap();

		switch (mViewType) {
		case 9:
			mResourceId = R.layout.custom_list_opinion_item;
			break;
		case 10:
			mResourceId = R.layout.custom_list_news_item;
			break;
		default:
			mIsSimple = true;
			mResourceId = R.layout.custom_list_news_item;
			break;
		}
	}

	public void cancelBackgroundTasks() {
		// cancel(true) may interrupt downloads already running; the tasks stay in the list
		// afterwards.
		for (Iterator<BitmapDownloaderTask> iter = mBackTasks.iterator(); iter.hasNext();) {
			BitmapDownloaderTask task = iter.next();
			task.cancel(true);
		}
	}

	static class ViewHolder {
		RelativeLayout layout;
		ImageView icon;
		TextView titletext;
		TextView detail;
		TextView category;
		TextView textinfo;
		RatingBar rating;
		LinearLayout linearLayout;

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

	/**
	 * Holds the ImageView only weakly, so a pending download does not keep a discarded row's view
	 * alive.
	 */
	private class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {
		private String url;
		private final WeakReference<ImageView> imageViewReference;

		public BitmapDownloaderTask(ImageView imageview) {
			imageViewReference = new WeakReference<ImageView>(imageview);
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			this.url = params[0];
			return mNewsManager.downloadBitmap(this.url);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {

			// A reference cleared by the collector gives null from get(); the exception that
			// follows is caught and the bitmap dropped.
			if (!this.isCancelled()) {
				try {
					if (imageViewReference != null) {
						ImageView imageview = imageViewReference.get();
						if (bitmap != null) {
							imageview.setImageBitmap(bitmap);
						}
					}
				} catch (Exception e) {

				}
			}
		}

	}

	public void stopThread() {
		isRunning = false;
	}

	/**
	 * Works in two phases: it downloads each entry of mImageUrls and posts it to the UI thread
	 * through a BitmapDisplayer, then walks every feed's thumbnail to download any that are
	 * missing from the cache.
	 */
	class PhotosLoader extends Thread {

		public void run() {
			for (int index = 0; index < mImageUrls.size(); index++) {
				Bitmap bmp = mNewsManager.downloadBitmap(mImageUrls.get(index));
				WeakReference<ImageView> imagereference = mImageRefernces.get(index);
				// Returns rather than skipping, so one missing reference or collected view ends
				// the whole run; if the view at index 2 is gone, indexes 3 onward and the prefetch
				// phase never run.
				if (imagereference == null) {
					return;
				}
				ImageView imageview = mImageRefernces.get(index).get();
				if (imageview == null) {
					return;
				}
				BitmapDisplayer bd = new BitmapDisplayer(bmp, imageview);

				// Checked after the download, so a stop requested during a slow download still
				// keeps the result off the screen.
				if (!isRunning) {
					return;
				}
				try {
					// The context must be an Activity, since only an Activity offers
					// runOnUiThread; otherwise the cast fails, is caught and the thread ends.
					Activity currentactivity = (Activity) context;
					currentactivity.runOnUiThread(bd);
				} catch (Exception nllEx) {
					return;
				}
			}
			// Pre-fetch the remaining thumbnails into the cache
			try {
				// isRunning is rechecked on every item so a stop takes effect between downloads;
				// the fetched bitmap is not used here.
				for (int i = 0; i < mFeeds.size() && isRunning; i++) {
					String thumburl = ((Feed) mFeeds.get(i)).getThumbUrl();
					if (thumburl != null) {
						Bitmap bitmap = mNewsManager.fetchBitmapFromCache(thumburl);
						if (bitmap == null) {
							bitmap = mNewsManager.downloadBitmap(thumburl);
						}
					}
				}
			} catch (Exception e) {
			}
		}
	}

	class BitmapDisplayer implements Runnable {
		Bitmap bitmap;
		ImageView imageView;

		public BitmapDisplayer(Bitmap b, ImageView image) {
			this.bitmap = b;
			this.imageView = image;
		}

		/**
		 * Runs on the UI thread; a null bitmap, as from a failed download, leaves the view's
		 * current image in place.
		 */
		public void run() {
			if (bitmap != null) {
				this.imageView.setImageBitmap(bitmap);
			}
		}
	}

	private class BitmapDownloaderTask1 extends AsyncTask<String, Void, Void> {
		private String url;

		@Override
		protected Void doInBackground(String... params) {
			// Same two phases as PhotosLoader, but each result is posted through the ImageView's
			// own post, and neither isRunning nor cancellation is checked.
			for (int index = 0; index < mImageUrls.size(); index++) {
				final Bitmap bmp = mNewsManager.downloadBitmap(mImageUrls.get(index));
				final ImageView imageview = mImageRefernces.get(index).get();

				imageview.post(new Runnable() {
					@Override
					public void run() {
						imageview.setImageBitmap(bmp);
					}
				});
			}
			try {
				for (int i = 0; i < mFeeds.size(); i++) {
					String thumburl = ((Feed) mFeeds.get(i)).getThumbUrl();
					if (thumburl != null) {
						Bitmap bitmap = mNewsManager.fetchBitmapFromCache(thumburl);
						if (bitmap == null) {
							bitmap = mNewsManager.downloadBitmap(thumburl);
						}
					}
				}
			} catch (Exception e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void results) {
			if (!this.isCancelled()) {
			
			}
		}
	}

	private class BitmapDownloader extends AsyncTask<String, Void, Void> {
		@Override
		protected Void doInBackground(String... params) {
			// Downloads every non-null thumbnail in list order and discards the results.
			for (Iterator<? extends Feed> iter = mFeeds.iterator(); iter.hasNext();) {
				Feed feed = iter.next();
				String thumburl = feed.getThumbUrl();
				if (thumburl != null) {
					mNewsManager.downloadBitmap(feed.getThumbUrl());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void results) {
			if (!this.isCancelled()) {
			
			}
		}
	}

	/**
	 * A new row is inflated on every call and convertView is not reused, so nothing from an
	 * earlier position can remain in the returned view.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		View newView = convertView;
		String temp = null;
		ViewHolder holder;


		
		// Column 0 of the theme row is the background colour; it is compared with pure black and
		// white to give the category line a contrasting text colour.
		int color = AppPreferences.allthemesListing[mColorIndex][0];
		Feed feed = mFeeds.get(position);

		newView = mInflater.inflate(mResourceId, null);

		holder = new ViewHolder();
		holder.titletext = (TextView) newView.findViewById(R.id.feed_text);
		holder.titletext.setTypeface(mGeorgia);
		holder.icon = (ImageView) newView.findViewById(R.id.feed_icon);
		holder.category = null;
		holder.textinfo = null;
		holder.rating = null;
		holder.detail = null;
		holder.linearLayout = null;

		// View type 10 leaves category and textinfo null, so the null checks below skip those
		// fields for it.
		switch (mViewType) {
		case 9:
			holder.category = (TextView) newView.findViewById(R.id.feed_category);
			holder.category.setTypeface(mAerial, Typeface.BOLD);
			if (color == Color.BLACK) {
				holder.category.setTextColor(Color.WHITE);
			} else if (color == Color.WHITE) {
				holder.category.setTextColor(Color.BLACK);
			}
			holder.textinfo = (TextView) newView.findViewById(R.id.feed_text_info);
			holder.textinfo.setTypeface(mAerial);
			break;
		case 10:

			break;
		default:
			holder.textinfo = (TextView) newView.findViewById(R.id.feed_text_info);
			holder.textinfo.setTypeface(mAerial, Typeface.BOLD);
			break;
		}

		if (holder.detail != null) {
			holder.detail.setTextColor(AppPreferences.allthemesListing[mColorIndex][1]);
		}
		if (holder.textinfo != null) {
			if (color == 1) {
				holder.textinfo.setTextColor(Color.LTGRAY);
			} else {
				holder.textinfo.setTextColor(Color.GRAY);
			}
		}

		holder.layout = (RelativeLayout) newView.findViewById(R.id.relative_toplevel_customlist_item);
		holder.layout.setBackgroundColor(AppPreferences.allthemesListing[mColorIndex][0]);
		holder.linearLayout = (LinearLayout) newView.findViewById(R.id.LinearLayout_feedlistitem_newslist);

		newView.setTag(holder);

		// A null thumbnail URL hides the icon with GONE, so the title takes the freed space.
		if (feed != null) {
			temp = feed.getThumbUrl();
			if (temp == null) {
				holder.icon.setImageBitmap(null);
				holder.icon.setVisibility(View.GONE);
				holder.titletext.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}else{
				holder.icon.setVisibility(View.VISIBLE);
				holder.titletext.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}

			holder.titletext.setText(feed.getHeadLine());
			if (holder.category != null) {
				holder.category.setText(feed.getCategory());
			}
			if (holder.textinfo != null) {
				String datastr = "";
				String tempdate = null;
				// The byline takes precedence over the agency. Byline B with dateline D gives "B |
				// D"; with no byline, no agency and a null dateline the text is just " | ".
				if (feed.getByline() != null) {
					datastr += feed.getByline();
				} else if (feed.getAgency() != null) {
					datastr += feed.getAgency();
				}
				tempdate = feed.getDateLine();
				if (tempdate == null) {
					tempdate = "";
				}
				tempdate.split(" | ");
				datastr += " | " + tempdate;

				holder.textinfo.setText(datastr);
			}

			// A row is greyed when the feed itself is flagged read or the manager has its headline
			// plus dateline recorded as read. String concatenation turns a null dateline into
			// "null", so headline H gives the key "Hnull". In favourites mode (setFav(true)) rows
			// are never greyed.
			if ((feed.isRead() || (mNewsManager.isRead(feed.getHeadLine() + feed.getDateLine()))) && (mIsfav==false)) {
				holder.titletext.setTextColor(Color.GRAY);
				if (holder.detail != null) {
					holder.detail.setTextColor(Color.GRAY);
				}
			}
			String url = feed.getThumbUrl();

			// Empty or null URLs are skipped; the freshly inflated icon then has nothing stale to
			// clear.
			if (url != null && url.length() > 0)
				BitmapManager.INSTANCE.loadBitmap(url, holder.icon);

		}
		return newView;
	}
}
