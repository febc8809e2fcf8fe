/*
 * Listens for page changes on a ViewPager of breaking-news items and, when a page becomes
 * selected, pushes that item's type into the layout binding; scroll progress and scroll-state
 * callbacks are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.et.reader.activities.databinding.ViewItemPrimeBreakingNewsBinding;
import com.et.reader.models.BreakingNewsModel;

import java.util.ArrayList;

public final class BreakingNewsPageListener implements OnPageChangeListener {
    public final ViewItemPrimeBreakingNewsBinding tabController;
    /**
     * Shared list, not copied, whose indexes must line up with the pager's page positions.
     */
    public final ArrayList newsItems;

    public BreakingNewsPageListener(final ViewItemPrimeBreakingNewsBinding tabController, final ArrayList newsItems) {
        this.tabController = tabController;
        this.newsItems = newsItems;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
    }

    @Override
    public final void onPageSelected(final int n) {
        // The position indexes the raw list directly and casts its element, so the list must hold
        // an item for every page position.
        this.tabController.setNewsType(((BreakingNewsModel.BreakingNewsItemModel)this.newsItems.get(n)).getType());
    }
}
