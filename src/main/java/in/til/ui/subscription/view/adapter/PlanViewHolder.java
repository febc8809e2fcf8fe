/*
 * Binds one subscription plan into a list row, filling the name, description, main price,
 * strike-through price, discount badge and continue button from a BFFSubscriptionPlan. bindPlan
 * chooses where prices come from. When the plan has store offers and the gateway is Google Play
 * billing, it calls getBillingPrice for the struck-through text and getPlanTitle for the main
 * price, and both match offers against the deal code given at construction. Otherwise it uses the
 * plan's deal-code info or its final price. Login state from SubscriptionUtils2 decides the button
 * label and the login status label, and button clicks go to the handler given at construction.
 */
package in.til.ui.subscription.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.markets.traderecos.views.SubscriptionViewUtils;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanDealCodeInfo;
import in.til.ui.subscription.databinding.PlanAssistanceBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;
import in.til.ui.subscription.view.fragments.PlanClickHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import in.til.subscription.payment.PaymentFlow;
import unnamed.OfferPricing;
import unnamed.PlanOfferItem;
import unnamed.PlanOffers;
import unnamed.OfferPrice;

public final class PlanViewHolder extends BasePlanViewHolder {
    public final PlanAssistanceBinding binding;
    public final View.OnClickListener clickListener;
    /**
     * Compared with each offer's dealCodes list in getBillingPrice and getPlanTitle; it is final,
     * so it stays fixed for the holder's lifetime.
     */
    public final String dealCode;

    /**
     * The handler is stored in a View.OnClickListener field and later set on the continue button,
     * so it must also be a click listener.
     */
    public PlanViewHolder(PlanAssistanceBinding planAssistanceBinding, PlanClickHandler planClickHandler, String str) {
        super(planAssistanceBinding.getRoot());
        this.binding = planAssistanceBinding;
        this.clickListener = planClickHandler;
        this.dealCode = str;
    }

