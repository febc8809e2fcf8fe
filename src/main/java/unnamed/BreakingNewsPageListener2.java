/*
 * Keeps a breaking-news binding's news type in step with a pager: when a page is selected, the
 * item at that position supplies its type, which is pushed into the binding, while scroll
 * callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.et.reader.activities.databinding.ViewItemPrimeBreakingNewsBinding;
import com.et.reader.models.BreakingNewsModel;

import java.util.ArrayList;

public final class BreakingNewsPageListener2 implements OnPageChangeListener {
    public final ViewItemPrimeBreakingNewsBinding presenter;
    public final ArrayList newsItems;

    public BreakingNewsPageListener2(ViewItemPrimeBreakingNewsBinding presenter, ArrayList newsItems) {
        this.presenter = presenter;
        this.newsItems = newsItems;
    }

    @Override
    public final void onPageSelected(int position) {
        // Assumes newsItems holds BreakingNewsItemModel entries indexed like the pager's pages; a
        // position past the end of the list throws IndexOutOfBoundsException.
        String sectionName = ((BreakingNewsModel.BreakingNewsItemModel)this.newsItems.get(position)).getType();
        ViewItemPrimeBreakingNewsBinding holder = this.presenter;
        String selectedType = sectionName;
        holder.setNewsType(selectedType);
    }

    @Override
    public final void onPageScrolled(int position,float percentage,int px) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
