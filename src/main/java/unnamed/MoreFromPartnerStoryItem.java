/*
 * Story list item that shows partner content keyed by the news item's etpromot value. bind fills
 * the content view model's shared stockData live data at most once: it launches a coroutine on a
 * main scope only while the value is still null and etpromot is non-empty. It then attaches a
 * ClickListenerWrapper observer, built from this item, the binding and the view model, to receive
 * the data.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryMoreFromPartnerBinding;
import com.et.reader.models.NewsItem;

public final class MoreFromPartnerStoryItem extends BaseStoryItem {
    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_more_from_partner;
    }

    private ClickListenerWrapper stockObserver;

    public MoreFromPartnerStoryItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 holder) {
        // The bound object must be a NewsItem, and the holder's binding must be the partner story
        // binding.
        NewsItem newsItem = (NewsItem) obj;
        ViewItemStoryMoreFromPartnerBinding binding = (ViewItemStoryMoreFromPartnerBinding) holder.binding;
        ContentViewModel contentViewModel = (ContentViewModel) getViewModel();
        String etpromot = newsItem.getEtpromot();
        SettableLiveData settableLiveData = contentViewModel.stockData;
        // The fetch runs only while stockData is null. A bind after the data has arrived reuses
        // the stored value instead of loading it again.
        if (settableLiveData.getValue() == null) {
            FeedRepository errorHandler = contentViewModel.repository;
            if (etpromot == null || etpromot.length() == 0) {
                // A missing or empty etpromot fetches nothing and sets null explicitly, which
                // still notifies any existing observers.
                settableLiveData.setValue(null);
            } else {
                // The coroutine receives the repository, the etpromot key and the live data it
                // fills.
                CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new StoryLoadContinuation(errorHandler, etpromot, settableLiveData, null, 10), 3);
            }
        }
        // The observer registered by the previous bind is replaced on every bind.
        if (stockObserver != null) {
            contentViewModel.stockData.removeObserver(stockObserver);
        }
        stockObserver = new ClickListenerWrapper(this, binding, contentViewModel, 3);
        // The context must be a LifecycleOwner. LiveData delivers to this observer only while that
        // owner is active and drops it when the owner is destroyed.
        contentViewModel.stockData.observe((androidx.lifecycle.LifecycleOwner) context, stockObserver);
    }
}
