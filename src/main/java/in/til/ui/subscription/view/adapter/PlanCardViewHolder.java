/*
 * Fills one subscription plan card from a BFFSubscriptionPlan: name, description, discount badge,
 * two price texts, and a continue button wired to the supplied listener. When the plan has store
 * offers and payments go through Google Play billing, both prices come from the offer list,
 * matched against the holder's planCode by getGooglePlayPrice and getStoreProductId. Otherwise the
 * prices come from the plan's deal-code info or its final price. The login state from
 * SubscriptionUtils2 picks the button's label and decides whether it shows.
 */
package in.til.ui.subscription.view.adapter;

import android.view.View;
import android.widget.TextView;


import com.et.markets.traderecos.views.PlanViewBindings;

import in.til.subscription.payment.PaymentFlow;
import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanDealCodeInfo;
import in.til.ui.subscription.databinding.PlanAssistanceDataFillBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;
import in.til.ui.subscription.view.fragments.FragmentClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.PlanOfferItem;
import unnamed.OfferPrice;
import unnamed.PlanOffers;

public final class PlanCardViewHolder extends PlanBaseViewHolder
{
    /**
     * These are the views of one card; getGooglePlayPrice also changes the deal price's visibility
     * through it, so calling that method has a side effect.
     */
    public final PlanAssistanceDataFillBinding binding;
    /**
     * This deal code is looked up in each offer's dealCodes to pick the offer whose price is
     * shown.
     */
    public final String planCode;
    public final View.OnClickListener listener;

    public PlanCardViewHolder(PlanAssistanceDataFillBinding binding, View.OnClickListener listener, String planCode)
    {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.planCode = planCode;
    }

    /**
     * Returns a formatted price string. It prefers the first offer listing planCode, then the
     * first offer with no deal codes, then falls back to the last offer. Only the first entry of
     * each offer's prices is read. A missing store plan or an empty offer list yields an empty
     * string.
     */
    public String getStoreProductId(BFFSubscriptionPlan nodePlan)
    {
        List<PlanOfferItem> dealCodeList;
        PlanOffers storePlan;
        String dealcode = "";
        if (nodePlan.getStorePlan() != null && nodePlan.getStorePlan().offers != null && !nodePlan.getStorePlan().offers.isEmpty())
        {
            storePlan = nodePlan.getStorePlan();
            dealCodeList = storePlan != null ? storePlan.offers : null;
            if (dealCodeList != null)
            {
                for (PlanOfferItem dealCodeEntry : dealCodeList)
                {
                    if (dealCodeEntry.dealCodes.contains(planCode))
                    {
                        // Each entry's pricing.prices must be an ArrayList with at least one
                        // element.
                        ArrayList<OfferPrice> prices = dealCodeEntry.pricing.prices;
                        dealcode = prices.get(0).formattedPrice;
                        break;
                    }
                }

                // An empty result also arises when the matching offer's first formattedPrice is
                // itself empty, which sends the search on to the next rule.
                if (dealcode.length() == 0)
                {
                    for (PlanOfferItem dealCodeEntry : dealCodeList)
                    {
                        if (dealCodeEntry.dealCodes.isEmpty())
                        {
                            ArrayList<OfferPrice> prices = dealCodeEntry.pricing.prices;
                            dealcode = prices.get(0).formattedPrice;
                            break;
                        }
                    }
                    if (dealcode.length() == 0)
                    {
                        // Both branches take the last offer: with three offers index 2, with one
                        // offer index 0.
                        if (dealCodeList.size() > 1)
                        {
                            int lastIndex = dealCodeList.size() - 1;
                            ArrayList<OfferPrice> prices = dealCodeList.get(lastIndex).pricing.prices;
                            return prices.get(0).formattedPrice;
                        }
                        else
                        {
                            ArrayList<OfferPrice> prices = dealCodeList.get(0).pricing.prices;
                            return prices.get(0).formattedPrice;
                        }
                    }
                }
            }
        }
        return dealcode;
    }

