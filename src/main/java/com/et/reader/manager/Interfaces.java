/*
 * Namespace of callback interfaces used across the app; the outer class has no members of its own.
 * Each nested interface is a listener contract that callers implement and pass to the code that
 * reports back. For example, FeedManager's getBitmap methods report through OnBitmapRetrieved.
 */
package com.et.reader.manager;

import android.graphics.Bitmap;
import android.view.View;

import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SingleNewsItem;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class Interfaces {
	/*This is general purpose listener that will allow us to set the data and show it to the View
	onDataRetrieved will be called on the successful retrieval*/
	public interface IDataRetrievalListener{
		public void onDataRetrieved(Object object);
	}
	
	public interface ViewRefreshListener{
		public void refreshView(boolean shouldRefresh);
	}
	
	public interface WidgetVisibilityListener{
		public void onWidgetVisibilityChanged(boolean visible);
	}

	public interface OnMFReturnPeriodChangeListener {
		int getMFReturnFromParent();
	}

	public interface ShowGPlusPopUpLoginListener{
		void showPopup(boolean hide);
	}

	public interface OnLiveBlogItemSelecteddListener {
		public void onLiveBlogItemSelected();
	}

	public interface OnPageRefreshAfterLoginListener{
		void onPageRefreshAfterLogin();
	}

	public interface OnSlideShowFetechedListener {
		public void onSlideShowFetchedSuccess(BusinessObject newsItem);
	}

	public interface OnPodcastPlayListener{
		public void podcastPlay(NewsItem newsItem, boolean resumePodcast, int position);
		public void openPodcastDetail(NewsItem newsItem, int podcastPlaying);
	}

	public interface OnStoryFetchedListener {
		public void onStoriesFetchedSuccess(ArrayList<BusinessObject> storyData);

		public void onStoriesFetchedFailure(int errorCode);
	}

	public interface OnSingleStoryFetchedListener {
		/**
		 * Unlike OnStoryFetchedListener, success delivers a single SingleNewsItem rather than a
		 * list of BusinessObject.
		 */
		public void onStoryFetchedSuccess(SingleNewsItem storyData);

		public void onStoryFetchedFailure(int errorCode);
	}

	public interface  OnRetryClickListener{
		public void onRetryClick(View v);
	}

	/**
	 * FeedManager calls onSuccessfulResponse only with a non-null bitmap, and onErrorResponse with
	 * the Volley error after logging it. A response whose bitmap is null reaches neither method.
	 */
	public interface OnBitmapRetrieved {
		public void onSuccessfulResponse(Bitmap bitmap);
		public void onErrorResponse(VolleyError volleyError);
	}

	public interface OnLocationResponseListener {
		public void onLocationResponseSuccess();
		public void onLocationCcpa();
		public void onLocationResponseFail();
		public void onLocationEU();
	}

	public interface ISubscriptionFetchListener {
		public void onSubscriptionFetched();
	}

	public interface GuestUserSSOMappingListener {
		public void onGuestUserSSOMapping(int statusCode);
		public void onGuestUserSSOMappingFailure(Exception exception);
	}

    public interface GooglePlayReceiptListener {
        public void onGooglePlayReceipt(String receipt);
    }
}
