/*
 * Handles clicks for many unrelated list rows with one View.OnClickListener class. The kind field
 * picks a branch in onClick. That branch casts first and second to the holder, adapter or item it
 * expects, so their order depends on the kind, and it uses position as the row index. Six branches
 * send an event through AnalyticsTracker and then navigate: they open a stream URL, swap in a
 * fragment, share, follow a deep link or show a dialog. The other branches forward the click to a
 * callback or update a selection. Kind 7, and any kind outside 0–11, does nothing.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.util.Utility;


import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.company.model.MFItem;
import com.et.reader.company.model.SPItem;
import com.et.reader.edition.model.Editions;
import com.et.reader.edition.model.WealthEdEnum;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeBenefitsWidgetModel;
import com.et.reader.quickReads.modals.SectionItem;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.screener.model.ScreenerMasterList;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.ResultItem;
import com.et.reader.views.liveStream.UserData;

import in.til.ui.subscription.model.pojo.TestimonialContent;
import in.til.ui.subscription.view.fragments.TestimonialDialogFragment;
import in.til.ui.subscription.view.viewholder.FaqViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It must match the runtime types of first and second, or the
     * casts there throw ClassCastException.
     */
    public final int kind;
    /**
     * Zero-based row index. Some branches add 1 for their analytics labels, and kinds 9 and 11 use
     * it to index into a list.
     */
    public final int position;
    public final Object first;
    public final Object second;

    /**
     * All three constructors set the same four fields; only the order of the parameters differs.
     */
    public ItemClickListener(int position, Object first, Object second, int kind) {
        this.kind = kind;
        this.position = position;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ScreenerCategoryField model = (ScreenerCategoryField) first;
                ScreenerFieldViewHolder holder = (ScreenerFieldViewHolder) second;
                // Fields without a source field name are ignored, and the listener is not told
                // about the click.
                if (model.getSourceFieldName() != null) {
                    holder.getListener().onFieldClicked(model, position);
                }
                return;
            }
            case 1: {
                LiveStreamItemView holder = (LiveStreamItemView) first;
                Context ctx = holder.hostContext;
                ResultItem item = (ResultItem) second;
                LiveStreamItemView.trackLiveStreamEvent(item, position, "Click");
                Meta meta = item.getMeta();
                UserData userData = meta == null ? null : meta.getUserData();
                Integer expertId = userData == null ? null : userData.getExpertID();
                // The expert ID decides the source tag. An ID of 133 gives "StockTalk"; a null or
                // any other ID gives "LiveStream". The tag becomes the suffix of the name passed
                // to openLiveStreaming.
                String side = (expertId != null && expertId == 133) ? "StockTalk" : "LiveStream";
                com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel vm = holder.viewModel;
                // The home-page timer is stopped before the stream screen is opened.
                if (vm != null) vm.stopRunningTimer();

                Integer status = item.getEventStatus();
                // A null status, or any status other than 3, takes the recorded-event URL. Only
                // status 3 takes the live URL.
                if (status == null || status != 3) {
                    FeedConfigRepository singleton = FeedConfigRepository.shared;
                    Meta meta1 = item.getMeta();
                    UserData userData1 = meta1 == null ? null : meta1.getUserData();
                    // String.valueOf on a null Integer gives the text "null", so a missing expert
                    // reaches the URL builder as "null".
                    String eid = String.valueOf(userData1 == null ? null : userData1.getExpertID());
                    String evId = item.getEventId();
                    // This branch turns a null event id or seo name into "". The live branch
                    // below, and kind 2, pass them through unchanged.
                    if (evId == null) evId = "";
                    String code = item.getSeoName();
                    String url = singleton.getRecordedEventUrl2(eid, evId, code == null ? "" : code);
                    TextFormatUtils.openLiveStreaming(ctx, url, "MktsHomeWidget_" + side, false);
                } else {
                    FeedConfigRepository singleton = FeedConfigRepository.shared;
                    String url = singleton.getLiveEventUrl2(item.getEventId(), item.getSeoName());
                    TextFormatUtils.openLiveStreaming(ctx, url, "MktsHomeWidget_" + side, false);
                }
                return;
            }
            case 2: {
                LiveStreamDialog holder = (LiveStreamDialog) first;
                Context ctx = holder.mContext;
                ResultItem item = (ResultItem) second;
                String stat = String.valueOf(item.getEventStatus());
                final String statusend;
                // String.valueOf turns a null status into "null". Statuses "3" and "5" map to
                // "Live" and "Recorded"; anything else leaves statusend null for the dimensions.
                if (stat.equals("3"))
                    statusend = "Live";
                else if (stat.equals("5"))
                    statusend = "Recorded";
                else statusend = null;

                com.et.reader.analytics.AnalyticsTracker singleton = com.et.reader.analytics.AnalyticsTracker.getInstance();
                // The local variable shadows the field and is one-based. For example, position 0,
                // event "E1", title "T" and expert 7 give the label
                // "Video-Link=1/Title=VID-E1-T/Expert ID=7".
                int position = this.position+1;
                String eventId = item.getEventId();
                String title = item.getTitle();
                Meta meta = item.getMeta();
                UserData userData = meta == null ? null : meta.getUserData();
                Integer integer = userData == null ? null : userData.getExpertID();
                String label = "Video-Link="+position+"/Title=VID-"+eventId+"-"+title+"/Expert ID="+integer;

                GADimensions single = GADimensions.INSTANCE;
                String eventId1 = item.getEventId();
                Meta meta1 = item.getMeta();
                UserData userData1 = meta1 == null ? null : meta1.getUserData();
                Integer expertID = userData1 == null ? null : userData1.getExpertID();
                Map<String, String> dims = single.getEtLiveStreamGaDimensions(eventId1, statusend, String.valueOf(expertID));
                singleton.trackEvent("ETLive-Core", "Click", label, dims, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel vm = holder.viewModel;
                if (vm != null) vm.stopRunningTimer();

                Integer status = item.getEventStatus();
                if (status == null || status != 3) {
                    FeedConfigRepository singleton1 = FeedConfigRepository.shared;
                    Meta meta2 = item.getMeta();
                    UserData userData2 = meta2 == null ? null : meta2.getUserData();
                    Integer eid = userData2 == null ? null : userData2.getExpertID();
                    String text = singleton1.getRecordedEventUrl2(String.valueOf(eid), item.getEventId(), item.getSeoName());
                    // Unlike kind 1, no source tag is passed here, and a null event id or seo name
                    // is passed through unchanged.
                    TextFormatUtils.openLiveStreaming(ctx, text, null, false);
                } else {
                    FeedConfigRepository singleton1 = FeedConfigRepository.shared;
                    String text = singleton1.getLiveEventUrl2(item.getEventId(), item.getSeoName());
                    TextFormatUtils.openLiveStreaming(ctx, text, null, false);
                }
                return;
            }
            case 3: {
                ScreenerMasterList item = (ScreenerMasterList) first;
                ScreenerCollectionHolder holder = (ScreenerCollectionHolder) second;
                com.et.reader.analytics.AnalyticsTracker singleton = com.et.reader.analytics.AnalyticsTracker.getInstance();
                String label = "Collection List=" + item.getName();
                int position = this.position+1;
                // Worked example: position 2 and the name "Growth" give the label "3-Growth".
                String xx = position + "-" + item.getName();
                GADimensions single = GADimensions.INSTANCE;
                String str = item.getName();
                Map<String, String> gaDimension = single.getScreenerGaDimension("screener-collection", str, "screener-home");
                singleton.trackEvent("AOS Screener Clicks",label, xx, gaDimension, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                com.et.reader.screener.fragment.ScreenerParticularsFragment fragment = com.et.reader.screener.fragment.ScreenerParticularsFragment.getInstance(item.getScreenerId());
                Context ctx = holder.mContext;
                ((BaseActivity) ctx).changeFragment(fragment, null, false, true, false);
                return;
            }
            case 4: {
                NewsItem item = (NewsItem) first;
                StoryPagerAdapter2 holder = (StoryPagerAdapter2) second;
                com.et.reader.analytics.AnalyticsTracker singleton = com.et.reader.analytics.AnalyticsTracker.getInstance();
                // Here the position is not shifted to one-based. Position 0 with wu "abc" gives
                // "0-share-abc".
                String xx = position + "-share-" + item.getWu();
                GADimensions single = GADimensions.INSTANCE;
                Context ctx = holder.context;
                Map<String, String> subscriberHomeGADimension = single.getSubscriberHomeGADimension(item, ctx);
                singleton.trackEvent("HP_ETPrime", "Click", xx, subscriberHomeGADimension, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                com.et.reader.primehome.view.primeWidget.WidgetIconHelper.shareArticle(ctx, item);
                return;
            }
            case 5: {
                MfOwnershipOverviewItem holder = (MfOwnershipOverviewItem) first;
                MFItem item = (MFItem) second;
                com.et.reader.analytics.AnalyticsTracker singleton = com.et.reader.analytics.AnalyticsTracker.getInstance();
                int p = position+1;
                // For position 0 the label is "Clicks List - 1".
                String xx = "Clicks List - ".concat(String.valueOf(p));
                CompanyDetailViewModel cvm = holder.viewModel;
                // If the holder has no view model, trackEvent receives a null label and null
                // dimensions.
                String e = cvm != null ? cvm.getCompanyNameAndId() : null;
                CompanyDetailViewModel cvm1 = holder.viewModel;
                Map<String, String> gaDimension = cvm1 != null ? cvm1.getCompanyPageGADimension(null) : null;
                singleton.trackEvent("MF Ownership",xx, e, gaDimension, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                MutualFundDetailFragment frag = new MutualFundDetailFragment();
                NavigationControl navContol = holder.navigationControl;
                // The navigation control and scheme are set on the new fragment before it is
                // handed to changeFragment.
                frag.navigationControl = navContol;
                String schemeId = item.getSchemeId();
                String mfName = item.getSchemeName();
                frag.setSchemeId(schemeId, mfName);
                Context ctx = holder.context;
                ((BaseActivity) ctx).changeFragment(frag);
                return;
            }
            case 6: {
                OverviewPeersItem holder = (OverviewPeersItem) first;
                SPItem item = (SPItem) second;
                com.et.reader.analytics.AnalyticsTracker singleton = com.et.reader.analytics.AnalyticsTracker.getInstance();
                int p = position+1;
                String xx = "Clicks List - ".concat(String.valueOf(p));
                CompanyDetailViewModel cvm = holder.viewModel7;
                String e = cvm != null ? cvm.getCompanyNameAndId() : null;
                CompanyDetailViewModel cvm1 = holder.viewModel7;
                Map<String, String> gaDimension = cvm1 != null ? cvm1.getCompanyPageGADimension(null) : null;
                singleton.trackEvent("Peers Comparison",xx,e,gaDimension,com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                com.et.reader.company.view.NewCompanyDetailFragment frag = new com.et.reader.company.view.NewCompanyDetailFragment();
                NavigationControl navContol = holder.navigationControl;
                frag.navigationControl = navContol;

                String compId = item.getCompanyId();
                // The company id and type are copied only when they are non-null and non-empty.
                // Otherwise the fragment keeps whatever value those fields already hold.
                if (compId != null && compId.length() != 0) {
                    String id = item.getCompanyId();
                    frag.companyId = id;
                }
                // compId is reused to hold the company type.
                compId = item.getCompanyType();
                if (compId != null && compId.length() != 0) {
                    String id = item.getCompanyType();
                    frag.companyType = id;
                }
                Context ctx = holder.context;
                ((BaseActivity)ctx).changeFragment(frag);
                return;
            }
            case 8: {
                QrCategoriesListAdapter adapter = (QrCategoriesListAdapter) first;
                SectionItem item = (SectionItem) second;
                // The adapter's delegate must be a HomeQrCategoriesAdapter, or this cast throws.
                HomeQrCategoriesAdapter handler = (HomeQrCategoriesAdapter) adapter.delegate;
                handler.onSectionItemClicked(item, position);
                return;
            }
            case 9: {
                PrimeBenefitsBanner holder = (PrimeBenefitsBanner) first;
                PrimeBenefitsWidgetModel item = (PrimeBenefitsWidgetModel) second;
                com.et.reader.analytics.AnalyticsTracker singleton = com.et.reader.analytics.AnalyticsTracker.getInstance();
                NewsItem newsItem = holder.newsItem;
                ArrayList<PrimeBenefitsWidgetModel.Benefits> benefitsList = item.getBenefitsList();
                // The same position indexes the benefits list here and again for the deep link. A
                // position outside the list throws IndexOutOfBoundsException before anything is
                // tracked.
                String tileName = benefitsList.get(position).getTileName();
                if (tileName == null) tileName = "";
                // A null tile name gives the label "All benefits on Scroll Carousel_" with nothing
                // after the underscore.
                String item2 = "All benefits on Scroll Carousel_" + tileName;
                GaModel gaModel = new GaModel();
                gaModel.setGaCategory("Prime Distribution - Main Android");
                gaModel.setGaAction("Clicks - Article End - Articleshow");
                gaModel.setGaLabel(item2);
                GADimensions gaDimension = GADimensions.INSTANCE;
                Map<String, String> dim = gaDimension.getArticleShowPageWidgetGADimension(newsItem);
                Map<String, String> res = AppUtils.nonNullPairs(dim);
                gaModel.setGaDimension(res);
                // This branch alone sends a GaModel, and it uses the GA strategy instead of
                // GA_SELDELIX.
                singleton.trackEvent(gaModel, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA);

                DeepLinkingManager router = DeepLinkingManager.getInstance();
                Context ctx = holder.context;
                ArrayList<PrimeBenefitsWidgetModel.Benefits> benefitsList1 = item.getBenefitsList();
                String deeplink = benefitsList1.get(position).getDeeplink();
                router.handleInternalDeepLinkingSupport(ctx, deeplink);
                return;
            }
            case 10: {
                SubSettingAdapter adapter = (SubSettingAdapter) first;
                SubtitleTrack track = (SubtitleTrack) second;
                // selectItem runs first, then the adapter records the clicked position as
                // selected.
                adapter.selectItem(track);
                adapter.selectedPosition = position;
                return;
            }
            case 11: {
                List item = (List) first;
                StoryPagerAdapter holder = (StoryPagerAdapter) second;
                // first is the testimonial list, indexed by position. A null entry opens no
                // dialog.
                TestimonialContent testimonial = (TestimonialContent) item.get(position);
                if (testimonial != null) {
                    TestimonialDialogFragment frag = new TestimonialDialogFragment();
                    frag.setTestimonial(testimonial);
                    frag.setStyle(2, R.style.SubscriptionBottomSheetStyle);
                    // holder.fragment must be a Fragment attached to an activity, or requireActivity
                    // throws IllegalStateException.
                    FragmentActivity activity = holder.getFragment().requireActivity();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Showing the dialog needs the activity's support FragmentManager, so
                    // holder.getFragment() must be attached, as the comment above requires.
                    frag.show(supportFragmentManager, "");
                }
                return;
            }
        }
    }

    /**
     * Same fields as the other constructors, with first passed before position.
     */
    public ItemClickListener(Object first, int position, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.position = position;
        this.second = second;
    }

    /**
     * Same fields as the other constructors, with position passed after both objects.
     */
    public ItemClickListener(Object first, Object second, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
