package in.til.ui.subscription.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.et.markets.traderecos.binding.PlanViewBinding;

import kotlin.jvm.internal.Ref;

/**
 * Posted by PlanGroupAdapter.submitPlanPage once the plan group tabs are laid out: shows the
 * offer label ("best value" badge of ai_plan_cards_view) over the tab of the group that carries
 * an offer. The badge on the left serves the first half of the tabs and the one on the right the
 * rest; the other badge is hidden. If the tab is gone by then (index past the tab count), both
 * stay as they are.
 */
public final class OfferLabelRevealTask implements Runnable {
    public final PlanGroupAdapter adapter;
    public final Ref.IntRef tabIndex;
    public final Ref.ObjectRef labelText;

    public OfferLabelRevealTask(PlanGroupAdapter adapter, Ref.IntRef tabIndex, Ref.ObjectRef labelText) {
        this.adapter = adapter;
        this.tabIndex = tabIndex;
        this.labelText = labelText;
    }

    @Override
    public void run() {
        PlanViewBinding binding = adapter.binding;
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        int index = tabIndex.element;
        int tabCount = tabLayout.getTabCount();
        if (index < 0 || index >= tabCount) {
            return;
        }
        // Variant 4 of PlanViewBinding: benefitContainer and priceText are the left badge and its
        // text, planContainer and trialSection the right ones.
        boolean left = index < (tabCount + 1) / 2;
        LinearLayout shown = (LinearLayout) (left ? binding.benefitContainer : binding.planContainer);
        LinearLayout hidden = (LinearLayout) (left ? binding.planContainer : binding.benefitContainer);
        TextView text = (TextView) (left ? binding.priceText : binding.trialSection);
        text.setText((CharSequence) labelText.element);
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
    }
}
