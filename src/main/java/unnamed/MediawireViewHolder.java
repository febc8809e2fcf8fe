/*
 * Binds a Mediawire news row, collapsing it to one pixel high while a coroutine in the view
 * model's scope processes the item. Bookmark changes reach the row through an observer on the view
 * model's bookmark live data. Observers are keyed by row holder, so rebinding a holder swaps out
 * its old observer. The view model is created lazily on first use and shared by every bind on this
 * instance. onItemVisible reports a home feed event headlined Mediawire.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import com.et.reader.activities.databinding.ViewItemNewsNewBinding;
import com.et.reader.models.NewsItem;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class MediawireViewHolder extends NewsCardItem {
    public final Context context;
    /**
     * getViewModel casts the lazy value, so the factory must yield a MediawireViewModel, or every
     * bind throws.
     */
    public final SynchronizedLazy viewModelLazy = LazyFactory3.create(new IndexedLambda(this, 18));
    /**
     * Holds one observer per row holder; without the removal in bind, recycled rows would pile up
     * observers on the same live data.
     */
    private final HashMap<ItemHolder2, androidx.lifecycle.Observer> boundObservers = new HashMap<>();

    public MediawireViewHolder(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    @Override
    public final void onItemVisible(int i, Object obj) {
        obj.getClass();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("headline", "Mediawire");
        trackHomeFeedEvent("Mediawire", false, false, hashMap, obj, i);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        obj.getClass();
        androidx.databinding.ViewDataBinding binding = itemHolder.binding;
        binding.getClass();
        ViewItemNewsNewBinding viewItemNewsNewBinding = (ViewItemNewsNewBinding) binding;
        NewsItem newsItem = (NewsItem) obj;
        // Sets the row to one pixel high, so it takes almost no space in the list while its
        // content is loaded.
        viewItemNewsNewBinding.getRoot().getLayoutParams().height = 1;
        MediawireViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Starts at once in the view model's scope, so the task is cancelled when that view model
        // is cleared rather than when this row is recycled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(newsItem, viewModel, null, 12));
        androidx.lifecycle.LiveData bookMarkLiveData = getViewModel().bookMarkLiveData;
        Context context = this.context;
        context.getClass();
        // The context must be an AppContextHolder2, or the cast throws. Each bind call replaces
        // the observer registered earlier for the same row.
        androidx.lifecycle.Observer observer = new IndexedObserver(this, itemHolder, viewItemNewsNewBinding, 1);
        androidx.lifecycle.Observer previous = boundObservers.put(itemHolder, observer);
        if (previous != null) {
            bookMarkLiveData.removeObserver(previous);
        }
        bookMarkLiveData.observe((AppContextHolder2) context, observer);
    }

    @NotNull
    public final Context getMContext() {
        return this.context;
    }

    @NotNull
    public final MediawireViewModel getViewModel() {
        return (MediawireViewModel) viewModelLazy.getValue();
    }
}
