package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.base.FilterNotNullValuesKt;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;

import java.util.ArrayList;

/**
 * Result observer of the article-page widget rows, one role per kind. Kind 2 is the prime widget
 * row: it fills the widget pager once the prime widget stories arrive and then detaches itself.
 */
public final class PrimeWidgetObserver implements ValueObserver {
    public final Object binding;
    public final Object owner;
    public final Object newsItem;
    public final Object viewModel;
    public final int kind;

    public PrimeWidgetObserver(Object binding, Object owner, Object newsItem, Object viewModel, int kind) {
        this.binding = binding;
        this.owner = owner;
        this.newsItem = newsItem;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2:
                onPrimeWidgetStories((PrimeWidgetBinding) this.binding, (PrimeWidgetItem) this.owner,
                        (NewsItem) this.newsItem, (ContentViewModel) this.viewModel, (NewsItems) value);
                return;
            default:
                throw new IllegalStateException("PrimeWidgetObserver kind " + this.kind + " has no handler");
        }
    }

    private void onPrimeWidgetStories(PrimeWidgetBinding binding, PrimeWidgetItem item, NewsItem newsItem,
            ContentViewModel viewModel, NewsItems response) {
        // A null response keeps the widget collapsed at 1 px.
        if (response == null) {
            binding.getRoot().getLayoutParams().height = 1;
        } else {
            ArrayList<NewsItem> itemList = response.getArrlistItem();
            binding.getRoot().getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            binding.setStories(itemList);
            // The tab indicator is wired after the stories are set, so it reflects the pages.
            binding.tabLayout.setupWithViewPager(binding.primeWidgetStoryViewPager, true);
            binding.setTabMap(FilterNotNullValuesKt.filterNotNullValuesOf(GADimensions.getArticleShowPageWidgetGADimension(newsItem)));
        }
        // The labels and GA4 bundles are set even when the widget stays collapsed.
        binding.setSectionName(PrimeWidgetItem.getGaLabel(item));
        binding.setTrackingData(PrimeWidgetItem.getPrimeSubscribeClickGaDimensionOf(item));
        Context context = binding.getRoot().getContext();
        Bundle viewList = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                newsItem.getId(), newsItem.getHl(),
                "product_interventions", "free_article_prime_widget",
                newsItem.getAnalytics().getSiteSection());
        binding.setArgs(FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "paywall_blocker_other_cta",
                context.getString(R.string.block_story_free_user_start_your_trial),
                "", viewList));
        // One delivery only: later emissions of the shared live data do not rebind this row.
        viewModel.mfData.removeObserver(this);
    }
}
