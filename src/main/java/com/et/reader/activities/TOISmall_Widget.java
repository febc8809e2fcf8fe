/*
 * Shows one news headline with its thumbnail in a home-screen widget and pages through the first
 * few top-news stories one at a time. onUpdate loads the feed through the shared feed manager,
 * caps the usable range, restarts a 30-minute timer, renders the story and binds the buttons;
 * onReceive turns left and right clicks into a cursor step and calls updateUI, which wraps the
 * cursor and redraws every placed instance. The feed, manager, cursor, max and timer are static so
 * they survive between the provider objects Android creates per broadcast. The cursor is read and
 * changed under the class lock because the timer task changes it from a background thread.
 */
package com.et.reader.activities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.Feed;
import com.sybezo.reader.services.DBServices;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TOISmall_Widget extends AppWidgetProvider {
	/**
	 * Date format
	 */
	public static final String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Feed Manager instance
	 */
	private static NewsFeedManager mFeedManager = null;

	/**
	 * News feed list
	 */
	private static ArrayList<? extends Feed> mFeedList = null;

	// Actions
	public static String ACTION_WIDGET_LEFTMOV = "ActionReceiverLeftmov";
	public static String ACTION_WIDGET_RIGHTMOV = "ActionReceiverRightmov";
	public static String ACTION_LAUNCH_APPLICATION = "ActionReceiverLaunchApplication";

	/**
	 * Story Index and Max index
	 */
	private static int mStoryIndex = 0;
	/**
	 * Highest position the cursor may reach; -1 when no list was returned, otherwise capped so
	 * only the first few stories rotate.
	 */
	private static int mMaxStoryIndex = 0;

	/**
	 * Timer that refreshes the widget news
	 */
	private static Timer mTimer = null;

	/**
	 * Remote view
	 */
	private RemoteViews remoteViews = null;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		DBServices.initDBServices(context);

		mFeedManager = NewsFeedManager.getInstance();

		// Fetch list of feed from the news feed manager
		mFeedList = mFeedManager.retrieveNewsFeed(context,
				Constants.TOP_NEWS_URL, true);

		// Initialize timer to refresh the Widget news
		if (mTimer != null) {
			// The old timer is cancelled first so repeated updates keep a single 30-minute task.
			mTimer.cancel();
		}
		Timer timer = new Timer();
		mTimer = timer;
		// 1800000 ms is 30 minutes, used as both the first delay and the period.
		timer.scheduleAtFixedRate(new MyTime(context, appWidgetManager),
				1800000, 1800000);

		// Get max count to rotate the index
		mMaxStoryIndex = (mFeedList == null) ? -1 : mFeedList.size() - 1;

		// Caps the range at position 5, six stories: a 20-story feed gives 19 and is capped to 5,
		// a 3-story feed gives 2 and stays 2.
		mMaxStoryIndex = (mMaxStoryIndex >= 5) ? 5 : mMaxStoryIndex;

		String s = "On Update Max index:" + mMaxStoryIndex;

		// Initialize remote view
		remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.widget_layout);

		if (mFeedList == null || mFeedList.size() == 0) {
			remoteViews.setTextViewText(R.id.newsdetail, "loading...");
		} else {
			// Rotate story index
			if (mStoryIndex == -1) {
				mStoryIndex = mMaxStoryIndex;
			}

			// Unlike the two-row widget the max itself is valid here (strictly greater wraps), so
			// with max 5 a cursor of 5 shows the sixth story and 6 returns to 0.
			if (mStoryIndex > mMaxStoryIndex) {
				mStoryIndex = 0;
			}
			// If rotates try to find the bitmap in cache, if not available
			// download it
			remoteViews.setTextViewText(R.id.newsdetail,
					mFeedList.get(mStoryIndex).getHeadLine());

			String imageUrl = mFeedList.get(mStoryIndex).getThumbUrl();
			// Without a thumbnail the image is hidden with GONE; otherwise the cache is tried
			// before downloading.
			if (imageUrl != null) {
				Bitmap bitmap = mFeedManager.fetchBitmapFromCache(imageUrl);
				if (bitmap == null) {
					bitmap = mFeedManager.downloadBitmap(imageUrl);
				}
				remoteViews.setViewVisibility(R.id.imageView1, View.VISIBLE);
				remoteViews.setImageViewBitmap(R.id.imageView1, bitmap);
			} else {
				remoteViews.setViewVisibility(R.id.imageView1, View.GONE);
			}
		}

		/**
		 * Adding click listeners
		 */
		/*************************************************************/
		// Right Movement
		Intent rightintent = new Intent(context, TOISmall_Widget.class);
		// Both broadcast PendingIntents use request code 0 and stay separate only because their
		// actions differ; the "msg" extra plays no part in telling them apart.
		rightintent.setAction(ACTION_WIDGET_RIGHTMOV);
		rightintent.putExtra("msg", "Message for Button 1");
		PendingIntent rightpendingIntent = PendingIntent.getBroadcast(context,
				0, rightintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.right_widget_button,
				rightpendingIntent);

		// Left movement
		Intent leftintent = new Intent(context, TOISmall_Widget.class);
		leftintent.setAction(ACTION_WIDGET_LEFTMOV);
		leftintent.putExtra("msg", "Message for Button 1");
		PendingIntent leftpendingIntent = PendingIntent.getBroadcast(context, 0,
				leftintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.left_widget_button,
				leftpendingIntent);

		// Launch Application
		Intent activityIntent = new Intent(context, StartPage.class);
		// Tapping the click area or the headline opens StartPage directly as an activity.
		PendingIntent pendingActIntent = PendingIntent.getActivity(context, 0,
				activityIntent, 0);
		remoteViews.setOnClickPendingIntent(R.id.widget_click_area,
				pendingActIntent);
		remoteViews.setOnClickPendingIntent(R.id.newsdetail, pendingActIntent);
		/*************************************************************/
		// Update widget view

		appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
	}

	/**
	 * On update story
	 * 
	 * @param context
	 * @param intent
	 */
	private void updateUI(Context context, Intent intent) {
		remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.widget_layout);

		if (mFeedList == null || mFeedList.size() == 0) {
			remoteViews.setTextViewText(R.id.newsdetail, "loading...");
		} else {
			int storyIndex;
			synchronized (TOISmall_Widget.class) {
				// A max above 5 is lowered to 4 here; after onUpdate's cap a value of 5 passes
				// through unchanged.
				mMaxStoryIndex = (mMaxStoryIndex > 5) ? 4 : mMaxStoryIndex;

				// Rotate story index
				if (mStoryIndex < 0) {
					// Wraps in both directions: a cursor of -1 from left paging becomes the max,
					// e.g. 5, and a cursor past the max from right paging, e.g. 6, becomes 0.
					mStoryIndex = mMaxStoryIndex;
				} else if (mStoryIndex > mMaxStoryIndex) {
					mStoryIndex = 0;
				}
				// The cursor is copied inside the lock so both list reads below use one value even
				// if another thread moves the cursor meanwhile.
				storyIndex = mStoryIndex;
			}

			String s = "updateUI current index:" + storyIndex;

			remoteViews.setTextViewText(R.id.newsdetail,
					mFeedList.get(storyIndex).getHeadLine());

			String imageUrl = mFeedList.get(storyIndex).getThumbUrl();
			if (imageUrl != null) {
				Bitmap bitmap = mFeedManager.fetchBitmapFromCache(imageUrl);
				if (bitmap == null) {
					bitmap = mFeedManager.downloadBitmap(imageUrl);
				}
				remoteViews.setViewVisibility(R.id.imageView1, View.VISIBLE);
				remoteViews.setImageViewBitmap(R.id.imageView1, bitmap);
			} else {
				remoteViews.setViewVisibility(R.id.imageView1, View.GONE);
			}
		}

		/**
		 * Adding click listeners
		 */
		/*************************************************************/
		// Right Movement
		Intent rightintent = new Intent(context, TOISmall_Widget.class);
		rightintent.setAction(ACTION_WIDGET_RIGHTMOV);
		rightintent.putExtra("msg", "Message for Button 1");
		PendingIntent rightpendingIntent = PendingIntent.getBroadcast(context,
				0, rightintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.right_widget_button,
				rightpendingIntent);

		// Left movement
		Intent leftintent = new Intent(context, TOISmall_Widget.class);
		leftintent.setAction(ACTION_WIDGET_LEFTMOV);
		leftintent.putExtra("msg", "Message for Button 1");
		PendingIntent leftpendingIntent = PendingIntent.getBroadcast(context, 0,
				leftintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.left_widget_button,
				leftpendingIntent);
		/*************************************************************/
		// Update widget view
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		ComponentName thisWidget = new ComponentName(context,
				TOISmall_Widget.class);
		// Updating by ComponentName reaches every placed instance of this provider; the intent
		// argument is not read.
		appWidgetManager.updateAppWidget(thisWidget, remoteViews);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Deletion is handled directly; other intents are checked for the paging actions and then
		// passed to the superclass so standard updates still reach onUpdate.
		final String action = intent.getAction();

		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
			final int appWidgetId = intent.getExtras().getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
				this.onDeleted(context, new int[] { appWidgetId });
			}
		} else {
			/**
			 * Reload the contents based on the action
			 */
			// Right movement
			if (intent.getAction().equals(ACTION_WIDGET_RIGHTMOV)) {
				String message = null;
				try {
					message = intent.getStringExtra("msg");
				} catch (NullPointerException e) {
					Log.e("Error", "msg = null");
				}
				if (mFeedList == null || mFeedList.size() == 0) {

				} else {
					synchronized (TOISmall_Widget.class) {
						// Right paging only increments; wrapping past the max to 0 is left to
						// updateUI under the same lock.
						mStoryIndex++;
					}
					updateUI(context, intent);
				}
			}
			// Left movement
			if (intent.getAction().equals(ACTION_WIDGET_LEFTMOV)) {

				String s = "onReceive Left Movement" + mStoryIndex;
				if (mFeedList == null || mFeedList.size() == 0) {

				} else {
					synchronized (TOISmall_Widget.class) {
						// Left paging can drop the cursor to -1, which updateUI maps to the max.
						mStoryIndex--;
					}
					updateUI(context, intent);
				}
			}
			// Launch app
			if (intent.getAction().equals(ACTION_LAUNCH_APPLICATION)) {
				String s = "onReceive Left Movement" + mStoryIndex;
			}
			super.onReceive(context, intent);
		}
	}

	/**************************************************************************/

	private class MyTime extends TimerTask {
		Context timerContext = null;
		AppWidgetManager widgetManager = null;

		public MyTime(Context c, AppWidgetManager w) {
			this.timerContext = c;
			this.widgetManager = w;
		}

		@Override
		public void run() {
			// Takes the same class lock as paging and updateUI because this runs on the Timer's
			// background thread.
			synchronized (TOISmall_Widget.class) {
				mStoryIndex = 0;
			}
			updateUI(timerContext, null);
		}
	}
}
