/*
 * Clickable text span whose behaviour is set by kind, which is fixed at construction together with
 * the target object it acts on. For kinds 1 to 3, a click on a market-mood fragment that is still
 * added logs a "Sign in" analytics event and opens the login screen for a result. Kind 7 starts an
 * auth coroutine from a blocker bottom sheet and dismisses the sheet. updateDrawState styles the
 * text to match: underlined and in a named color resource for kinds 1, 2, 3 and 7, underlined only
 * for 5, and default styling otherwise.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.et.fonts.FontFactory;
import com.et.markets.traderecos.views.AuthClickCoroutine;
import com.et.markets.traderecos.views.TRBlockerBottomSheet;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment;
import com.et.reader.marketMood.views.MBOverviewFragment;
import com.et.reader.marketMood.views.MBPeriodicFragment;

import java.util.HashMap;


public final class LinkClickSpan2 extends ClickableSpan {
    /**
     * Also fixes the runtime type target must have, because each case casts it without a check: 1
     * advance/decline fragment, 2 overview fragment, 3 periodic fragment, 7 bottom sheet. A
     * mismatch throws ClassCastException on click or draw.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 0 has no case in onClick or updateDrawState, so a span built here does nothing on click
     * and draws with default ClickableSpan styling.
     */
    public LinkClickSpan2(SourceProvider sourceProvider) {
        super();
        this.kind = 0;
        this.target = sourceProvider;
    }

    public LinkClickSpan2(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        BaseActivity hostActivity = null;
        // The same analytics target is used for every sign-in event below.
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                // getClass() serves only as a null check, so a null view throws before any work is
                // done.
                view.getClass();
                MBAdvanceDeclineFragment mBAdvanceDeclineFragment = (MBAdvanceDeclineFragment) obj;
                int i = MBAdvanceDeclineFragment.DEFAULT_POSITION;
                // isAdded guards against a detached fragment, where requireContext would throw; a
                // click after detach does nothing.
                if (mBAdvanceDeclineFragment.isAdded()) {
                    // Lazily creates the static tracker instance and loads shared state before the
                    // login model is built; because both are static, later spans reuse them.
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.sharedState == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.sharedState = StringUtils.loadShared();
                    }
                    // The second argument is the screen name, here market_mood_advance_decline;
                    // the same name is used as the event label, which tells the three fragments'
                    // clicks apart.
                    LoginFlowGa4Model createLoginModel = AnalyticsTracker.createLoginModel("market_mood", "market_mood_advance_decline", "market_mood", "market_mood", "market_mood", "market_mood", "market_mood");
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.sharedState == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.sharedState = StringUtils.loadShared();
                    }
                    // The same login model is turned into Firebase journey-start properties here
                    // and is also put into the login intent, so the event and the login flow carry
                    // matching data.
                    HashMap loginEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(createLoginModel);
                    GaModel gaModel = new GaModel("Sign in", "Sign in", "market_mood_advance_decline", null, null, null, loginEvent, null);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatch(gaModel, analyticsTarget);
                    Intent intent = new Intent(mBAdvanceDeclineFragment.requireContext(), LoginActivity.class);
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", createLoginModel);
                    // Unlike cases 2 and 3, the host context is used only if it is a BaseActivity;
                    // otherwise the event is still logged but no login screen opens.
                    Context hostContext = mBAdvanceDeclineFragment.getHostContext();
                    if (hostContext instanceof BaseActivity) {
                        hostActivity = (BaseActivity) hostContext;
                    }
                    if (hostActivity != null) {
                        // Request code 9001 lets the host activity recognise the login result; all
                        // three market-mood cases use it.
                        hostActivity.startActivityForResult(intent, 9001);
                    }
                    return;
                }
                return;
            case 2:
                view.getClass();
                MBOverviewFragment mBOverviewFragment = (MBOverviewFragment) obj;
                if (mBOverviewFragment.isAdded()) {
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.sharedState == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.sharedState = StringUtils.loadShared();
                    }
                    LoginFlowGa4Model createLoginModel2 = AnalyticsTracker.createLoginModel("market_mood", "market_mood_overview", "market_mood", "market_mood", "market_mood", "market_mood", "market_mood");
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.sharedState == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.sharedState = StringUtils.loadShared();
                    }
                    HashMap loginEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(createLoginModel2);
                    GaModel gaModel2 = new GaModel("Sign in", "Sign in", "market_mood_overview", null, null, null, loginEvent, null);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatch(gaModel2, analyticsTarget);
                    Intent intent = new Intent(mBOverviewFragment.requireContext(), LoginActivity.class);
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", createLoginModel2);
                    ((BaseActivity) mBOverviewFragment.requireActivity()).startActivityForResult(intent, 9001);
                    return;
                }
                return;
            case 3:
                view.getClass();
                MBPeriodicFragment mBPeriodicFragment = (MBPeriodicFragment) obj;
                if (mBPeriodicFragment.isAdded()) {
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.sharedState == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.sharedState = StringUtils.loadShared();
                    }
                    LoginFlowGa4Model createLoginModel3 = AnalyticsTracker.createLoginModel("market_mood", "market_mood_periodic", "market_mood", "market_mood", "market_mood", "market_mood", "market_mood");
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.sharedState == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.sharedState = StringUtils.loadShared();
                    }
                    HashMap loginEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(createLoginModel3);
                    GaModel gaModel3 = new GaModel("Sign in", "Sign in", "market_mood_periodic", null, null, null, loginEvent, null);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatch(gaModel3, analyticsTarget);
                    Intent intent = new Intent(mBPeriodicFragment.requireContext(), LoginActivity.class);
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", createLoginModel3);
                    ((BaseActivity) mBPeriodicFragment.requireActivity()).startActivityForResult(intent, 9001);
                    return;
                }
                return;
            case 7:
                view.getClass();
                TRBlockerBottomSheet tRBlockerBottomSheet = (TRBlockerBottomSheet) obj;
                // The coroutine is launched before dismiss, so its scope is taken from the sheet's
                // lifecycle while the sheet is still showing.
                CoroutineLauncher.launch(TalsanoUtils.getCoroutineScope(tRBlockerBottomSheet.getLifecycle()), null, null, new AuthClickCoroutine(2, null), 3);
                tRBlockerBottomSheet.dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Runs each time the span is drawn. Kinds 1 to 3 and 7 call requireContext on target, so
        // that fragment or sheet must be attached at draw time or the call throws.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                textPaint.setColor(((MBAdvanceDeclineFragment) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            case 2:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                textPaint.setColor(((MBOverviewFragment) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            case 3:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                textPaint.setColor(((MBPeriodicFragment) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            // Kind 5 has no click case, so it only looks like a link: it is underlined and keeps
            // the paint's current color.
            case 5:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                return;
            case 7:
                textPaint.getClass();
                // Only kind 7 calls super first. That applies ClickableSpan's default link color
                // and underline before the color is overridden; kinds 1 to 3 leave the rest of the
                // paint unchanged.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(((TRBlockerBottomSheet) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            default:
                // Any other kind, including 0, keeps ClickableSpan's default look.
                super.updateDrawState(textPaint);
                return;
        }
    }
}
