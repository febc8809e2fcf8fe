/*
 * Click handler for the CTA views of an immersive article paywall sheet, where the index picks
 * which view's text is used as the label. If the user is eligible for a free trial and the
 * fragment's context is a BaseActivity2, the click asks that activity to start a trial. Otherwise
 * the fragment records a CTA click with the same label.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.articleShow.fragments.ImmersiveBottomSheetFragment;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class PaywallClickListener implements View.OnClickListener {
    public final int index;
    public final ImmersiveBottomSheetFragment fragment;
    public final ImmersiveBenefitsBinding holder;

    public PaywallClickListener(ImmersiveBottomSheetFragment imm, ImmersiveBenefitsBinding holder, int i) {
        this.index = i;
        this.fragment = imm;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        ImmersiveBottomSheetFragment imm = this.fragment;
        ImmersiveBenefitsBinding holder = this.holder;
        // Index 0 uses the title view's text as the label; any other index uses the more view's
        // text.
        switch (i) {
            case 0:
                // A detached fragment's getContext returns null, which fails the instanceof test
                // and sends the click to trackCtaClick.
                if (SubscriptionTrialManager.eligibleForFreeTrial() && (imm.getContext() instanceof BaseActivity2)) {
                    Context ctx = imm.getContext();
                    BaseActivity2 actBase2 = null;
                    if (ctx instanceof BaseActivity2) {
                        actBase2 = (BaseActivity2) ctx;
                    }
                    if (actBase2 != null) {
                        // The trial request uses fixed source and placement strings, with the
                        // visible CTA text as the third argument.
                        actBase2.generateUserTrial("Articleshow", "paywall_blocker_cta", holder.titleView.getText().toString(), "immersive_article");
                    }
                } else {
                    imm.trackCtaClick(holder.titleView.getText().toString());
                }
                return;
            default:
                if (SubscriptionTrialManager.eligibleForFreeTrial() && (imm.getContext() instanceof BaseActivity2)) {
                    Context ctx = imm.getContext();
                    BaseActivity2 actBase2 = null;
                    if (ctx instanceof BaseActivity2) {
                        actBase2 = (BaseActivity2) ctx;
                    }
                    if (actBase2 != null) {
                        actBase2.generateUserTrial("Articleshow", "paywall_blocker_cta", holder.moreView.getText().toString(), "immersive_article");
                    }
                } else {
                    imm.trackCtaClick(holder.moreView.getText().toString());
                }
                return;
        }
    }
}
