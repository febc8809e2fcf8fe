/*
 * Story list item for the prime-benefits tile. On bind it asks the item's ContentViewModel to load
 * alerts from the URL in the shared feed config, or from a built-in fallback when none is set. It
 * then observes the resulting alert LiveData with a ClickListenerWrapper, tag 5, that holds this
 * item, the tile binding and the view model. The static accessors expose the private analytics
 * label and dimension map for callers outside the class.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

import java.util.Map;

public final class PrimeBenefitsTileItem extends BaseStoryItem {
    public static final int VIEW_TYPE_ID;

    static {
        VIEW_TYPE_ID = 0;
    }

    public PrimeBenefitsTileItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    /**
     * Always returns the same fixed label text.
     */
    public static final String gaLabelOf(PrimeBenefitsTileItem primeBenefitsTileItem) {
        return primeBenefitsTileItem.getGaLabelSYFT();
    }

    public static final Map subscribeClickGaDimensionOf(PrimeBenefitsTileItem primeBenefitsTileItem) {
        return primeBenefitsTileItem.getPrimeSubscribeClickGaDimension();
    }

    private final String getGaLabelSYFT() {
        return "Prime Widget Articleshow-Icon widget_Subscribe Now";
    }

    private final Map<String, String> getPrimeSubscribeClickGaDimension() {
        String id = this.newsItem.getId();
        // A missing news id becomes "", and the dimensions are then built with "articleshow" as
        // the screen key.
        if (id == null) {
            id = "";
        }
        return GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", id, this.newsItem);
    }

    @Override
    public void bind(Object obj, ItemHolder2 itemHolder2) {
        PrimeBenefitsTileBinding primeBenefitsTileBinding = (PrimeBenefitsTileBinding) itemHolder2.binding;
        // getViewModel must return a ContentViewModel and the holder's binding must be a
        // PrimeBenefitsTileBinding, or the casts throw.
        androidx.lifecycle.ViewModel viewModel = getViewModel();
        ContentViewModel contentViewModel = (ContentViewModel) viewModel;
        CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
        // The configured URL wins only when the config exists and its prime-widget URL is
        // non-empty; otherwise the fallback feed address is used.
        contentViewModel.loadAlerts(checkFeedItems != null && !TextUtils.isEmpty(checkFeedItems.getPrimeWidgetArticleShowUrl()) ? checkFeedItems.getPrimeWidgetArticleShowUrl() : "https://feeds.example/feed_primebenefits.cms?msid=107652328&feedtype=etjson");
        LiveData alertData = contentViewModel.alertData;
        // When loadAlerts leaves alertData null nothing is observed; the item's context must be a
        // LifecycleOwner, or the cast throws.
        if (alertData != null) {
            Context context = this.context;
            alertData.observe((LifecycleOwner) context, new ClickListenerWrapper(this, primeBenefitsTileBinding, contentViewModel, 5));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_prime_benefits_tile;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }
}
