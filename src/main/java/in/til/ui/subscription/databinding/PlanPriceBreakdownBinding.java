/*
 * Binds the price breakdown sheet's layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind looks up seventeen child ids from one array, stops at the first one that is
 * absent, and otherwise passes the views, cast by position, to the constructor. The binding stores
 * references only: it fills no text and sets no listeners.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

/**
 * Upgrade price breakdown sheet (PlanPriceBreakdownFragment, layout sdk_plan_price_breakdown): plan
 * and subscription details, the price lines (actual price, discounts, unused credit, remaining,
 * adjusted and payable amounts, price difference, final price), the info row and the CTA.
 */
public final class PlanPriceBreakdownBinding implements ViewBinding {

    /**
     * The sheet's top-level view. bind casts the inflated root to LinearLayout, so the layout's
     * root element must be one.
     */
    public final LinearLayout root;
    public final ImageView closeButton;
    public final SdkBoldTextView header;
    public final SdkRegularTextView planDetails;
    public final SdkRegularTextView subscriptionDetails;
    public final SdkRegularTextView actualPrice;
    public final SdkRegularTextView dealDiscount;
    public final SdkRegularTextView specialDiscount;
    public final SdkRegularTextView unusedCredit;
    public final SdkRegularTextView remainingAmount;
    public final SdkRegularTextView adjustedAmount;
    public final SdkRegularTextView priceDifference;
    public final SdkRegularTextView payableAmount;
    public final SdkBoldTextView finalPrice;
    public final LinearLayout infoGroup;
    public final SdkRegularTextView infoText;
    public final ImageView infoIcon;
    public final SdkBoldTextView ctaButton;

    /**
     * Arguments are positional and many share SdkRegularTextView. Swapping two of them, say
     * dealDiscount and specialDiscount, still compiles and binds each field to the other's view.
     */
    public PlanPriceBreakdownBinding(LinearLayout root, ImageView closeButton, SdkBoldTextView header, SdkRegularTextView planDetails, SdkRegularTextView subscriptionDetails, SdkRegularTextView actualPrice, SdkRegularTextView dealDiscount, SdkRegularTextView specialDiscount, SdkRegularTextView unusedCredit, SdkRegularTextView remainingAmount, SdkRegularTextView adjustedAmount, SdkRegularTextView priceDifference, SdkRegularTextView payableAmount, SdkBoldTextView finalPrice, LinearLayout infoGroup, SdkRegularTextView infoText, ImageView infoIcon, SdkBoldTextView ctaButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.header = header;
        this.planDetails = planDetails;
        this.subscriptionDetails = subscriptionDetails;
        this.actualPrice = actualPrice;
        this.dealDiscount = dealDiscount;
        this.specialDiscount = specialDiscount;
        this.unusedCredit = unusedCredit;
        this.remainingAmount = remainingAmount;
        this.adjustedAmount = adjustedAmount;
        this.priceDifference = priceDifference;
        this.payableAmount = payableAmount;
        this.finalPrice = finalPrice;
        this.infoGroup = infoGroup;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.ctaButton = ctaButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static PlanPriceBreakdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlanPriceBreakdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and the view is added by hand below, but passing parent still
        // lets the inflater build layout params from it. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.sdk_plan_price_breakdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanPriceBreakdownBinding bind(View rootView) {
        // Each id's index is the position bind reads back below: views[0] is close_button,
        // views[13] is info_group (cast to LinearLayout) and views[16] is cta_button. Adding a
        // view means adding its id here and its cast at the same index in the constructor call.
        int[] ids = {R.id.close_button, R.id.header, R.id.plan_details, R.id.subscription_details, R.id.actual_price, R.id.deal_discount, R.id.special_discount, R.id.unused_credit, R.id.remaining_amount, R.id.adjusted_amount, R.id.price_difference, R.id.payable_amount, R.id.final_price, R.id.info_group, R.id.info_text, R.id.info_icon, R.id.cta_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first absent id. For example, if deal_discount (index 5) is
            // missing, indices 0 to 4 were found and the exception names deal_discount by its full
            // resource name.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new PlanPriceBreakdownBinding((LinearLayout) rootView, (ImageView) views[0], (SdkBoldTextView) views[1], (SdkRegularTextView) views[2], (SdkRegularTextView) views[3], (SdkRegularTextView) views[4], (SdkRegularTextView) views[5], (SdkRegularTextView) views[6], (SdkRegularTextView) views[7], (SdkRegularTextView) views[8], (SdkRegularTextView) views[9], (SdkRegularTextView) views[10], (SdkRegularTextView) views[11], (SdkBoldTextView) views[12], (LinearLayout) views[13], (SdkRegularTextView) views[14], (ImageView) views[15], (SdkBoldTextView) views[16]);
    }
}
