/*
 * Data-binding adapters that fill the story page's embedded widgets from bound layout attributes.
 * They cover paywall plan rows, subscription lists, prime-widget pagers and lists, slideshow
 * pagers, mutual-fund scheme rows and the NSE/BSE toggle listener. Most adapters build a pager or
 * recycler adapter from the bound values and attach it. The paywall and mutual-fund adapters
 * instead inflate one child binding per list item into a LinearLayout. The mutual-fund path sorts
 * the schemes with a comparator picked from the selected return-period label, and shows each row's
 * values for that same period.
 */
package com.et.reader.dataBindingAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemPaywallPlanBinding;
import com.et.reader.activities.databinding.ViewItemStoryMfWidgetItemBinding;
import com.et.reader.adapter.PrimeWidgetSingleItemAdapter;
import com.et.reader.adapter.SubscriptionPaywallAdapter;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.et.reader.views.item.story.adapter.PrimeWidgetPagerAdapter;
import com.et.reader.views.item.story.adapter.StorySlideShowPagerAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class StoryEmbedsBindingAdapter {

    /**
     * Null or empty plan lists leave the container untouched. Each row's selected state is true
     * only when its index equals position, so with 3 plans and position 1 only the second row is
     * marked; a position outside 0..size-1 selects none.
     */
    @BindingAdapter(value = {"paywallPlans", "paywallAdapter", "position", "isRefresh", "storyClickListener"})
    public static void bindPaywallPlans(LinearLayout paywallPlanLl, List<SubscriptionPlan> subscriptionPlanList, SubscriptionPaywallAdapter adapter, int position, boolean isRefresh, StoryItemClickListener storyItemClickListener) {
        if (null != subscriptionPlanList && subscriptionPlanList.size()>0) {
            // A refresh only moves the selection onto the rows already inflated. It needs the
            // container to hold at least as many children as there are plans, each created through
            // data binding, or getBinding has no binding to return.
            if (isRefresh) {
                for (int i=0; i<subscriptionPlanList.size(); i++) {
                    ViewItemPaywallPlanBinding paywallPlanBinding = (ViewItemPaywallPlanBinding) DataBindingUtil.getBinding(paywallPlanLl.getChildAt(i));
                    paywallPlanBinding.setIsSelected(i == position);
                }
            } else {
                // A full rebuild clears the old rows first, so repeated binds do not stack
                // duplicates.
                paywallPlanLl.removeAllViews();
                int index=0;
                for (SubscriptionPlan subscriptionPlan : subscriptionPlanList) {
                    // The row is inflated against the container but not attached (false), so it
                    // gets LinearLayout params and is added explicitly below.
                    ViewItemPaywallPlanBinding paywallPlanBinding = (ViewItemPaywallPlanBinding) DataBindingUtil.inflate(LayoutInflater.from(paywallPlanLl.getContext()), R.layout.view_item_paywall_plan, paywallPlanLl, false);
                    paywallPlanBinding.setClickListener(storyItemClickListener);
                    paywallPlanBinding.setIsSelected(index == position);
                    // The row's own index is stored so its click can report which plan was tapped.
                    paywallPlanBinding.setPosition(index);
                    paywallPlanBinding.setSubscriptionPlan(subscriptionPlan);
                    paywallPlanBinding.setAdapter(adapter);
                    paywallPlanBinding.setIsPrimeDealApplied(false);
                    paywallPlanLl.addView(paywallPlanBinding.getRoot());
                    index++;
                }
            }
        }
    }

    @BindingAdapter(value = {"subsPaywallData", "storyClickListener"})
    public static void bindPaywallSubscriptions(RecyclerView recyclerView, List<SubscriptionPlan> subscriptionPlanList, StoryItemClickListener storyItemClickListener) {
        // A fresh vertical layout manager is set on every bind. A null list keeps whatever adapter
        // the RecyclerView already had.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        if (null != subscriptionPlanList)
            recyclerView.setAdapter(new SubscriptionPaywallAdapter(subscriptionPlanList, storyItemClickListener));
    }

    @BindingAdapter(value = {"subsCheckBoxSelection"})
    public static void setCheckBoxBgOnSelection(CheckBox checkBox, boolean isSelected) {
        // The checkbox button drawable is swapped directly rather than relying on a checked-state
        // selector.
        checkBox.setButtonDrawable(isSelected ? R.drawable.ring_red_dot_filled : R.drawable.rounded_grey_dot);
    }

    @BindingAdapter(value = {"primeWidgetModels", "storyClickListener", "gaDimensions"})
    public static void setPrimeWidgetItems(ViewPagerWrapContent viewPagerWrapContent, ArrayList<NewsItem> primeWidgetModels, StoryItemClickListener storyItemClickListener, Map<String, String> gaDimens) {
        viewPagerWrapContent.setAdapter(new PrimeWidgetPagerAdapter(primeWidgetModels, storyItemClickListener, gaDimens));
    }

    @BindingAdapter(value = {"prime_models_list", "storyClickListener", "gaDimensions", "totalPrimeWidgetItems", "pagerPosition"})
    public static void setPrimeWidgetRecyclerItem(RecyclerView primeItemsRecycler, ArrayList<NewsItem> primeWidgetModels, StoryItemClickListener storyItemClickListener, Map<String, String> gaDimen, ArrayList<NewsItem> totalPrimeWidgetItems, int pagerPosition) {
        primeItemsRecycler.setAdapter(new PrimeWidgetSingleItemAdapter(primeWidgetModels, storyItemClickListener, gaDimen, totalPrimeWidgetItems, pagerPosition));
    }

    @BindingAdapter(value = {"slideItems", "clickListener", "slideShowTitle", "slideShowShareUrl", "gaDimensions"})
    public static void setSlideShowItems(ViewPagerWrapContent viewPagerWrapContent, ArrayList<SlideshowItem> slideshowItems, StoryItemClickListener storyItemClickListener, String slideShowTitle, String slideShowShareUrl, Map<String, String> gaDimen) {
        // The adapter is handed the pager before it is attached, so it can reach the pager once
        // the pager starts requesting pages.
        StorySlideShowPagerAdapter adapter = new StorySlideShowPagerAdapter(slideshowItems, storyItemClickListener, slideShowTitle, slideShowShareUrl, gaDimen);
        adapter.setViewPager(viewPagerWrapContent);
        viewPagerWrapContent.setAdapter(adapter);
    }

    @BindingAdapter(value = {"mutualFundSchemes", "selectedMFReturnPeriod", "mfBottomContainer", "storyClickListener"})
    public static void setMutualFundSchemes(LinearLayout llContainer, MutualFundSchemesObject mutualFundSchemeObject, String selectedPeriod, LinearLayout mfBottomContainer, StoryItemClickListener storyItemClickListener) {
        // Nothing is redrawn when the scheme object or its list is null or empty, leaving any
        // earlier rows in place.
        if (null != mutualFundSchemeObject && null != mutualFundSchemeObject.getArrlistItem() && mutualFundSchemeObject.getArrlistItem().size() > 0) {
            int mfItmesCount = mutualFundSchemeObject.getArrlistItem().size();
            // The bottom container must already carry an Integer under this tag id, since the cast
            // unboxes it. A value of 0 hides the contextual section on every row but the first.
            int contextualFlag = (int) mfBottomContainer.getTag(R.id.mf_contextual_close_open_status);
            llContainer.removeAllViews();
            // The model's own list is sorted in place, so the new order persists in the bound
            // object after this call.
            Collections.sort(mutualFundSchemeObject.getArrlistItem(), getReturnPeriodComparator(selectedPeriod));
            for (int i = 0; i < mfItmesCount; i++) {
                MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject1 = mutualFundSchemeObject.getArrlistItem().get(i);
                // The row is inflated with no parent, so it has no layout params until the
                // MATCH_PARENT / WRAP_CONTENT ones below are set. The 10-unit margins are pixels,
                // as setMargins takes.
                ViewItemStoryMfWidgetItemBinding mfWidgetItemBinding = (ViewItemStoryMfWidgetItemBinding) DataBindingUtil.inflate(LayoutInflater.from(llContainer.getContext()), R.layout.view_item_story_mf_widget_item, null, false);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 10, 0, 10);
                mfWidgetItemBinding.getRoot().setLayoutParams(layoutParams);
                mfWidgetItemBinding.setMutualFundScheme(mutualFundSchemeObject1);
                mfWidgetItemBinding.setClickListener(storyItemClickListener);
                // The same index that chose the sort comparator tells the row which return column
                // to show; an empty label falls back to 4.
                mfWidgetItemBinding.setSelectedPeriod(!TextUtils.isEmpty(selectedPeriod) ? getUpdatedMFPeriodChange(selectedPeriod) : 4);
                if (i != 0 && contextualFlag == 0) {
                    mfWidgetItemBinding.mfContextualItemParentContainer.setVisibility(View.GONE);
                }
                llContainer.addView((mfWidgetItemBinding.getRoot()));
            }
        }
    }

    @BindingAdapter(value = {"nseBseSelectionListener"})
    public static void setNseBseListener(NseBseCompoundButtonNew nseBseCompoundButtonNew, NseBseCompoundButtonNew.OnSelectionChangedListener onSelectionChangedListener) {
        nseBseCompoundButtonNew.setOnCheckChangedListener(onSelectionChangedListener);
    }

    /**
     * Turns the period label into an index from 0 to 6 and returns the matching comparator; for
     * example "6M" maps to 2 and gives SixMonthComparator. The comparators are inner classes, so a
     * new outer MutualFundSchemesObject is created only to construct them.
     */
    private static Comparator<MutualFundSchemesObject.MutualFundSchemeObject> getReturnPeriodComparator(String selectedPeriod) {
        // no period selected sorts by three-year returns
        int selectedReturnValue = !TextUtils.isEmpty(selectedPeriod) ? getUpdatedMFPeriodChange(selectedPeriod) : 4;
        switch (selectedReturnValue) {
            case 0:
                return new MutualFundSchemesObject().new OneMonthComparator();
            case 1:
                return new MutualFundSchemesObject().new ThreeMonthComparator();
            case 2:
                return new MutualFundSchemesObject().new SixMonthComparator();
            case 3:
                return new MutualFundSchemesObject().new OneYearComparator();
            case 4:
                return new MutualFundSchemesObject().new ThreeYearComparator();
            case 5:
                return new MutualFundSchemesObject().new FiveYearComparator();
            case 6:
                return new MutualFundSchemesObject().new SinceLaunchComparator();
            default:
                return new MutualFundSchemesObject().new ThreeYearComparator();
        }
    }

    /**
     * Callers pass only non-empty labels here, because a switch on a null String throws. A label
     * outside the seven listed, including a different case such as "max", falls through to 0, the
     * one-month period.
     */
    private static int getUpdatedMFPeriodChange(String selectedPeriod) {
        switch (selectedPeriod) {
            case "1M":
                return 0;
            case "3M":
                return 1;
            case "6M":
                return 2;
            case "1Y":
                return 3;
            case "3Y":
                return 4;
            case "5Y":
                return 5;
            case "Max":
                return 6;
        }
        return 0;
    }
}
