/*
 * Wraps the notification content provider behind a lazily created process-wide singleton. Inserts,
 * bulk and trimming deletes, and the latest-id lookup run on one background thread. Because that
 * thread is single, these tasks run one at a time in submission order. Fetching messages instead
 * runs on the caller's thread and reports through a listener. Listener callbacks from the queued
 * tasks arrive on the background thread.
 */
package com.et.reader.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.et.reader.interfaces.OnNotificationCountListener;
import com.et.reader.interfaces.OnNotificationFetchListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DBAdapter implements DBConstants {

	/**
	 * volatile lets the double-checked lock in getInstance publish a fully built instance to other
	 * threads.
	 */
	private static volatile DBAdapter dbAdapter = null;
	private ExecutorService executorService;
	/**
	 * Static bridges that let the anonymous Runnables below reach the private helpers through an
	 * explicit instance.
	 */
	public static ContentValues toContentValues(DBAdapter dBAdapter, DBNotificationModel dbNotificationModel) {
		return dBAdapter.getContentValues(dbNotificationModel);
	}
	public static void requestNotificationMessageCount(DBAdapter dBAdapter, Context context, OnNotificationCountListener onNotificationCountListener) {
		dBAdapter.getNotificationMessageCount(context, onNotificationCountListener);
	}

	private DBAdapter() {
		executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Only the message text is written; any other columns are left to the provider.
     */
    private ContentValues getContentValues(DBNotificationModel notificationModel) {
        ContentValues cv = new ContentValues();
		cv.put("notification_message", notificationModel.notificationMessage);
        return cv;
    }

	public static DBAdapter getInstance() {
		if (dbAdapter == null) {
			synchronized (DBAdapter.class) {
				if (dbAdapter == null) {
					dbAdapter = new DBAdapter();
				}
			}
		}
		return dbAdapter;
	}

	/**
	 * Rows are sorted by _id descending, so the first row's _id is what gets reported as the
	 * count. For example, ids 1 to 12 with rows 1 to 4 deleted still report 12. An empty or null
	 * cursor reports 0.
	 */
	private void getNotificationMessageCount(final Context context,final OnNotificationCountListener onNotificationCountListener) {
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				Cursor notificationCursor = context.getContentResolver().query(MULTI_LINE_NOTIFICATIONS_URI, null, null, null, "_id DESC ");
				if (notificationCursor != null && notificationCursor.getCount()>0){
					notificationCursor.moveToFirst();						
					int notificationCount = notificationCursor.getInt(notificationCursor.getColumnIndex("_id"));
					onNotificationCountListener.notificationCount(notificationCount);
					notificationCursor.close();
				}else{
					if (notificationCursor != null) {
						notificationCursor.close();
					}
					onNotificationCountListener.notificationCount(0);
				}
			}
		});
	}


    private void watchlistCoachMark(Context context){
    }
	public void deleteNotificationMessages(final Context context){
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				context.getContentResolver().delete(MULTI_LINE_NOTIFICATIONS_URI, null, null);
			}
		});
	}
	public void deleteNotificationMessages(final Context context,final int count){
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				// The count request is queued as a second task on the same single thread, so it
				// runs only after this task returns. The deletion then happens in that later
				// callback.
				requestNotificationMessageCount(DBAdapter.this, context, new OnNotificationCountListener() {
					@Override
					public void notificationCount(int total) {
						// Keeps the newest count rows by id: with a newest id of 50 and count 20,
						// rows with _id <= 30 are removed. When count is at least the total, the
						// bound becomes 0.
						int deleteNotificationMessageFrom = total > count ? total- count:0;
						context.getContentResolver().delete(MULTI_LINE_NOTIFICATIONS_URI, "_id <="+deleteNotificationMessageFrom, null);
					}
				});

			}
		});

	}
	/**
	 * Runs synchronously on the calling thread, unlike the other operations. Rows are read newest
	 * first.
	 */
	public void getNotificationMessage(final Context context,final int count,final OnNotificationFetchListener onNotificationFetchListener){
		Cursor notificationCursor = context.getContentResolver().query(MULTI_LINE_NOTIFICATIONS_URI, null, null, null,  "_id DESC ");
		try {
		if (notificationCursor != null && notificationCursor.getCount()>0){
			ArrayList<DBNotificationModel> dbNotificationModelArrayList = new ArrayList<>();
			notificationCursor.moveToFirst();
			int totalCount =notificationCursor.getCount();
			int currentCount =0 ;
			// The count check comes after a row is read, so at least one row is read even when
			// count is zero or negative.
			do {
				String message = notificationCursor.getString(notificationCursor.getColumnIndex("notification_message"));
				DBNotificationModel dbNotificationModel = new DBNotificationModel();
				if(!TextUtils.isEmpty(message)) {
					// totalCount starts at the row count and drops once per non-empty message
					// collected. With 10 rows, count 3 and all messages non-empty, it returns 3
					// messages and a remaining total of 7.
					totalCount--;
					dbNotificationModel.notificationMessage = message;
					dbNotificationModelArrayList.add(dbNotificationModel);
				}
				currentCount++;
			} while(notificationCursor.moveToNext() && currentCount<count);
			notificationCursor.close();
			onNotificationFetchListener.onNotificationFetch(dbNotificationModelArrayList,totalCount);
		}  else {
			// A null or empty cursor yields a null list, not an empty one.
			onNotificationFetchListener.onNotificationFetch(null,0);
		}
		} finally {
			if (notificationCursor != null) {
				notificationCursor.close();
			}
		}
	}
	public void insertNotificationMessage(final Context context,final DBNotificationModel dbNotificationModel){
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				context.getContentResolver().insert(MULTI_LINE_NOTIFICATIONS_URI, DBAdapter.toContentValues(DBAdapter.this,dbNotificationModel));
			}
		});
	}
}
