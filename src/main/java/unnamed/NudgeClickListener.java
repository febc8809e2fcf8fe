/*
 * Handles taps on the top nudge banner: kind 0 is the dismiss control and any other value is the
 * main call to action. Both paths log a GA event labelled with the blocker type, the page and the
 * headline. Dismiss records today's date in user settings and hides the banner. The call to action
 * logs a select-item event, then opens either the blocker's deep link or the subscription plan
 * page.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.util.Utils;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.MessageConfigData;

import java.util.HashMap;

public final class NudgeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, where 0 means dismiss.
     */
    public final int kind;
    public final TopNudgeView host;
    public final com.et.reader.activities.databinding.GenericNudgeViewBinding views;

    public NudgeClickListener(TopNudgeView view, com.et.reader.activities.databinding.GenericNudgeViewBinding viewHolder, int i) {
        this.kind = i;
        this.host = view;
        this.views = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
        com.et.reader.activities.databinding.GenericNudgeViewBinding viewHolder = this.views;
        TopNudgeView topNudgeView = this.host;
        switch (i) {
            case 0: {
                DynamicBlockerData dynamicBlockerData = topNudgeView.getBlocker();
                // A null blocker still yields a label, because string concatenation writes null,
                // for example "null | Home Page | Headline".
                String str2 = (dynamicBlockerData != null ? dynamicBlockerData.getType() : null) + " | Home Page | " + viewHolder.tvHeadline.getText();
                GaModel dismissModel = new GaModel("Platform Nudge - Android", "Banner Dismiss", str2, null, null, null, null, null);
                AnalyticsTracker2.getInstance();
                AnalyticsTracker2.dispatch(dismissModel, target);
                // The date is written only when one is available, under the show-later preference
                // key. A missing date leaves the stored value unchanged.
                String date = AppUtils.getTodayDate();
                if (date != null) {
                    SharedPreferences preferences = Utils.getmSettings();
                    ETApplication application = ETApplication.instance;
                    Utils.writeToUserSettingsPreferencesWithApply(application, "PLATFORM_GENERIC_NUDGE_SHOW_LATER_CLICK_DATE", date);
                }
                // Hides the banner after logging, whether or not the date was saved.
                topNudgeView.updateVisibility(false);
                return;
            }
            default: {
                DynamicBlockerData blocker = topNudgeView.getBlocker();
                // Extra analytics data from the host view, passed to the select-item event in both
                // branches.
                Bundle ema = topNudgeView.getAnalyticsBundle();
                String str = blocker != null ? blocker.getType() : null;
                AppCompatTextView text = viewHolder.tvHeadline;
                AppCompatTextView cta = viewHolder.btnCta;
                String label = str + " | Home Page | " + text.getText();
                GaModel clickModel = new GaModel("Platform Nudge - Android", "Banner Click", label, null, null, null, null, null);
                AnalyticsTracker2.getInstance();
                AnalyticsTracker2.dispatch(clickModel, target);
                String ctaDeeplink = topNudgeView.getBlocker() != null ? topNudgeView.getBlocker().getCtaDeeplink() : null;
                // A non-empty deep link chooses in-app navigation; a null or empty one falls back
                // to the plan page.
                if (ctaDeeplink != null && ctaDeeplink.length() != 0) {
                    FirebaseAnalyticsManager.getInstance();
                    String type;
                    // A missing blocker or type is replaced by an empty type before the item-list
                    // bundle is built.
                    if (topNudgeView.getBlocker() == null || (type = topNudgeView.getBlocker().getType()) == null) {
                        type = "";
                    }
                    Bundle ema3 = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(type, "", "product_interventions", "top_nudge", "Home Page");
                    FirebaseAnalyticsManager.getInstance();
                    // Builds the select-item bundle from the CTA text, nested with the item-list
                    // bundle. This bundle is both logged and handed on.
                    Bundle ctaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("top_nudge_maincta", cta.getText().toString(), "", ema3);
                    FirebaseAnalyticsManager.getInstance();
                    HashMap eventMap = AnalyticsTracker.buildSelectItemEvent(ctaBundle, ema);
                    AnalyticsTracker2.dispatch(new GaModel(eventMap), target);
                    // Saves the select-item bundle and the host's analytics bundle in static
                    // fields of the application class before the deep link is handled.
                    ETApp.savedBundle = ctaBundle;
                    ETApp.savedExtras = ema;
                    DeepLinkingManager instance = DeepLinkingManager.getInstance();
                    Context context = topNudgeView.getContext();
                    instance.handleInternalDeepLinkingSupport(context, topNudgeView.getBlocker() != null ? topNudgeView.getBlocker().getCtaDeeplink() : null);
                } else {
                    String obj = cta.getText().toString();
                    FirebaseAnalyticsManager.getInstance();
                    String type;
                    if (topNudgeView.getBlocker() == null || (type = topNudgeView.getBlocker().getType()) == null) {
                        type = "";
                    }
                    Bundle ema2 = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(type, "", "product_interventions", "top_nudge", "Home Page");
                    FirebaseAnalyticsManager.getInstance();
                    Bundle ctaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("top_nudge_maincta", obj, "", ema2);
                    // Custom-dimension data for the subscription CTA is merged into the logged
                    // event and is also passed to the plan page.
                    HashMap s = ClickStreamCustomDimension.getCDPDataForSubsCTA(obj, "", "Platform Nudge");
                    FirebaseAnalyticsManager.getInstance();
                    HashMap eventMap = AnalyticsTracker.buildSelectItemEvent(ctaBundle, ema);
                    AnalyticsTracker2.dispatch(new GaModel(s, eventMap), target);
                    MessageConfigData messageConfigData = MessageConfigHolder.config;
                    // Opens the plan page with the source label, the custom dimensions and both
                    // analytics bundles.
                    SubscriptionPlanHelper.showPlanPage(topNudgeView.hostContext, "Platform Nudge", "", null, s, ctaBundle, topNudgeView.getAnalyticsBundle(), false);
                }
                return;
            }
        }
    }
}
