package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import in.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

/**
 * Views of one AI plan card of the plan list (item_ai_plans) that the list keeps after binding: the billed amount line, the expand
 * arrow that turns with the feature list, the offer tag and the price. PlanListAdapter looks the
 * views up itself and hands them in.
 */
public final class AiPlanBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final SdkMediumTextView billedAmount;

    @NonNull
    public final AppCompatImageView expandArrow;

    @NonNull
    public final SdkExtraBoldTextView planOffer;

    @NonNull
    public final AppCompatTextView planPrice;

    public AiPlanBinding(@NonNull CardView rootView, @NonNull SdkMediumTextView billedAmount,
            @NonNull AppCompatImageView expandArrow, @NonNull SdkExtraBoldTextView planOffer,
            @NonNull AppCompatTextView planPrice) {
        this.rootView = rootView;
        this.billedAmount = billedAmount;
        this.expandArrow = expandArrow;
        this.planOffer = planOffer;
        this.planPrice = planPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
