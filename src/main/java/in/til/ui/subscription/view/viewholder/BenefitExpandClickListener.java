package in.til.ui.subscription.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.et.reader.activities.R;

import in.til.subscription.plans.model.PlanCardBenefits;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

import kotlin.jvm.functions.Function1;

/**
 * Expand control of a plan card's benefit list (PlanGroupAdapter.bindBenefits). Each tap flips the
 * expanded state kept on the card under R.id.expanded, shows or hides every row from
 * collapsedCount on (the rows hidden while the card is collapsed), sets the control's text to the
 * collapse text when expanded (the expand text otherwise, or when there is no collapse text) and
 * hands the new state to onToggle, which turns the card's arrow.
 */
public final class BenefitExpandClickListener implements View.OnClickListener {
    public final CardView card;
    public final Function1 onToggle;
    public final SdkMediumTextView controlText;
    public final PlanCardBenefits benefits;
    public final LinearLayout container;
    public final int collapsedCount;

    public BenefitExpandClickListener(CardView card, Function1 onToggle, SdkMediumTextView controlText,
            PlanCardBenefits benefits, LinearLayout container, int collapsedCount) {
        this.card = card;
        this.onToggle = onToggle;
        this.controlText = controlText;
        this.benefits = benefits;
        this.container = container;
        this.collapsedCount = collapsedCount;
    }

    @Override
    public void onClick(View view) {
        Object tag = card.getTag(R.id.expanded);
        boolean expanded = !(tag instanceof Boolean && (Boolean) tag);
        card.setTag(R.id.expanded, expanded);
        for (int i = Math.max(collapsedCount, 0); i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        String collapseText = benefits.getCollapseCta();
        controlText.setText(expanded && collapseText != null ? collapseText : benefits.getExpandCta());
        onToggle.invoke(expanded);
    }
}
