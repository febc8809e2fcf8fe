/*
 * List item that binds a related-news story. On each bind it asks the view model to load the
 * article at the item's metadata URL and observes the result. It also builds a vertical layout
 * manager and a divider decoration, which it exposes through static accessors.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class RelatedNewsItem extends BaseStoryItem {
    public boolean needsRefresh;
    private ClickListenerWrapper articleObserver;

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        // The holder's binding must be a NewsListTemplateBinding and the view model a
        // ContentViewModel, or these casts throw ClassCastException.
        NewsItem newsItem = (NewsItem)data;
        NewsListTemplateBinding binding = (NewsListTemplateBinding)holder.binding;
        ContentViewModel viewModel = (ContentViewModel)this.getViewModel();
        String url;
        if (newsItem != null && !TextUtils.isEmpty(newsItem.getMetaDataUrl())) {
            url = newsItem.getMetaDataUrl();
        } else {
            // A null item or an empty metadata URL still triggers loadArticle, with an empty
            // string.
            url = "";
        }

        viewModel.loadArticle(url);
        // The previous observer is replaced on every bind. It is tied to the activity's lifecycle, so
        // activityContext must be a LifecycleAwareActivity.
        if (this.articleObserver != null) {
            viewModel.articleData.removeObserver(this.articleObserver);
        }
        this.articleObserver = new ClickListenerWrapper(this, binding, viewModel, 8);
        viewModel.articleData.observe((androidx.lifecycle.LifecycleOwner)this.mContext, this.articleObserver);
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    private RecyclerDecoration getItemDecoration() {
        Context context = this.getContext();
        DividerDecoration decoration = new DividerDecoration();
        // Each call creates a new decoration and loads the divider drawable again.
        decoration.mDivider = context.getDrawable(R.drawable.divider_drawable);
        return decoration;
    }

    private LinearLayoutManager getLayoutManager() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        return new LinearLayoutManager(this.mContext, 1, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_related_news;
    }

    @Override
    public final void hideDivider() {
        // Only clears needsRefresh; no view is changed here.
        this.needsRefresh = false;
    }


	public RelatedNewsItem(NewsItem newsItem, Context context) {
		super(newsItem, context);
	}

	/**
	 * Gives other classes access to the private builders; every call returns a new object.
	 */
	public static RecyclerDecoration decorationOf(RelatedNewsItem relatedNewsItem) {
		return relatedNewsItem.getItemDecoration();
	}

	public static LinearLayoutManager layoutManagerOf(RelatedNewsItem relatedNewsItem) {
		return relatedNewsItem.getLayoutManager();
	}
}