    /**
     * Walks every offer without stopping, so the last matching offer decides the result. An offer
     * with no deal codes gives its first price; an offer listing this.dealCode gives its second
     * price when it has two or more, otherwise its first. Example: with offers A (no codes, [499])
     * and B (codes [X], [399, 599]) and dealCode X, the result is 599 formatted. Returns "" when
     * the plan has no store offers.
     */
    public final String getBillingPrice(BFFSubscriptionPlan plan) {
        List list;
        Collection collection;
        String price = "";
        PlanOffers storePlan = plan.getStorePlan();
        if (storePlan != null && (list = storePlan.offers) != null && !list.isEmpty()) {
            PlanOffers storePlan2 = plan.getStorePlan();
            if (storePlan2 == null || (collection = storePlan2.offers) == null) {
                return "";
            }
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                PlanOfferItem planOfferItem = (PlanOfferItem) it.next();
                if (planOfferItem.dealCodes.isEmpty()) {
                    price = SubscriptionUtils2.formatPrice((OfferPrice) ((ArrayList) planOfferItem.pricing.prices).get(0));
                }
                // A deal-code match also makes the strike-through view visible, so calling this
                // method changes the row's state as well as returning a price.
                if (planOfferItem.dealCodes.contains(this.dealCode)) {
                    ((SdkRegularTextView) this.binding.strikePriceText).setVisibility(View.VISIBLE);
                    OfferPricing mainCallbackHub = planOfferItem.pricing;
                    ArrayList arrayList = mainCallbackHub.prices;
                    // A deal offer with a single price uses that price; with two or more prices
                    // the entry at index 1 is used.
                    if (arrayList.isEmpty() || arrayList.size() <= 1) {
                        price = SubscriptionUtils2.formatPrice((OfferPrice) arrayList.get(0));
                    } else {
                        price = SubscriptionUtils2.formatPrice((OfferPrice) arrayList.get(1));
                    }
                }
            }
        }
        return price;
    }

    /**
     * Returns an offer's already formatted first price, not a SubscriptionUtils2.formatPrice
     * result, and returns "" when there are no store offers. Example: with offers A (no codes) and
     * B (codes [Y]) and dealCode X, the deal search fails and A's first price is returned.
     */
    public final String getPlanTitle(BFFSubscriptionPlan plan) {
        List list;
        String title = "";
        PlanOffers storePlan = plan.getStorePlan();
        if (storePlan != null && (list = storePlan.offers) != null && !list.isEmpty()) {
            PlanOffers storePlan2 = plan.getStorePlan();
            List offers;
            if (storePlan2 != null) {
                offers = storePlan2.offers;
            } else {
                offers = null;
            }
            if (offers != null) {
                // Prefer the offer for this deal code, then the offer without deal codes, then the last (or only) offer
                Iterator it = offers.iterator();
                while (it.hasNext()) {
                    PlanOfferItem planOfferItem = (PlanOfferItem) it.next();
                    if (planOfferItem.dealCodes.contains(this.dealCode)) {
                        title = ((OfferPrice) ((ArrayList) planOfferItem.pricing.prices).get(0)).formattedPrice;
                        break;
                    }
                }
                // An empty title means no offer listed the deal code, or its formatted price was
                // empty, so the no-deal-code search runs next.
                if (title.length() == 0) {
                    Iterator it2 = offers.iterator();
                    while (it2.hasNext()) {
                        PlanOfferItem planOfferItem2 = (PlanOfferItem) it2.next();
                        if (planOfferItem2.dealCodes.isEmpty()) {
                            title = ((OfferPrice) ((ArrayList) planOfferItem2.pricing.prices).get(0)).formattedPrice;
                            break;
                        }
                    }
                    // This is the last resort when neither search found a title. With several
                    // offers the last one is used; with one offer, index 0 is that same last
                    // offer.
                    if (title.length() == 0) {
                        if (offers.size() > 1) {
                            return ((OfferPrice) ((ArrayList) ((PlanOfferItem) offers.get(offers.size() - 1)).pricing.prices).get(0)).formattedPrice;
                        }
                        return ((OfferPrice) ((ArrayList) ((PlanOfferItem) offers.get(0)).pricing.prices).get(0)).formattedPrice;
                    }
                }
            }
        }
        return title;
    }

    /**
     * Fills every view of the row from plan; hideContinue only matters when a login session
     * exists. Any exception during binding is caught and its message discarded, so the remaining
     * steps are skipped and the row keeps whatever was set before the failure.
     */
    public final void bindPlan(BFFSubscriptionPlan plan, boolean hideContinue) {
        try {
            PlanAssistanceBinding planAssistanceBinding = this.binding;
            ConstraintLayout constraintLayout = (ConstraintLayout) planAssistanceBinding.planContainer;
            SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) planAssistanceBinding.continueButton;
            SdkSemiBoldTextView sdkSemiBoldTextView = (SdkSemiBoldTextView) planAssistanceBinding.discountText;
            TextView textView = (SdkExtraBoldTextView) planAssistanceBinding.priceText;
            SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) planAssistanceBinding.strikePriceText;
            constraintLayout.setVisibility(View.VISIBLE);
            ((SdkSemiBoldTextView) planAssistanceBinding.planNameText).setText(plan.getPlanName());
            PlanOffers storePlan = plan.getStorePlan();
            // Store offers are used only when the plan has at least one offer and the resolved
            // gateway is Google Play billing. In this branch the strike-through view is made
            // visible only by getBillingPrice on a deal-code match; otherwise its visibility is
            // left as it was.
            if (storePlan != null && storePlan.offers != null && !storePlan.offers.isEmpty() && SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING) {
                SubscriptionViewUtils.setStrikeThroughPriceText(sdkRegularTextView, getBillingPrice(plan));
                textView.setText(getPlanTitle(plan));
            } else {
                PlanDealCodeInfo dealCodeInfo = plan.getDealCodeInfo();
                // The int cast truncates prices to whole numbers, so an original price of 799.9
                // shows as the currency symbol followed by 799.
                if (dealCodeInfo != null && plan.getDealCodeInfo().getDealPrice() != null) {
                    sdkRegularTextView.setVisibility(View.VISIBLE);
                    String currencySymbol = plan.getCurrencySymbol();
                    Double originalPrice = plan.getDealCodeInfo().getOriginalPrice();
                    SubscriptionViewUtils.setStrikeThroughPriceText(sdkRegularTextView, currencySymbol + String.valueOf(originalPrice != null ? Integer.valueOf((int) originalPrice.doubleValue()) : null));
                    String currencySymbol2 = plan.getCurrencySymbol();
                    Double dealPrice = plan.getDealCodeInfo().getDealPrice();
                    textView.setText(currencySymbol2 + (dealPrice != null ? Integer.valueOf((int) dealPrice.doubleValue()) : null));
                } else {
                    // INVISIBLE rather than GONE keeps the strike-through view's space in the
                    // layout.
                    sdkRegularTextView.setVisibility(View.INVISIBLE);
                    String currencySymbol = plan.getCurrencySymbol();
                    Double finalPlanPrice = plan.getFinalPlanPrice();
                    textView.setText(currencySymbol + (finalPlanPrice != null ? Integer.valueOf((int) finalPlanPrice.doubleValue()) : null));
                }
            }
            ((SdkRegularTextView) planAssistanceBinding.planDescriptionText).setText(plan.getPlanDescription());
            sdkSemiBoldTextView.setText(plan.getPercentOrFlatDiscount());
            String percentOrFlatDiscount = plan.getPercentOrFlatDiscount();
            // The discount badge is shown only for non-null, non-empty text; otherwise it is
            // hidden but keeps its layout space.
            if (percentOrFlatDiscount != null && percentOrFlatDiscount.length() != 0) {
                sdkSemiBoldTextView.setVisibility(View.VISIBLE);
            } else {
                sdkSemiBoldTextView.setVisibility(View.INVISIBLE);
            }
            // With a session, hideContinue removes the button (GONE), and otherwise it reads
            // Continue. Without a session the button always shows Login & Continue, whatever
            // hideContinue is.
            if (SubscriptionUtils2.hasSsoSession()) {
                if (hideContinue) {
                    sdkBoldTextView.setVisibility(View.GONE);
                } else {
                    sdkBoldTextView.setVisibility(View.VISIBLE);
                    sdkBoldTextView.setText("  Continue  ");
                }
            } else {
                sdkBoldTextView.setVisibility(View.VISIBLE);
                sdkBoldTextView.setText("Login & Continue");
            }
            SubscriptionViewUtils.setLoggedInLabel((SdkRegularTextView) planAssistanceBinding.loginStatusText, SubscriptionUtils2.hasSsoSession());
            // The listener is set on every bind, so a reused holder still routes clicks to
            // this.clickListener.
            sdkBoldTextView.setOnClickListener(this.clickListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
