/*
 * Story list item that shows a stock report benefits widget. It reads PrimeBenefits from the extra
 * field of the shared NetworkMonitor, takes the first section whose template is "benefits", and
 * binds that section's items and second title. When no such section exists, bind shrinks the root
 * view to a height of 1 so the item all but vanishes; otherwise the root wraps its content. Bind
 * also sets the CTA text, a fixed title, analytics dimensions built from the news item, and the
 * base item's click listener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.StockReportFeed;
import com.et.reader.models.StockReportSection;
import com.et.reader.models.StockReportSectionData;
import com.et.reader.models.prime.PrimeBenefits;

import java.util.List;
import java.util.Map;

public final class StockReportBenefitsItem extends BaseStoryItem {


    private final String getGaLabelSYFT(){
        return "SRplus Widget";
    }

    /**
     * Builds the subscription analytics map from the news item's content type, the fixed screen
     * name "articleshow" and the news item's id.
     */
    private final Map<String, String> getPrimeSubscribeClickGaDimension() {
        String primeContentType = GADimensions.getETProductContentTypeBasedOnNewsItemType(newsItem);
        String contentId = newsItem.getId();
        return GADimensions.getPrimeSubscriptionFlowGaDimensions(primeContentType, "articleshow", contentId);
    }

    private final List<StockReportSectionData> getBenefits() {
        StockReportFeed stockReportFeed;
        Iterable<StockReportSection> sections;
        // Creates the shared NetworkMonitor if there is none yet, rechecking inside the class
        // lock.
        if (NetworkMonitor.instance == null) {
            synchronized (NetworkMonitor.class) {
                if (NetworkMonitor.instance == null) {
                    NetworkMonitor.instance = new NetworkMonitor(0);
                }
            }
        }
        NetworkMonitor monitor = NetworkMonitor.instance;
        // The extra field is cast to PrimeBenefits, so a value of any other type would throw
        // ClassCastException.
        PrimeBenefits primeBenefits = monitor != null ? (PrimeBenefits) monitor.extra : null;
        StockReportSection stockReportSection = null;
        // A null at any link of this chain leaves the section null, and the method then returns
        // null.
        if (primeBenefits != null && (stockReportFeed = primeBenefits.getStockReportsList()) != null && (sections = stockReportFeed.getSections()) != null) {
            // first section whose template is "benefits", ignoring case
            for (StockReportSection section : sections) {
                if (kotlin.text.StringsKt.equals(section.getTemplate(), "benefits", true)) {
                    stockReportSection = section;
                    break;
                }
            }
        }
        if (stockReportSection != null) {
            return stockReportSection.getSectionItems();
        }
        return null;
    }

    /**
     * Repeats the section lookup in getBenefits, but returns the section's second title instead of
     * its items.
     */
    private final String getSubTitle() {
        StockReportFeed stockReportFeed;
        Iterable<StockReportSection> sections;
        if (NetworkMonitor.instance == null) {
            synchronized (NetworkMonitor.class) {
                if (NetworkMonitor.instance == null) {
                    NetworkMonitor.instance = new NetworkMonitor(0);
                }
            }
        }
        NetworkMonitor monitor = NetworkMonitor.instance;
        PrimeBenefits primeBenefits = monitor != null ? (PrimeBenefits) monitor.extra : null;
        StockReportSection stockReportSection = null;
        if (primeBenefits != null && (stockReportFeed = primeBenefits.getStockReportsList()) != null && (sections = stockReportFeed.getSections()) != null) {
            // first section whose template is "benefits", ignoring case
            for (StockReportSection section : sections) {
                if (kotlin.text.StringsKt.equals(section.getTemplate(), "benefits", true)) {
                    stockReportSection = section;
                    break;
                }
            }
        }
        if (stockReportSection != null) {
            return stockReportSection.getTitle2();
        }
        return null;
    }

    @Override 
    public int getLayoutId() {
        return R.layout.view_item_story_stock_report_benefits;
    }

    @Override 
    public final boolean isMultiTypedItem() {
        return true;
    }

    @Override 
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        DataBindingBase2 viewDataBinding = itemHolder.binding;
        StockReportBinding4 stockReportBinding = (StockReportBinding4) viewDataBinding;
        stockReportBinding.setCtaText(getResources().getString(R.string.STOCK_REPORT_EXPLORE_MORE));
        // Only null collapses the item, so an empty list still gets WRAP_CONTENT. The lookup runs
        // twice here, once for the test and once for the value.
        if (getBenefits() != null) {
            ((StockReportBinding4) viewDataBinding).setBenefits(getBenefits());
            ((StockReportBinding4) viewDataBinding).getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            ((StockReportBinding4) viewDataBinding).getRoot().getLayoutParams().height = 1;
        }
        getGaLabelSYFT();
        // The title is a fixed string, while the CTA text above comes from resources.
        stockReportBinding.setTitle("New on");
        stockReportBinding.setSubtitle(getSubTitle());
        stockReportBinding.setAnalyticsParams(getPrimeSubscribeClickGaDimension());
        // The click listener from the base item is bound as the stockReport variable.
        stockReportBinding.setStockReport(getStoryItemClickListener());
    }

    public StockReportBenefitsItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }
}
