/*
 * MultiTypeClickListenerLibraryKinds: the kinds 2, 4, 8 and the default branch of MultiTypeClickListener, which no code of the project
 * creates (nothing in the tree creates them): a copy of code that stands twice.
 * Moved here unchanged from MultiTypeClickListener; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.edition.adapter.WealthEditionGridAdapter;

import com.et.reader.manager.FirebaseAnalyticsManager;

import androidx.lifecycle.ViewModelKt;
import com.et.reader.util.Utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.binding.PlanBenefitBinding;
import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.markets.traderecos.views.SsoStatus;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.edition.model.WealthEdData;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.NewsBaseFragment;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.fragments.market.CommodityFragment;
import com.et.reader.fragments.market.CurrencyDetailFragment;
import com.et.reader.fragments.market.ForexFragment;
import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.market.fragments.MoversFragmentNew;
import com.et.reader.market.fragments.TopNavBottomSheet;
import com.et.reader.models.Commodity;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.watchlist.models.WatchlistDetailData;
import com.et.reader.watchlist.views.WatchlistEditFragment;

import in.til.core.TilSDK;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.databinding.FragmentPlanAssistanceBinding;
import in.til.ui.subscription.model.common.PlanAssistanceConfig;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.FAQModel;
import in.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest;
import in.til.ui.subscription.model.pojo.SDKConfigModel;
import in.til.ui.subscription.sso.utils.CheckUserExistCallback;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;
import in.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet;
import in.til.ui.subscription.sso.views.fragment.PlansFullPageFragment;
import in.til.ui.subscription.sso.views.fragment.BottomSheetAuthListener;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextInputEditText;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText;
import in.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet;
import in.til.ui.subscription.view.viewholder.FaqViewHolder;
import in.til.ui.subscription.viewmodel.ContactVerifyViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

/**
 * Click listener shared by several views; {@code kind} selects the behaviour and
 * the two data fields carry the objects that behaviour works on.
 */
public final class MultiTypeClickListenerLibraryKinds implements View.OnClickListener {
    /**
     * The value picks the branch in onClick: 2, 4 and 8 have their own branches, and every other
     * value falls to the default FAQ toggle branch.
     */
    public final int kind;
    /**
     * The casts in each branch decide what data1 must hold: the fragment, provider, adapter or
     * view holder that owns the clicked view. A kind that does not match the stored objects fails
     * with ClassCastException only when a click arrives, not at construction.
     */
    public final Object data1;
    /**
     * Holds the second object for the branch: the card binding, the view holder or the FAQ item,
     * cast the same way at click time.
     */
    public final Object data2;
    public MultiTypeClickListenerLibraryKinds(int kind, Object data1, Object data2) {
        this.kind = kind;
        this.data1 = data1;
        this.data2 = data2;
    }
    @Override
    public final void onClick(View it) {
        // Never reassigned, so every use of source in branch 2 passes this same value for the
        // event label and the launch arguments.
        String source = "";
        switch (kind) {
            case 2: {
                // The activity casts need the fragment attached to a FreeTrialActivity. If it is
                // detached, requireActivity throws IllegalStateException; if the host is another
                // activity, the cast throws ClassCastException.
                TrialOnboardingFragment this$03 = (TrialOnboardingFragment) data1;
                OnboardingCardBinding $this_apply = (OnboardingCardBinding) data2;
                FreeTrialActivity argxFreeTrialActivity = (FreeTrialActivity) this$03.requireActivity();
                // The event is sent before the trial launch. Its action wraps the author text: an
                // author text of "Daily" gives "onboarding_popup Daily Click".
                argxFreeTrialActivity.trackEvent("onboarding_popup " + $this_apply.authorText.getText() + " Click", "Carousel Image", source);
                ((BaseActivity) this$03.requireActivity()).launchFreeTrial("onboarding_popup screen", source, $this_apply.authorText.getText().toString(), source);
                break;
            }
            case 4: {
                // The insight is looked up by the holder's absolute adapter position, so the
                // lookup follows the holder's current place in the list rather than the position
                // it had when bound.
                InsightsProvider this$05 = (InsightsProvider) data1;
                InsightViewHolder $holder2 = (InsightViewHolder) data2;
                Insight insight = this$05.getInsight($holder2.getAbsoluteAdapterPosition());
                // When no insight is found, the click ends here: nothing is tracked and the
                // holder's own listener is not called.
                if (insight != null) {
                    AnalyticsManager.getInstance().trackEvent("AOS Watchlist Clicks", "Clicks-News",
                            CompatHelpers.concatTwo("WL:watchlist-stocks-company:", insight.getEntityNm()),
                            GADimensions.INSTANCE.getWADimensions("watchlist-News", this$05.source),
                            AnalyticsTarget.GA_SELDELIX);
                    // Forwarded with the same clicked view, after the event has been sent.
                    $holder2.clickListener.onClick(it);
                }
                break;
            }
            case 8: {
                WealthEditionGridAdapter this$09 = (WealthEditionGridAdapter) data1;
                EditionViewHolder $holder5 = (EditionViewHolder) data2;
                // The position is read twice in this branch. Both reads fall in one click, so the
                // list item and the index handed to the listener agree, and the list element must
                // be a WealthEdData.
                WealthEdData data = (WealthEdData) this$09.getDataList().get($holder5.getAbsoluteAdapterPosition());
                this$09.getTabItemClickListener().onItemClick(data, $holder5.getAbsoluteAdapterPosition());
                break;
            }
            default: {
                // Reached by any kind other than 2, 4 or 8, so an unexpected kind fails here with
                // ClassCastException when data1 is not a FaqViewHolder.
                FaqViewHolder this$014 = (FaqViewHolder) data1;
                FAQModel item = (FAQModel) data2;
                // The flag is flipped before bindItem so the bind and the toggle label both see
                // the new state. For example, a collapsed item (false) becomes true, binds
                // expanded and shows the show_less text.
                this$014.expanded = !this$014.expanded;
                this$014.bindItem(item, this$014.expanded);
                TextView toggleText = (SdkMediumTextView) this$014.binding.toggleText;
                boolean isExpanded = this$014.expanded;
                Context context = this$014.context;
                toggleText.setText(isExpanded ? context.getString(R.string.show_less) : context.getString(R.string.load_more));
                break;
            }
        }
    }
}
