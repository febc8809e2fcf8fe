package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NewsItem;

/**
 * Story item that shows an Instagram post in a web view, sized from the screen width.
 */
public final class InstagramFrameItem extends BaseStoryItem {
	public ContentViewModel viewModel;
	public StoryLayoutParams layoutParams;

	public InstagramFrameItem(NewsItem newsItem, Context context) {
		super(newsItem, context);
	}

	@Override
	public final void bind(Object data, ItemHolder2 holder) {
		String postUrl = (String)data;
		WebViewBinding binding = (WebViewBinding)holder.binding;
		this.viewModel = (ContentViewModel)this.getViewModel();
		this.layoutParams = (StoryLayoutParams)binding.getRoot().getLayoutParams();
		SharedPreferences preferences = Prefs.preferences;
		// Height is 1.33 times the screen width plus 50dp, converted to pixels; a 360dp screen
		// gives 528.8dp.
		this.layoutParams.height = AppUtilities.dpToPx(AppUtilities.getScreenWidthDp((BaseActivity2)this.hostContext) * 1.33F + 50.0F, this.hostContext);
		binding.getRoot().setLayoutParams(this.layoutParams);
		// The post URL is appended unencoded, and maxwidth is the screen width in dp, truncated to
		// int.
		String embedUrl = "https://graph.facebook.com/v19.0/instagram_oembed?url=" + postUrl + "&maxwidth=" + (int)AppUtilities.getScreenWidthDp((BaseActivity2)this.hostContext) + "&hidecaption=true&access_token=YOUR_APP_ID|YOUR_CLIENT_TOKEN";
		ResponseLiveData configData = new ResponseLiveData();
		// A fresh LiveData is stored for every bind, so an earlier request cannot post into this
		// one.
		this.viewModel.configData = configData;
		ETApplication application = ETApplication.instance;
		// Without a connection the observer gets an empty result instead of a request
		if (!AppUtilities.isNetworkAvailable(AppContextHolder.get().getApplicationContext())) {
			configData.postValue(null);
		} else {
			ApiClient.getService().fetchEmbed(embedUrl).enqueue(new LiveDataCallback(configData, 2));
		}
		// The observer follows the host activity's lifecycle, so hostContext must be a
		// LifecycleAwareActivity.
		this.viewModel.configData.observe((LifecycleAwareActivity)this.hostContext, new DispatchingObserver(this, binding, false, 10));
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_story_instagram_frame;
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
}
