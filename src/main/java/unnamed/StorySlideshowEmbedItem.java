/*
 * A story list item that embeds a related slideshow. On bind it resolves the slideshow URL and
 * asks the ContentViewModel to load it. It then observes the view model's lastData with an
 * observer tied to the current binding.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class StorySlideshowEmbedItem extends BaseStoryItem {
    /**
     * The observer and its LiveData are kept together so that the next bind can detach the
     * observer from the exact LiveData it was added to.
     */
    private ClickListenerWrapper lastDataObserver;
    private androidx.lifecycle.LiveData observedLastData;

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    public StorySlideshowEmbedItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        NewsItem newsItem = (NewsItem) obj;
        String ssu = newsItem.getRelatedSlideshow() != null ? newsItem.getRelatedSlideshow().getSsu() : "";
        // When there is no related slideshow or its ssu is empty, the item binds nothing.
        if (TextUtils.isEmpty(ssu)) {
            return;
        }
        StorySlideShowBinding binding = (StorySlideShowBinding) itemHolder2.binding;
        ContentViewModel contentViewModel = (ContentViewModel) getViewModel();
        // A path that does not start with http, a test that also accepts https, is prefixed with
        // the base URL; a full URL is used as given.
        contentViewModel.loadTopic(!TextUtils.isEmpty(ssu) && !ssu.startsWith("http") ? BaseUrlConfig.baseUrl + ssu : ssu);
        // loadTopic has replaced lastData, so the earlier observer is removed from the live data it
        // was added to.
        if (lastDataObserver != null) {
            observedLastData.removeObserver(lastDataObserver);
        }
        lastDataObserver = new ClickListenerWrapper(this, binding, contentViewModel, 7);
        observedLastData = contentViewModel.lastData;
        // The item's context must be a LifecycleOwner, or this cast throws.
        observedLastData.observe((androidx.lifecycle.LifecycleOwner) this.context, lastDataObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_slideshow_embed;
    }
}
