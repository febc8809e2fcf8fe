package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class RelatedCompanyItem extends BaseStoryItem {
	public String[] companyNames;
	
	public RelatedCompanyItem(NewsItem newsItem, Context context) {
		super(newsItem, context);
	}
	
	@Override
	public final boolean isMultiTypedItem() {
		return true;
	}
	
	@Override
	public final void bind(Object data, ItemHolder2 itemHolder) {
		this.companyNames = (String[]) data;
		RelatedCompaniesBinding binding = (RelatedCompaniesBinding) itemHolder.binding;
		ContentViewModel contentViewModel = (ContentViewModel) getViewModel();
		String[] names = this.companyNames;
		String csvName = "";
		for (String s : names) {
			if (!TextUtils.isEmpty(s)) {
				csvName = csvName.concat(s).concat(",");
			}
		}
		String url = "https://mobilelivefeeds.example/mobileapps/multibsensejson?companyid=".concat(
				(!TextUtils.isEmpty(csvName) && csvName.trim().length() > 0) ? StringConcatUtils.dropSuffix(1, 0, csvName) : csvName);
		SettableLiveData liveData = contentViewModel.eventData;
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
		
		contentViewModel.eventData.observe(
				(androidx.lifecycle.LifecycleOwner) context, new ClickListenerWrapper(this, contentViewModel, binding, 2));
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.view_story_related_company;
	}
	
	public static LinearLayoutManager createLayoutManager(RelatedCompanyItem item) {
		return item.getLayoutManager();
	}
	
	private LinearLayoutManager getLayoutManager() {
		return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
	}
}
