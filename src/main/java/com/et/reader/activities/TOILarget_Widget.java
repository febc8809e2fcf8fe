/*
 * Shows two news headlines with thumbnails at once in a home-screen widget and lets the user page
 * through the top-news feed two stories at a time. onUpdate loads the feed through the shared feed
 * manager, restarts a repeating 30-minute timer, renders both rows and binds the buttons so that
 * clicks come back to this provider as broadcasts. onReceive turns those broadcasts into index
 * changes and calls updateUI, which rebuilds the whole view and pushes it to every placed
 * instance. The feed list, manager, indices and timer are static, so they outlive the short-lived
 * provider objects Android creates per broadcast, while remoteViews belongs to one object. The
 * feed must be loaded by onUpdate or a refresh before paging has anything to show.
 */
package com.et.reader.activities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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

public class TOILarget_Widget extends AppWidgetProvider {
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
	public static String ACTION_WIDGET_REFRESH = "ActionReceiverRefresh";
	/**
	 * These action strings are set on explicit intents to this class when buttons are bound and
	 * are matched again in onReceive with equals, so each must stay distinct from the others.
	 */
	public static String ACTION_WIDGET_LEFTMOV = "ActionReceiverLeftmov";
	public static String ACTION_WIDGET_RIGHTMOV = "ActionReceiverRightmov";
	public static String ACTION_LAUNCH_APPLICATION = "ActionReceiverLaunchApplication";

	/**
	 * Story Index and Max index
	 */
	private static int mStoryIndex = 0;

	/**
	 * Positions in mFeedList shown in the first and second rows; paging sets them to the cursor
	 * mStoryIndex and the cursor plus one, and a refresh resets them to 0 and 1.
	 */
	private static int mStoryIndex1 = 0;
	private static int mStoryIndex2 = 1;
	private static int mStoryIndex3 = 2;

	/**
	 * Last valid position in mFeedList, or -1 when no list was returned; recomputed whenever the
	 * feed is reloaded.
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

	/**
	 * Aerial font
	 */
	private Typeface mAerial;

