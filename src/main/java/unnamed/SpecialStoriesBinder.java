/*
 * Renders a home-feed widget for a NewsItem: a header, an optional sub-heading, a "new" marker, a
 * lead story built from the first child in its news list, and an optional styled next-day line.
 * Heading clicks open a tabbed fragment for the item's default URL or else follow its deep link.
 * Impression and slot analytics go out at most once per holder, guarded by flags kept on
 * ItemHolder2.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.util.CustomTypefaceSpan;

import java.util.HashMap;

public final class SpecialStoriesBinder extends BaseItemView {
    public SpecialStoriesBinder(Context context) {
        super(context);
    }

    /**
     * Sends a widget event built from the section name, action, the fixed label "ETHome_Widget"
     * and the GA4 mandatory map; getClass() makes a null section name fail at once with
     * NullPointerException.
     */
    public static void trackWidgetEvent(String action, AnalyticsData analyticsData, String sectionName) {
        sectionName.getClass();
        // The static tracker instance and Firebase handle on AnalyticsTracker are created on the
        // first call and kept for later calls.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            ETApplication application = ETApplication.instance;
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
        }
        HashMap params = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null);
        com.et.reader.analytics.GaModel gaModel = new com.et.reader.analytics.GaModel(sectionName, action, "ETHome_Widget", params);
        com.et.reader.analytics.AnalyticsTracker.getInstance();
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(gaModel, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    @Override
    public void bind(Object data, ItemHolder2 holder) {
        // data must be a non-null NewsItem and holder.binding a NewsItemBinding8, or the casts
        // throw.
        data.getClass();
        NewsItem newsItem = (NewsItem) data;
        NewsItemBinding8 newsItemBinding8 = (NewsItemBinding8) holder.binding;
        MontserratMediumTextView mediumTextView = newsItemBinding8.subHeader;
        ViewGroup relativeLayout = newsItemBinding8.container;
        MontserratBoldTextView boldTextView = newsItemBinding8.header;
        AppCompatTextView appCompatTextView = newsItemBinding8.nextHeadline;
        View viewNew = newsItemBinding8.newLabel;
        // The product falls back to the generic ET product content type when the item has none.
        AnalyticsData analyticsData = new AnalyticsData(newsItem.getSectionName(), "Home", newsItem.getEtProduct() != null ? newsItem.getEtProduct() :
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRODUCT));
        boldTextView.setText(newsItem.getSectionName().toString());
        // The sub-heading view is hidden for null or empty text so an empty row takes no space.
        if (newsItem.getSubHeading() == null || newsItem.getSubHeading().length() == 0) {
            mediumTextView.setVisibility(View.GONE);
        } else {
            mediumTextView.setVisibility(View.VISIBLE);
            mediumTextView.setText(newsItem.getSubHeading());
        }
        viewNew.setVisibility(newsItem.getIsNew() ? View.VISIBLE : View.GONE);
        // Cleared first so a recycled holder does not keep a previous item's lead view next to the
        // new one.
        relativeLayout.removeAllViews();
        if (newsItem.getNewsList() != null && !newsItem.getNewsList().isEmpty()) {
            NewsItem firstLead = newsItem.getNewsList().get(0);
            // The lead takes the parent's position and is flagged as a top item before its header
            // view is built.
            firstLead.setPosition(newsItem.getPosition());
            firstLead.setTopNewsItem(true);
            View bigImgRenderer = new WidgetViewFactory(newsItemBinding8.getRoot().getContext()).getView(WidgetType.BIGIMAGE);
            BigImageNewsAdapter bigImgRenderer1 = (BigImageNewsAdapter) bigImgRenderer;
            View view = bigImgRenderer1.createHeaderView(firstLead);
            relativeLayout.addView(view);
        }
        if (newsItem.getNextDayText() == null || newsItem.getNextDayText().length() == 0) {
            appCompatTextView.setVisibility(View.GONE);
        } else {
            appCompatTextView.setVisibility(View.VISIBLE);
            Utility subscriptionHelper = Utility.INSTANCE;
            Context context = newsItemBinding8.getRoot().getContext();
            context.getClass();
            String newsItem1 = newsItem.getNextDayText();
            newsItem1.getClass();
            // The prefix is 11 characters, so the spans split at index 10: with text "Budget" (17
            // characters in all), medium covers "Tomorrow :" (0 to 10) and bold covers the
            // trailing space plus "Budget" (10 to 17).
            String str = "Tomorrow : ".concat(newsItem1);
            SpannableStringBuilder spn = new SpannableStringBuilder(str);
            Typeface font = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
            Typeface font2 = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
            spn.setSpan(new CustomTypefaceSpan(font), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spn.setSpan(new CustomTypefaceSpan(font2), 10, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            appCompatTextView.setText(spn);
        }
        // The three listeners get the same item and analytics data, differing only in mode 0, 1 or
        // 2.
        viewNew.setOnClickListener(new ItemClickListener4(this, newsItem, analyticsData, 0));
        newsItemBinding8.nextIcon.setOnClickListener(new ItemClickListener4(this, newsItem, analyticsData, 1));
        boldTextView.setOnClickListener(new ItemClickListener4(this, newsItem, analyticsData, 2));
    }

    /**
     * Logs a HeadingClick event, then navigates: a non-empty default URL wins and opens a
     * PrimeTabbedFragment titled with the section name; otherwise a non-empty deep link goes to
     * DeepLinkingManager; with neither, only the event is logged.
     */
    public final void openHeading(NewsItem newsItem, AnalyticsData analyticsData) {
        String sectionName = newsItem.getSectionName();
        sectionName.getClass();
        trackWidgetEvent("HeadingClick", analyticsData, sectionName);
        if (newsItem.getDefaultUrl() == null || newsItem.getDefaultUrl().length() == 0) {
            if (newsItem.getDeeplink() != null && newsItem.getDeeplink().length() != 0) {
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(this.context, newsItem.getDeeplink());
                return;
            }
            return;
        }
        PrimeTabbedFragment primeTabbedFragment = new PrimeTabbedFragment();
        primeTabbedFragment.setCustomTitle(newsItem.getSectionName());
        primeTabbedFragment.setOverrideUrl(newsItem.getDefaultUrl());
        primeTabbedFragment.shouldGoBack = true;
        // addFragment needs the view's context to be a BaseActivity2; any other context throws
        // ClassCastException.
        Context context = getContext();
        context.getClass();
        ((BaseActivity2) context).addFragment(primeTabbedFragment);
    }

    @Override
    public void onViewAttached(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object data) {
        if (holder instanceof ItemHolder2) {
            ItemHolder2 itemHolder5 = (ItemHolder2) holder;
            // Once the flag is set, later attachments of this holder send no further impression.
            if (!itemHolder5.impressionTracked) {
                NewsItem newsItem = null;
                NewsItem newsItem2 = data instanceof NewsItem ? (NewsItem) data : null;
                String sectionName = newsItem2 != null ? newsItem2.getSectionName() : null;
                NewsItem newsItem3 = data instanceof NewsItem ? (NewsItem) data : null;
                String etProduct;
                if (newsItem3 == null || (etProduct = newsItem3.getEtProduct()) == null) {
                    etProduct = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRODUCT);
                }
                AnalyticsData analyticsData = new AnalyticsData(sectionName, "Home", etProduct);
                if (data instanceof NewsItem) {
                    newsItem = (NewsItem) data;
                }
                String trackedSection;
                // The empty-string fallback keeps trackWidgetEvent's null check from throwing when
                // data is not a NewsItem or has no section, though analyticsData may still carry a
                // null section.
                if (newsItem == null || (trackedSection = newsItem.getSectionName()) == null) {
                    trackedSection = "";
                }
                trackWidgetEvent("impression", analyticsData, trackedSection);
                itemHolder5.impressionTracked = true;
            }
        }
    }

    @Override
    public void onViewBound(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object newsItem, int itemId) {
        if (holder instanceof ItemHolder2) {
            ItemHolder2 baseViewHolder = (ItemHolder2) holder;
            if (!baseViewHolder.slotTracked) {
                NewsItem newsItem2 = newsItem instanceof NewsItem ? (NewsItem) newsItem : null;
                int position = newsItem2 != null ? newsItem2.getPosition() : 0;
                HashMap<String, String> hashMap = new HashMap<>();
                // slot_position is zero-based and only added for positive positions: position 3
                // gives "2", while position 0 or non-NewsItem data adds no key.
                if (position > 0) {
                    hashMap.put("slot_position", String.valueOf(position - 1));
                }
                String sectionName = newsItem instanceof NewsItem ? ((NewsItem) newsItem).getSectionName() : null;
                NewsItem newsItem3 = newsItem instanceof NewsItem ? (NewsItem) newsItem : null;
                String etProduct;
                if (newsItem3 == null || (etProduct = newsItem3.getEtProduct()) == null) {
                    etProduct = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRODUCT);
                }
                AnalyticsData analyticsData = new AnalyticsData(sectionName, "Home", etProduct);
                HashMap<String, String> params = new HashMap<>(hashMap);
                // putAll runs after the slot entry is copied, so a property returned under the
                // same key would replace slot_position.
                params.putAll(com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(analyticsData));
                // Reported under the card name "Intelligent Investing Card" with both boolean
                // flags false, passing the raw data object and item id through unchanged.
                trackHomeFeedEvent("Intelligent Investing Card", false, false, params, newsItem, itemId);
                // Set only after the event is sent, so each holder reports its slot once.
                baseViewHolder.slotTracked = true;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.special_stories_widget_view;
    }
}