    /**
     * hideContinueButton applies only to a logged-in user; without an SSO session the button
     * always shows.
     */
    public void bind(BFFSubscriptionPlan plan, boolean hideContinueButton)
    {
        final PlanAssistanceDataFillBinding tempBinding = binding;
        boolean hasDiscount = false;
        try
        {
            View constraintLayout = tempBinding.rootLayout;
            SdkBoldTextView sdkBoldTextView = tempBinding.continueButton;
            SdkSemiBoldTextView discountText = tempBinding.discountText;
            TextView finalPriceText = tempBinding.finalPriceText;
            SdkRegularTextView dealPriceText = tempBinding.dealPriceText;
            constraintLayout.setVisibility(View.VISIBLE);
            SdkSemiBoldTextView planNameText = tempBinding.planNameText;
            planNameText.setText(plan.getPlanName());

            boolean isDealCodeEntriesNotEmpty = false;
            if (plan.getStorePlan() != null)
            {
                PlanOffers storePlan = plan.getStorePlan();
                Collection dealCodeEntries = storePlan.offers;
                isDealCodeEntriesNotEmpty = dealCodeEntries != null && !dealCodeEntries.isEmpty();
            }

            // Offer prices are used only when the plan has at least one store offer and the
            // resolved gateway is Google Play billing; every other case uses the plan's own
            // figures.
            if (isDealCodeEntriesNotEmpty && SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING)
            {
                // This runs first because it may make dealPriceText visible; the final price comes
                // from the other offer search and may pick a different offer.
                String googlePlayPrice = getGooglePlayPrice(plan);
                PlanViewBindings.setPriceText(dealPriceText, googlePlayPrice);
                String storePrice = getStoreProductId(plan);
                finalPriceText.setText(storePrice);
            }
            else
            {
                PlanDealCodeInfo dealCodeInfo = plan.getDealCodeInfo();
                // A deal amount switches the card to two prices: the plan price in dealPriceText
                // and the deal amount as the final price. Decimals are cut, not rounded: with
                // symbol $, plan price 499.9 and deal amount 299.5, the card shows $499 and $299.
                if (dealCodeInfo != null && dealCodeInfo.getDealAmount() != null)
                {
                    dealPriceText.setVisibility(View.VISIBLE);
                    String currencySymbol = plan.getCurrencySymbol();
                    Double planPrice = plan.getDealCodeInfo().getPlanPrice();
                    PlanViewBindings.setPriceText(dealPriceText, currencySymbol + String.valueOf(planPrice != null
                            ? Integer.valueOf((int) planPrice.doubleValue()) : null));
                    String dealCurrencySymbol = plan.getCurrencySymbol();
                    Double dealAmount = plan.getDealCodeInfo().getDealAmount();
                    finalPriceText.setText(dealCurrencySymbol
                            + (dealAmount != null ? Integer.valueOf((int) dealAmount.doubleValue()) : null));
                }
                else
                {
                    // INVISIBLE keeps the deal price's space in the layout; only the final price
                    // is filled, from getFinalPlanPrice with its decimals cut.
                    dealPriceText.setVisibility(View.INVISIBLE);
                    String currencySymbol = plan.getCurrencySymbol();
                    Double finalPlanPrice = plan.getFinalPlanPrice();
                    finalPriceText.setText(currencySymbol
                            + (finalPlanPrice != null ? Integer.valueOf((int) finalPlanPrice.doubleValue()) : null));
                }
            }
            SdkRegularTextView descriptionText = tempBinding.descriptionText;
            descriptionText.setText(plan.getPlanDescription());
            discountText.setText(plan.getPercentOrFlatDiscount());
            String planDiscount = plan.getPercentOrFlatDiscount();
            // A null or empty discount hides the badge with INVISIBLE, which keeps its layout
            // space.
            if (planDiscount != null && planDiscount.length() != 0)
            {
                hasDiscount = true;
            }
            if (hasDiscount)
            {
                discountText.setVisibility(View.VISIBLE);
            }
            else
            {
                discountText.setVisibility(View.INVISIBLE);
            }

            if (SubscriptionUtils2.hasSsoSession())
            {
                if (hideContinueButton)
                {
                    sdkBoldTextView.setVisibility(View.GONE);
                }
                else
                {
                    sdkBoldTextView.setVisibility(View.VISIBLE);
                    sdkBoldTextView.setText("  Continue  ");
                }
            }
            else
            {
                sdkBoldTextView.setVisibility(View.VISIBLE);
                sdkBoldTextView.setText("Login & Continue");
            }

            final SdkRegularTextView loggedInText = tempBinding.loggedInText;
            boolean isLoggedIn = SubscriptionUtils2.hasSsoSession();
            PlanViewBindings.setLoggedInText(loggedInText, isLoggedIn);
            // The listener is attached even when the button is GONE, so it is already in place if
            // a later bind shows the button.
            sdkBoldTextView.setOnClickListener(listener);
        }
        catch (Exception e)
        {
            // Any exception while filling the card is caught and dropped, so bind never throws;
            // views set before the failure keep their new values.
            e.getMessage();
        }
    }

    /**
     * Returns the formatted price, via SubscriptionUtils2.formatPrice, of the offer chosen for
     * this card. The loop never breaks, so the last relevant offer wins: an offer listing planCode
     * overrides any earlier choice, and a later offer with no deal codes overrides that in turn.
     */
    public String getGooglePlayPrice(BFFSubscriptionPlan nodePlan)
    {
        List<PlanOfferItem> dealCodeList;
        PlanOffers storePlan;
        String dealcode = "";
        if (nodePlan.getStorePlan() != null && nodePlan.getStorePlan().offers != null && !nodePlan.getStorePlan().offers.isEmpty())
        {
            storePlan = nodePlan.getStorePlan();
            dealCodeList = storePlan != null ? storePlan.offers : null;

            if (dealCodeList != null)
            {
                for (PlanOfferItem dealCodeEntry : dealCodeList)
                {
                    ArrayList<OfferPrice> priceList = dealCodeEntry.pricing.prices;
                    if (dealCodeEntry.dealCodes.isEmpty())
                    {
                        dealcode = SubscriptionUtils2.formatPrice(priceList.get(0));
                    }
                    if (dealCodeEntry.dealCodes.contains(planCode))
                    {
                        // A matching offer makes the deal price visible before bind sets its text.
                        binding.dealPriceText.setVisibility(View.VISIBLE);
                        // With two or more prices the second one is used; with exactly one, the
                        // first.
                        if (priceList.isEmpty() || priceList.size() <= 1)
                        {
                            dealcode = SubscriptionUtils2.formatPrice(priceList.get(0));
                        }
                        else
                        {
                            dealcode = SubscriptionUtils2.formatPrice(priceList.get(1));
                        }
                    }
                }
            }
        }

        return dealcode;
    }
}