	/**
	 * The widget host calls this for the given ids; the returned feed list is used at once to fill
	 * both rows before those ids are updated.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		// Database services are set up before the manager is asked for the feed, the same order
		// the refresh path keeps.
		DBServices.initDBServices(context);

		mFeedManager = NewsFeedManager.getInstance();

		// Fetch list of feed from the news feed manager
		mFeedList = mFeedManager.retrieveNewsFeed(context,
				Constants.TOP_NEWS_URL, true);

		// Initialize timer to refresh the Widget news
		if (mTimer != null) {
			// Cancelling the previous timer before making a new one keeps a single refresh task
			// alive however often onUpdate runs; without it every update would add another
			// 30-minute task.
			mTimer.cancel();
		}
		Timer timer = new Timer();
		mTimer = timer;
		// 1800000 ms is 30 minutes, used as both the first delay and the period; each run resets
		// the cursor and redraws through updateUI with the context captured here.
		timer.scheduleAtFixedRate(new MyTime(context, appWidgetManager),
				1800000, 1800000);

		// Get max count to rotate the index
		mMaxStoryIndex = (mFeedList == null) ? -1 : mFeedList.size() - 1;

		String s = "On Update Max index:" + mMaxStoryIndex;

		// Initialize remote view
		remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.toi_large_appwidgetlayout);

		// With no list or an empty one both rows show a placeholder and the image views keep
		// whatever the layout defines.
		if (mFeedList == null || mFeedList.size() == 0) {
			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row1,
					"loading...");

			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row2,
					"loading...");

		} else {
			// Rotate story index
			if (mStoryIndex == -1) {
				mStoryIndex = mMaxStoryIndex;
			}
			// Example with 10 stories, so the max is 9: a cursor of -1 first becomes 9, then any
			// cursor at or above 9 resets to 0. The rows below read mStoryIndex1 and mStoryIndex2,
			// so this step only normalises the cursor.
			if (mStoryIndex >= mMaxStoryIndex) {
				mStoryIndex = 0;
			}

			// If rotates try to find the bitmap in cache, if not available
			// download it
			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row1,
					mFeedList.get(mStoryIndex1).getHeadLine());

			String imageUrl = mFeedList.get(this.mStoryIndex1).getThumbUrl();

			// A story without a thumbnail hides the image with GONE so the headline can use the
			// space; otherwise the cache is tried first and the network only on a cache miss.
			if (imageUrl != null) {
				Bitmap bitmap = mFeedManager.fetchBitmapFromCache(imageUrl);

				if (bitmap == null) {
					bitmap = mFeedManager.downloadBitmap(imageUrl);
				}
				remoteViews.setViewVisibility(R.id.widgetlg_image_row1,
						View.VISIBLE);
				remoteViews.setImageViewBitmap(R.id.widgetlg_image_row1, bitmap);
			} else {
				remoteViews.setViewVisibility(R.id.widgetlg_image_row1,
						View.GONE);
			}
			/*
			 * Second row
			 */
			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row2,
					mFeedList.get(mStoryIndex2).getHeadLine());
			// The second row repeats the first row's steps at mStoryIndex2, which paging keeps one
			// past the first row.
			imageUrl = mFeedList.get(mStoryIndex2).getThumbUrl();

			if (imageUrl != null) {
				Bitmap bitmap = mFeedManager.fetchBitmapFromCache(imageUrl);
				if (bitmap == null) {
					bitmap = mFeedManager.downloadBitmap(imageUrl);
				}
				remoteViews.setViewVisibility(R.id.widgetlg_image_row2,
						View.VISIBLE);
				remoteViews.setImageViewBitmap(R.id.widgetlg_image_row2, bitmap);
			} else {
				remoteViews.setViewVisibility(R.id.widgetlg_image_row2,
						View.GONE);
			}

		}

		/**
		 * Adding click listeners
		 */
		/*************************************************************/
		// Right Movement
		Intent rightintent = new Intent(context, TOILarget_Widget.class);
		// All three broadcast PendingIntents use request code 0 and differ only by action; that is
		// enough to keep them apart, since Android compares intents by action and component but
		// not by extras such as "msg".
		rightintent.setAction(ACTION_WIDGET_RIGHTMOV);
		rightintent.putExtra("msg", "Message for Button 1");
		PendingIntent rightpendingIntent = PendingIntent.getBroadcast(context,
				0, rightintent, 0);
		remoteViews
				.setOnClickPendingIntent(R.id.right_big_widget_button,
						rightpendingIntent);

		// Left movement
		Intent leftintent = new Intent(context, TOILarget_Widget.class);
		leftintent.setAction(ACTION_WIDGET_LEFTMOV);
		leftintent.putExtra("msg", "Message for Button 1");
		PendingIntent leftpendingIntent = PendingIntent.getBroadcast(context,
				0, leftintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.left_big_widget_button,
				leftpendingIntent);

		// Refresh button
		Intent refreshintent = new Intent(context, TOILarget_Widget.class);
		refreshintent.setAction(ACTION_WIDGET_REFRESH);
		refreshintent.putExtra("msg", "Message for Button 1");
		PendingIntent refreshpendingIntent = PendingIntent.getBroadcast(
				context, 0, refreshintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.refresh_big_widget_button,
				refreshpendingIntent);

		// Launch Application
		Intent activityIntent = new Intent(context, StartPage.class);
		// Tapping the container or the headline starts StartPage directly as an activity instead
		// of sending a broadcast to this provider.
		PendingIntent pendingActIntent = PendingIntent.getActivity(context, 0,
				activityIntent, 0);
		remoteViews
				.setOnClickPendingIntent(R.id.widget_container_large,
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
		// A fresh RemoteViews is built on every call, so each push carries the complete state of
		// the rows; this path binds only the left, right and refresh buttons.
		remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.toi_large_appwidgetlayout);

		if (mFeedList == null || mFeedList.size() == 0) {
			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row1,
					"loading...");
			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row2,
					"loading...");
		} else {
			// Rotate story index
			if (mStoryIndex == -1) {

				mStoryIndex = mMaxStoryIndex;
			}
			// Same cursor normalisation as in onUpdate: -1 becomes the max, and the max or
			// anything beyond it becomes 0.
			if (mStoryIndex >= mMaxStoryIndex) {
				mStoryIndex = 0;
			}

			// If rotates try to find the bitmap in cache, if not available
			// download it
			/*
			 * First row
			 */
			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row1,
					mFeedList.get(mStoryIndex1).getHeadLine());

			String imageUrl = mFeedList.get(this.mStoryIndex1).getThumbUrl();

			if (imageUrl != null) {
				Bitmap bitmap = mFeedManager.fetchBitmapFromCache(imageUrl);

				if (bitmap == null) {
					bitmap = mFeedManager.downloadBitmap(imageUrl);
				}
				remoteViews.setViewVisibility(R.id.widgetlg_image_row1,
						View.VISIBLE);
				remoteViews.setImageViewBitmap(R.id.widgetlg_image_row1, bitmap);
			} else {
				remoteViews.setViewVisibility(R.id.widgetlg_image_row1,
						View.GONE);
			}

			/*
			 * Second row
			 */
			remoteViews.setTextViewText(R.id.widgetlg_newsdetail_row2,
					mFeedList.get(mStoryIndex2).getHeadLine());
			imageUrl = mFeedList.get(mStoryIndex2).getThumbUrl();
			if (imageUrl != null) {
				Bitmap bitmap = mFeedManager.fetchBitmapFromCache(imageUrl);
				if (bitmap == null) {
					bitmap = mFeedManager.downloadBitmap(imageUrl);
				}
				remoteViews.setViewVisibility(R.id.widgetlg_image_row2,
						View.VISIBLE);
				remoteViews.setImageViewBitmap(R.id.widgetlg_image_row2, bitmap);
			} else {
				remoteViews.setViewVisibility(R.id.widgetlg_image_row2,
						View.GONE);
			}

		}

		/**
		 * Adding click listeners
		 */
		/*************************************************************/
		// Right Movement
		Intent rightintent = new Intent(context, TOILarget_Widget.class);
		rightintent.setAction(ACTION_WIDGET_RIGHTMOV);
		rightintent.putExtra("msg", "Message for Button 1");
		PendingIntent rightpendingIntent = PendingIntent.getBroadcast(context,
				0, rightintent, 0);
		remoteViews
				.setOnClickPendingIntent(R.id.right_big_widget_button,
						rightpendingIntent);

		// Left movement
		Intent leftintent = new Intent(context, TOILarget_Widget.class);
		leftintent.setAction(ACTION_WIDGET_LEFTMOV);
		leftintent.putExtra("msg", "Message for Button 1");
		PendingIntent leftpendingIntent = PendingIntent.getBroadcast(context,
				0, leftintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.left_big_widget_button,
				leftpendingIntent);

		// Refresh button
		Intent refreshintent = new Intent(context, TOILarget_Widget.class);
		refreshintent.setAction(ACTION_WIDGET_REFRESH);
		refreshintent.putExtra("msg", "Message for Button 1");
		PendingIntent refreshpendingIntent = PendingIntent.getBroadcast(
				context, 0, refreshintent, 0);
		remoteViews.setOnClickPendingIntent(R.id.refresh_big_widget_button,
				refreshpendingIntent);

		/*************************************************************/

		// Update widget view
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		ComponentName thisWidget = new ComponentName(context,
				TOILarget_Widget.class);
		// Updating by ComponentName reaches every placed instance of this provider, whereas
		// onUpdate touches only the ids it was passed; the intent argument is not read, and the
		// timer passes null for it.
		appWidgetManager.updateAppWidget(thisWidget, remoteViews);
	}

	/**
	 * Every broadcast aimed at this provider arrives here: deletion is handled directly, any other
	 * intent is checked against the custom actions and then handed to AppWidgetProvider.onReceive,
	 * which dispatches standard widget actions such as update to onUpdate.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();

		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
			// Defaulting to INVALID_APPWIDGET_ID means a deletion broadcast without an id extra
			// skips onDeleted.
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
			// Refresh
			if (intent.getAction().equals(ACTION_WIDGET_REFRESH)) {
				// Refresh rebuilds the state from scratch: it creates the manager only if no
				// earlier call did, resets the cursor and both rows to the first page, reloads the
				// feed and recomputes the max before redrawing.
				DBServices.initDBServices(context);
				if (mFeedManager == null) {
					mFeedManager = NewsFeedManager.getInstance();
				}
				mStoryIndex = 0;

				mFeedList = mFeedManager.retrieveNewsFeed(context,
						Constants.TOP_NEWS_URL, true);

				mStoryIndex1 = 0;
				mStoryIndex2 = 1;
				mMaxStoryIndex = (mFeedList == null) ? -1 : mFeedList.size() - 1;
				updateUI(context, intent);
			}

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
					// Right paging moves the cursor two ahead. Example with 10 stories, max 9: 0
					// goes to 2, 4, 6 and 8, and since 8 is below 9 the rows show 8 and 9; the
					// next step gives 10, which is at least 9, so it wraps to 0.
					mStoryIndex = (mStoryIndex == 0) ? 2 : mStoryIndex + 2;

					if (mStoryIndex >= mMaxStoryIndex) {
						mStoryIndex = 0;
					}

					mStoryIndex1 = mStoryIndex;
					mStoryIndex2 = mStoryIndex + 1;

					updateUI(context, intent);
				}
			}
			// Left movement
			if (intent.getAction().equals(ACTION_WIDGET_LEFTMOV)) {

				String s = "onReceive Left Movement" + mStoryIndex;
				if (mFeedList == null || mFeedList.size() == 0) {

				} else {
					// Left paging moves the cursor two back and, below zero, jumps to max minus
					// two. Example with 10 stories, max 9: from 0 the cursor goes to -2 and then
					// to 7, so the rows show 7 and 8.
					mStoryIndex -= 2;
					if (mStoryIndex < 0) {
						mStoryIndex = mMaxStoryIndex - 2;
					}

					mStoryIndex1 = mStoryIndex;
					mStoryIndex2 = mStoryIndex + 1;

					updateUI(context, intent);
				}
			}
			// Launch app
			if (intent.getAction().equals(ACTION_LAUNCH_APPLICATION)) {
				String s = "onReceive Left Movement" + mStoryIndex;
			}
			// Calling the superclass after the custom checks lets standard broadcasts such as
			// APPWIDGET_UPDATE still reach onUpdate.
			super.onReceive(context, intent);
		}
	}

	/**************************************************************************/

	private class MyTime extends TimerTask {
		/**
		 * Context and manager are captured from the onUpdate call that scheduled this task.
		 */
		Context timerContext = null;
		AppWidgetManager widgetManager = null;

		public MyTime(Context c, AppWidgetManager w) {
			this.timerContext = c;
			this.widgetManager = w;
		}

		@Override
		public void run() {
			// Runs on the Timer's own background thread; it resets only the cursor, not the row
			// indices, and redraws through updateUI of the provider object that created this inner
			// task.
			mStoryIndex = 0;
			updateUI(timerContext, null);
		}
	}
}
