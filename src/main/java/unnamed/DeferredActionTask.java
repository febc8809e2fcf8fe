/*
 * Packs four untyped arguments and a case id into a Function0 so an analytics-and-navigation
 * action can be built now and run later through invoke(). Case 0 logs a Learn&Grow link click and
 * passes the link to a callback. Case 1 logs a top-strip click through a chain of Firebase
 * bundles, keeps two of them in static fields on ETApp, then either starts a free-trial flow or
 * follows a deep link. Exceptions raised inside invoke() propagate unwrapped, checked ones
 * included.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;

import android.content.Context;
import android.os.Bundle;


import com.et.reader.analytics.AnalyticsData;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.masterClass.models.ItemData;
import com.et.reader.masterClass.models.MasterClassSubItem;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class DeferredActionTask implements Function0 {

    // selects which of the bundled actions invoke() runs
    public final int caseId;
    /**
     * What these hold depends on caseId: for case 0 the sub item, analytics data, item data and a
     * two-argument callback; for case 1 the top strip view, blocker data, action string and deep
     * link. A mismatch shows up as a ClassCastException from invoke().
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredActionTask(Object arg0, Object arg1, Object arg2, Object arg3, int caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0: {
                    MasterClassSubItem subItem = (MasterClassSubItem) this.arg0;
                    AnalyticsData analyticsData = (AnalyticsData) this.arg1;
                    ItemData itemData = (ItemData) this.arg2;
                    Function2 refreshViewCallback = (Function2) this.arg3;

                    // A missing name becomes the empty string, so the event label is never null.
                    String title = subItem.getName();
                    String titleText = "";
                    if (title != null) {
                        titleText = title;
                    }

                    // The shared tracker and the Firebase Analytics instance are created on first
                    // use and reused from the static fields afterwards.
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.firebaseAnalytics == null) {
                        AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
                    }

                    HashMap analyticsParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);

                    com.et.reader.analytics.GaModel clickEvent = new com.et.reader.analytics.GaModel("Learn&Grow", "click_link", titleText, analyticsParams);
                    AnalyticsTracker2.dispatch(clickEvent, AnalyticsTarget.GA_SELDELIX);

                    // The callback runs only when the item has a link; missing link text falls
                    // back to empty, so a link without text still calls invoke("", link).
                    String link = itemData.getLink();
                    if (link != null) {
                        String linkText = itemData.getText();
                        refreshViewCallback.invoke(linkText != null ? linkText : "", link);
                    }

                    return Unit.INSTANCE;
                }
                case 1: {
                    TopStripView topStripView = (TopStripView) this.arg0;
                    DynamicBlockerData blocker = (DynamicBlockerData) this.arg1;
                    String action = (String) this.arg2;
                    String deepLink = (String) this.arg3;

                    // The page location is used as the click label and as all three title
                    // arguments of the page-view bundle below.
                    String carouselTitle = topStripView.getPageLocation();

                    com.et.reader.analytics.GaModel clickEvent = new com.et.reader.analytics.GaModel("Top_strip", "click", carouselTitle, null, null, null, null, null);
                    AnalyticsTracker2.dispatch(clickEvent, AnalyticsTarget.GA_SELDELIX);

                    FirebaseAnalyticsManager.getInstance();
                    // A null blocker type becomes empty before it is used as the item name.
                    String brandName = blocker.getType();
                    if (brandName == null) {
                        brandName = "";
                    }
                    String template = "product_interventions";
                    String placement = "top_strip";

                    // The bundles chain: the view-item-list bundle is wrapped by the select-item
                    // bundle for the main CTA, and that bundle plus the page-view bundle form the
                    // map sent to the GA target.
                    Bundle brandBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(brandName, "", template, placement, carouselTitle);

                    FirebaseAnalyticsManager.getInstance();
                    Bundle ctaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("topstrip_maincta", blocker.getCtaText(), "", brandBundle);

                    FirebaseAnalyticsManager.getInstance();
                    Bundle screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(carouselTitle, carouselTitle, carouselTitle, topStripView.getAnalyticsData());

                    FirebaseAnalyticsManager.getInstance();
                    HashMap selectItemParams = FirebaseAnalyticsManager.getInstance().getSelectItemMap(ctaBundle, screenViewBundle);
                    com.et.reader.analytics.GaModel selectItemEvent = new com.et.reader.analytics.GaModel(selectItemParams);
                    AnalyticsTracker2.dispatch(selectItemEvent, AnalyticsTarget.GA);

                    // Both bundles go into static fields on ETApp, so each run overwrites the
                    // values left by the previous one.
                    ETApp.savedBundle = ctaBundle;
                    ETApp.savedExtras = screenViewBundle;

                    // Trial-eligible users get a trial generated only when the view's context is a
                    // BaseActivity2, and nothing happens otherwise; users who are not eligible are
                    // sent to the deep link instead.
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        Context context = topStripView.context;
                        BaseActivity2 baseActivity = context instanceof BaseActivity2 ? (BaseActivity2) context : null;
                        if (baseActivity != null) {
                            baseActivity.generateUserTrial("home topStrip", "", action, "");
                        }
                    } else {
                        DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(topStripView.context, deepLink);
                    }

                    return Unit.INSTANCE;
                }
            }
            // Case ids without a body here (their bodies are in DeferredActionTaskLibraryKinds) end with Unit.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is unchecked because of generic erasure, so the original throwable is rethrown
     * as-is without being declared or wrapped; the RuntimeException return type only lets callers
     * write throw so the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
