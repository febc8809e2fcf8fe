/*
 * Binds a related-companies row. It joins the company names passed in as data into one
 * comma-separated query value and starts a feed request for that URL. The request is sent only
 * while the view model's eventData is still empty. Results reach an observer bound to the host
 * context's lifecycle, which gets the binding.
 */
package com.et.reader.views.item.story;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.activities.databinding.ViewStoryRelatedCompanyBinding;
import com.et.reader.views.item.BaseRecyclerItemView;

import unnamed.ClickListenerWrapper;
import unnamed.ContentViewModel;
import unnamed.CoroutineLauncher;
import unnamed.FeedRepository;
import unnamed.SettableLiveData;
import unnamed.StoryLoadContinuation;
import unnamed.StringConcatUtils;

public final class StoryCompanyWidgetItemView extends BaseStoryItemView {
	public String[] companyNames;
	
	public StoryCompanyWidgetItemView(Context context, NewsItem newsItem) {
		super(context, newsItem);
	}
	
	@Override
	public final boolean isMultiTypedItem() {
		return true;
	}
	
	@Override
	public final void setViewData(Object data, BaseRecyclerItemView.ThisViewHolder itemHolder) {
		// The data must be a String[], or the cast throws.
		this.companyNames = (String[]) data;
		ViewStoryRelatedCompanyBinding binding = (ViewStoryRelatedCompanyBinding) itemHolder.getBinding();
		ContentViewModel contentViewModel = getViewModel() instanceof ContentViewModel ? (ContentViewModel) getViewModel() : new ContentViewModel();
		String[] names = this.companyNames;
		String csvName = "";
		// Blank names add nothing, so {"A", "", "B"} gives "A,B,".
		for (String s : names) {
			if (!TextUtils.isEmpty(s)) {
				csvName = csvName.concat(s).concat(",");
			}
		}
		// A non-blank list goes through StringConcatUtils.dropSuffix before it is appended; an
		// empty list leaves the companyid value empty.
		String url = "https://mobilelivefeeds.example/mobileapps/multibsensejson?companyid=".concat(
				(!TextUtils.isEmpty(csvName) && csvName.trim().length() > 0) ? StringConcatUtils.dropSuffix(1, 0, csvName) : csvName);
		SettableLiveData liveData = contentViewModel.eventData;
		// A model that already holds a value is reused on rebind without a new request, while a
		// freshly made model always triggers one.
		if (liveData.getValue() == null) {
			FeedRepository repository = contentViewModel.repository;
			repository.getClass();
			
			if (url.length() == 0) {
				liveData.setValue(null);
			} else {
				CoroutineLauncher.launch(
						CoroutineScopeKt.MainScope(),
						null,
						null,
						new StoryLoadContinuation(repository, url, liveData, null, 1),
						3);
			}
		}
		
		// mContext must be a LifecycleOwner, or this cast throws.
		contentViewModel.eventData.observe(
				(androidx.lifecycle.LifecycleOwner) context, new ClickListenerWrapper(this, contentViewModel, binding, 2));
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.view_story_related_company;
	}
	
	/**
	 * Each call returns a new vertical, non-reversed layout manager.
	 */
	public static LinearLayoutManager createLayoutManager(StoryCompanyWidgetItemView item) {
		return item.getLayoutManager();
	}
	
	private LinearLayoutManager getLayoutManager() {
		return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
	}
}
