/*
 * Feed item that shows a prime subscription widget inside an article. bind attaches the story
 * click listener, sets the root's height to 1 and, when the news item has a prime widget API,
 * observes the view model's mfData with a PrimeWidgetObserver. If mfData is still empty, bind
 * first starts a coroutine on the main scope to load it. The static accessors let other classes
 * reach the private analytics label and dimension helpers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

import java.util.Map;

public final class PrimeWidgetItem extends BaseStoryItem {
    /**
     * Static bridge to the private label helper, for callers that hold only the item.
     */
    public static final String getGaLabel(PrimeWidgetItem item) {
        return item.getGaLabelSYFT();
    }

    public static final Map getPrimeSubscribeClickGaDimensionOf(PrimeWidgetItem item) {
        return item.getPrimeSubscribeClickGaDimension();
    }

    private final String getGaLabelSYFT() {
        // The label is a fixed prefix followed by the analytics text derived from the news item.
        return "Prime Widget Articleshow - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(newsItem);
    }

    private final Map<String, String> getPrimeSubscribeClickGaDimension() {
        String id = newsItem.getId();
        // Builds the subscription-flow dimensions for the "articleshow" source from the item's id
        // and the item itself.
        return GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", id, newsItem);
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public final void bind(Object object, ItemHolder2 itemHolder2) {
        PrimeWidgetBinding primeWidgetBinding = (PrimeWidgetBinding) itemHolder2.binding;

        NewsItem newsItem = ((NewsItem)object);
        primeWidgetBinding.setBlockerModel(getStoryItemClickListener());
        // The root starts one pixel tall; it is changed in the layout params directly, so no other
        // code here sets a larger height.
        primeWidgetBinding.getRoot().getLayoutParams().height = 1;

        ContentViewModel contentViewModel = ((ContentViewModel)getViewModel());
        SettableLiveData mfData = contentViewModel.mfData;

        String primeWidgetApi = newsItem.getPrimeWidgetApi();
        // Items with no prime widget API get neither a load nor an observer.
        if(primeWidgetApi != null && primeWidgetApi.length() != 0) {
            // The load starts only when mfData has no value, so several binds sharing one view
            // model reuse the first result.
            if(mfData.getValue() == null) {
                FeedRepository errorHandler = contentViewModel.repository;
                if(primeWidgetApi.length() == 0) {
                    mfData.setValue(null);
                } else {
                    StoryLoadContinuation storyLoadContinuation = new StoryLoadContinuation(errorHandler, primeWidgetApi, mfData, null, 9);
                    CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, storyLoadContinuation, 3);
                }
            }

            Context context = this.context;

            // The context must be a LifecycleOwner. Each bind adds another observer to mfData, and
            // existing observers are not removed here.
            mfData.observe(((androidx.lifecycle.LifecycleOwner)context), new PrimeWidgetObserver(primeWidgetBinding, this, newsItem, contentViewModel, 2));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_prime_widget;
    }

    public PrimeWidgetItem(NewsItem item, Context context) {
        super(item, context);
    }
}
