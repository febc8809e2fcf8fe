/*
 * List item that, on each bind, asks the ContentViewModel to load an article from the item's
 * metadata URL. It then observes the view model's articleData through a fresh observer built from
 * this item, its binding and the view model, tied to the item's context as lifecycle owner.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class ReadMoreStoryItem extends BaseStoryItem{
	private ClickListenerWrapper articleObserver;

	@Override
	public final void bind(Object value, ItemHolder2 holder) {
		NewsItem item = (NewsItem)value;
		ReadMoreBinding binding = (ReadMoreBinding)holder.binding;
		ContentViewModel viewModel = (ContentViewModel)this.getViewModel();
		// A null item or an empty metadata URL loads with an empty string instead of skipping the
		// call.
		viewModel.loadArticle(item != null && !TextUtils.isEmpty(item.getMetaDataUrl()) ? item.getMetaDataUrl() : "");
		// Only this item's previous observer is removed; other rows observe the same data.
		if (this.articleObserver != null) {
			viewModel.articleData.removeObserver(this.articleObserver);
		}
		this.articleObserver = new ClickListenerWrapper(this, binding, viewModel, 6);
		// The context must be a LifecycleOwner, or this cast throws ClassCastException.
		viewModel.articleData.observe((androidx.lifecycle.LifecycleOwner)this.context, this.articleObserver);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_story_read_more;
	}

	@Override
	public final boolean isMultiTypedItem() {
		return true;
	}
public ReadMoreStoryItem(NewsItem item, Context context) {
   super(item, context);
}
}
