/*
 * Shows an Instagram post inside a story. setViewData sizes the row from the screen width and
 * builds an oEmbed request URL for the bound post URL. It stores a new SettableLiveData on the
 * ContentViewModel, then fills it from the API service, or with null when offline. A
 * DispatchingObserver tied to this view and its binding receives the result on the host activity's
 * lifecycle.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NewsItem;
import com.et.reader.activities.databinding.ViewItemStoryInstagramFrameBinding;
import com.et.reader.network.ApiClientProvider;
import com.et.reader.views.item.BaseRecyclerItemView;

import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.AppUtilities;
import unnamed.ContentViewModel;
import unnamed.DispatchingObserver;
import unnamed.LiveDataCallback;
import unnamed.SettableLiveData;

public final class StoryInstagramIframeItemView extends BaseStoryItemView {
	public ContentViewModel viewModel;
	public ViewGroup.LayoutParams layoutParams;

	public StoryInstagramIframeItemView(Context context, NewsItem newsItem) {
		super(context, newsItem);
	}

	@Override
	public final void setViewData(Object data, BaseRecyclerItemView.ThisViewHolder holder) {
		String postUrl = (String)data;
		ViewItemStoryInstagramFrameBinding binding = (ViewItemStoryInstagramFrameBinding)holder.getBinding();
		// The existing view model is reused when getViewModel returns a ContentViewModel;
		// otherwise a new one is made for this bind.
		this.viewModel = this.getViewModel() instanceof ContentViewModel ? (ContentViewModel)this.getViewModel() : new ContentViewModel();
		this.layoutParams = binding.getRoot().getLayoutParams();
		SharedPreferences preferences = AppPreferences.prefs;
		// Row height is 1.33 times the screen width plus 50, in dp, then converted to px; e.g. 360
		// dp gives 528.8 dp before conversion.
		this.layoutParams.height = (int)AppUtilities.dpToPx(AppUtilities.getScreenWidthDp((android.app.Activity)this.mContext) * 1.33F + 50.0F, this.mContext);
		binding.getRoot().setLayoutParams(this.layoutParams);
		// The post URL is appended percent-encoded, and maxwidth is the screen width in dp, truncated to
		// int.
		String embedUrl = "https://graph.facebook.com/v19.0/instagram_oembed?url=" + Uri.encode(postUrl) + "&maxwidth=" + (int)AppUtilities.getScreenWidthDp((android.app.Activity)this.mContext) + "&hidecaption=true&access_token=YOUR_APP_ID|YOUR_CLIENT_TOKEN";
		SettableLiveData configData = new SettableLiveData();
		// A new live data is made on each bind and set on the view model before the request, so
		// the callback and the observer below share the same instance.
		this.viewModel.configData = configData;
		ETApplication application = ETApplication.instance;
		// Without a connection the observer gets an empty result instead of a request
		if (!AppUtilities.isNetworkAvailable(AppContextHolder.get().getApplicationContext())) {
			configData.postValue(null);
		} else {
			// The enqueued callback writes the response into configData, which the observer below
			// picks up.
			ApiClientProvider.INSTANCE.provideApiService().fetchInstagramPost(embedUrl).enqueue(new LiveDataCallback(configData, 2));
		}
		// The observer follows the host activity's lifecycle, so mContext must be a
		// LifecycleOwner.
		this.viewModel.configData.observe((LifecycleOwner)this.mContext, new DispatchingObserver(this, binding, false, 10));
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_story_instagram_frame;
	}

	@Override
	public final void onDetachedFromWindow() {
		// Only delegates to the base class; the observer is released by the host lifecycle.
		super.onDetachedFromWindow();
	}
}
