/*
 * Holds the position, plan and section list of one benefit or story tile. A click passed to
 * onSingleClick asks the holder's static openBenefitSheet to open the benefit sheet for that
 * position in that list.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.model.listener.DebouncedClickListener;

import java.util.ArrayList;

public final class BenefitClickListener2 extends DebouncedClickListener {

    public final BenefitsPlanViewHolder benefitsHolder;
    public final int position;
    public final BFFSubscriptionPlan plan;
    /**
     * The tab listener builds this list from the same section list and in the same order as the
     * tiles, so position picks out the tapped tile's entry.
     */
    public final ArrayList benefits;
    public final int clickType;

    public BenefitClickListener2(BenefitsPlanViewHolder benefitsHolder, int position, BFFSubscriptionPlan plan, ArrayList benefits, int clickType) {
        this.clickType = clickType;
        this.benefitsHolder = benefitsHolder;
        this.position = position;
        this.plan = plan;
        this.benefits = benefits;
    }

    @Override
    public void onSingleClick(View view) {
        // The tab listener passes 0 for benefit tiles and 1 for story tiles, and both cases make
        // the same call with the stored data.
        switch (clickType) {
            case 0:
                BenefitsPlanViewHolder.openBenefitSheet(benefitsHolder, position, plan, benefits);
                break;
            default:
                BenefitsPlanViewHolder.openBenefitSheet(benefitsHolder, position, plan, benefits);
                break;
        }
    }
}
