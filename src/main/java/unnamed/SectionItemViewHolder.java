/*
 * Row view holder for a prime section list that, on click, routes the item by testing its deep
 * link with StringsKt.C against a chain of markers: gift subscription, prime-exclusive,
 * special-stories, prime listing, stocktalk and offers each open their own screen, and anything
 * else goes to the deep-link router. The first passing test wins, so the order of the checks
 * decides the screen. Before navigating, most branches call trackClick, which copies the adapter's
 * click-stream properties, tags them with the product's content type and hands one event to the
 * analytics helpers.
 */
package unnamed;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.SectionItem;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SectionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Source of the context, item list and navigation control used by both methods.
     */
    public final PrimeSectionAdapter sectionAdapter;
    public final ItemBinding4 binding;

    public SectionItemViewHolder(PrimeSectionAdapter sectionAdapter, ItemBinding4 itemBinding4) {
        super(itemBinding4.getRoot());
        itemBinding4.getClass();
        this.sectionAdapter = sectionAdapter;this.binding=itemBinding4;
    }
    /**
     * Called from onClick only after the null deep-link check, so value.getClass below does not
     * fail on that path.
     */
    public final void trackClick(GADimensions.PRODUCT_TYPE productType, SectionItem item) {
        productType.getClass();
        String value = item.getDeepLink();
        String contentTypeRaw = GADimensions.getETProductContentType(productType);
        Map placementProperties = this.sectionAdapter.navigationControl.getClickStreamProperties();
        placementProperties.getClass();
        // A copy, so tagging the content type does not write into the navigation control's own
        // map; insertion order is kept.
        LinkedHashMap mutableMap = new LinkedHashMap(placementProperties);
        GADimensions.INSTANCE.setProductContentType(mutableMap, contentTypeRaw);
        Map primeL2PlacementProperties = GADimensions.getPrimeL2ProductGaDimension(this.sectionAdapter.context, contentTypeRaw);
        value.getClass();
        // Links that pass StringsKt.C for stocktalk with the case flag true get the StockTalk
        // category; all others get the plain one.
        String category = StringsKt.C(value, "stocktalk", true) ? "AOS Prime Top Nav StockTalk" : "AOS Prime Top Nav";

        // The gift path is chosen by the item's tn compared ignoring case, not by the deep link,
        // and its page name depends on ETApp.isGiftEligible.
        if ("giftSubscription".equalsIgnoreCase(item.tn)) {
            String pageName = ETApp.isGiftEligible ? "Gift Subscription_Influencer" : "Gift Subscription_Normal";


            // The gift event carries only the prime L2 properties, filtered by
            // AppUtils.nonNullPairs; the tagged copy is not used here.
            StringUtils.trackGaEvent(new GaEventModel(pageName, "Gifting flow initiated", "ETPrime feature page click", AppUtils.nonNullPairs(primeL2PlacementProperties)), AnalyticsTarget.GA_SELDELIX);
        } else {
            String pageName = item.getName();
            // Only MARKET_GPT and AIBYTZ get a suffix joined to the page name through concatPair.
            if (productType == GADimensions.PRODUCT_TYPE.MARKET_GPT)
                pageName = CompatHelpers.concatPair(pageName, " Market_GPT");
            else if (productType == GADimensions.PRODUCT_TYPE.AIBYTZ)
                pageName = CompatHelpers.concatPair(pageName, " AIBytz_Discovery");

            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            String action = CompatHelpers.concatPair(item.getName(), "_Click");


            // item.dn is preferred when non-null, else the section name.
            String itemName = item.dn != null ? item.dn : item.getSectionName();
            // Click parameters combine the item name, the fixed page Prime-Home Page V2, the deep
            // link and the tagged copy, then gain the common click-stream properties.
            HashMap map = Utility.buildAnalyticsParams(itemName, "Prime-Home Page V2", value, mutableMap);
            ClickStreamCustomDimension.setCommonProperties(map);
            tracker.getClass();
            AnalyticsTracker2.trackWithMap(category, action, pageName, primeL2PlacementProperties, map, AnalyticsTarget.GA_SELDELIX);
        }
    }
    @Override
    public final void onClick(View view) {
        Context context = this.sectionAdapter.context;

        // The item at this row's absolute adapter position must be a non-null SectionItem;
        // getClass and the cast fail otherwise.
        Object item = this.sectionAdapter.items.get(getAbsoluteAdapterPosition());
        item.getClass();
        SectionItem sectionItem = (SectionItem) item;
        String deepLink = sectionItem.getDeepLink();
        // A section without a deep link is ignored.
        if (deepLink == null) return;
        // Order matters: a link passing more than one test is handled by the first branch here.
        if (StringsKt.C(deepLink, "giftSubscription", true)) {
            GADimensions.PRODUCT_TYPE productType = GADimensions.PRODUCT_TYPE.OTHER;
            // Tracked as OTHER; which event trackClick sends still depends on the item's tn.
            trackClick(productType, sectionItem);
            GiftSubscriptionFullPageFragment giftSubscriptionFullPageFragment = new GiftSubscriptionFullPageFragment();
            giftSubscriptionFullPageFragment.sectionItem = sectionItem;
            giftSubscriptionFullPageFragment.isNavigationHidden = true;
            giftSubscriptionFullPageFragment.pageLabel = "ETPrime feature page click";
            // Each fragment branch requires the context to be a BaseActivity2; any other context
            // fails the cast.
            context.getClass();
            ((BaseActivity2) context).openFragment(giftSubscriptionFullPageFragment);
        } else if (StringsKt.C(deepLink, "prime-exclusive", true)) {
            trackClick(GADimensions.PRODUCT_TYPE.PRIME, sectionItem);
            PrimeTabbedFragment primeTabbedFragment = new PrimeTabbedFragment();
            primeTabbedFragment.sectionItem = sectionItem;
            primeTabbedFragment.isNavigationHidden = true;
            context.getClass();
            ((BaseActivity2) context).openFragment(primeTabbedFragment);
        } else if (StringsKt.C(deepLink, "special-stories/", true)) {

            // What follows drops trailing empty entries from the list that regex.f returns.
            Regex regex = new Regex("special-stories/");
            Collection collection;
            List split = regex.f(deepLink);
            if (!split.isEmpty()) {
                ListIterator listIterator = split.listIterator(split.size());
                while (true) {
                    // Walks back from the end to the last non-empty entry; if none exists, or the
                    // list is empty, the result is EmptyList.
                    if (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            // After previous(), nextIndex is the index of the entry just returned,
                            // so +1 is how many to keep: for [a, hbr, ""] it is 1, giving take 2
                            // and [a, hbr].
                            collection = CollectionsKt.take(split, listIterator.nextIndex() + 1);
                            break;
                        }
                    } else {
                        collection = EmptyList.INSTANCE;
                        break;
                    }
                }
            } else {
                collection = EmptyList.INSTANCE;
            }
            String[] strArr = (String[]) collection.toArray(new String[0]);
            PrimeTabbedFragment primeTabbedFragment2 = new PrimeTabbedFragment();
            primeTabbedFragment2.customTitle = sectionItem.getName();
            // At least two entries are needed: entry 1 fills the subtype placeholder of the
            // special list URL; otherwise overrideUrl stays unset and nothing is tracked.
            if (strArr.length > 1) {

                FeedConfigRepository.INSTANCE.getClass();
                primeTabbedFragment2.overrideUrl = kotlin.text.StringsKt.replace(FeedConfigRepository.getSpecialListUrl(), "{subtype}", strArr[1], false);
                // Only hbr and intelligent-investing subtypes are tracked; other subtypes open
                // without a click event.
                if ("hbr".equalsIgnoreCase(strArr[1])) {
                    trackClick(GADimensions.PRODUCT_TYPE.HBR, sectionItem);
                } else if ("intelligent-investing".equalsIgnoreCase(strArr[1])) {
                    trackClick(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST, sectionItem);
                }
            }
            primeTabbedFragment2.sectionItem = sectionItem;
            primeTabbedFragment2.isNavigationHidden = true;
            context.getClass();
            ((BaseActivity2) context).openFragment(primeTabbedFragment2);
        } else if (StringsKt.C(deepLink, "prime/listing", true)) {
            trackClick(GADimensions.PRODUCT_TYPE.PREMIUM, sectionItem);
            NewsListFragment newsListFragment = new NewsListFragment();
            newsListFragment.sectionItem = sectionItem;
            newsListFragment.isNavigationHidden = true;
            context.getClass();
            ((BaseActivity2) context).openFragment(newsListFragment);
        } else if (StringsKt.C(deepLink, "stocktalk", true)) {
            trackClick(GADimensions.PRODUCT_TYPE.STOCK_TALK, sectionItem);
            // Stocktalk opens live streaming with the configured URL instead of a fragment.
            TextFormatUtils.openLiveStreaming(context, FeedConfigRepository.INSTANCE.getStockTalkUrl2(), "Prime-Home Page V2_StockTalk", false);
        } else if (StringsKt.C(deepLink, "offers", true)) {
            trackClick(GADimensions.PRODUCT_TYPE.OTHER, sectionItem);

            SubscriptionUISdkUtility.getInstance().getClass();
            // Subscribed users go to the benefits page, users eligible for a free trial to the
            // redeem_benefits screen, and everyone else to the plan page.
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                Utility.openBenefitsPage(context, this.sectionAdapter.navigationControl, "");
            } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                context.getClass();
                ((BaseActivity2) context).openScreen("referral_discovery", "redeem_benefits", sectionItem.getGA(), "redeem_benefits");
            } else {

                AnalyticsData analyticsData = new AnalyticsData("referral_discovery", "redeem_benefits", "");
                FirebaseAnalyticsManager.getInstance();
                String ga = sectionItem.getGA();
                // A null GA throws here, before any bundle is built.
                ga.getClass();
                String ga2 = sectionItem.getGA();
                ga2.getClass();
                // The view-item-list bundle is passed into the select-item bundle builder; the
                // page-view bundle is built on its own, and both go to showPlanPage.
                Bundle buildBrandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(ga, ga2, "redeem_benefits", "prime", "prime_listing");
                FirebaseAnalyticsManager.getInstance();
                Bundle buildBenefitsBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("redeem_benefits", sectionItem.getGA(), "", buildBrandItemBundle);
                FirebaseAnalyticsManager.getInstance();
                String ga3 = sectionItem.getGA();
                ga3.getClass();
                Bundle buildScreenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(ga3, "prime", "redeem_benefits", analyticsData);


                GADimensions dimensions = GADimensions.INSTANCE;
                Map deeplinkPojoParamsMap = dimensions.getPrimeL2TabGaDimension(context);
                // A copy of the prime L2 tab dimensions, so last_source is added without changing
                // the returned map.
                LinkedHashMap mutableMap = new LinkedHashMap(deeplinkPojoParamsMap);
                mutableMap.put("last_source", "redeem_benefits");

                MessageConfigData deeplinkPojo = MessageConfigHolder.config;
                SubscriptionPlanHelper.showPlanPage(context, "", sectionItem.getName(), mutableMap, null, buildBenefitsBundle, buildScreenViewBundle, false);

            }
        } else {
            // These tests pass false as the case flag; unmatched links are routed without a click
            // event.
            if (StringsKt.C(deepLink, "stockreports", false)) {
                trackClick(GADimensions.PRODUCT_TYPE.STOCK_REPORT, sectionItem);
            } else if (StringsKt.C(deepLink, "ai-bytz", false)) {
                trackClick(GADimensions.PRODUCT_TYPE.AIBYTZ, sectionItem);
            } else if (StringsKt.C(deepLink, "stock-market-gpt", false)) {
                trackClick(GADimensions.PRODUCT_TYPE.MARKET_GPT, sectionItem);
            } else if (StringsKt.C(deepLink, "bigbulls", false)) {
                trackClick(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO, sectionItem);
            } else if (StringsKt.C(deepLink, "epaper", false)) {
                trackClick(GADimensions.PRODUCT_TYPE.EPAPER, sectionItem);
            } else if (StringsKt.C(deepLink, "wealth", false)) {
                trackClick(GADimensions.PRODUCT_TYPE.WEALTH_EDITION, sectionItem);
            }
            DeepLinkingManager router = DeepLinkingManager.getInstance();
            SharedPreferences sharedPreferences = AppPreferences.prefs;

            router.handleInternalDeepLinkingSupport(context, !CommonListenerStore.isDeepLink(deepLink) ? "etandroidapp://".concat(deepLink) : deepLink);
        }
    }
}
