/*
 * Builds and shows two bottom-sheet dialogs that offer ad removal. getAdFreeBottomSheetDialog
 * inflates a layout into the singleton's shared dialog field and reads remove-ads data from
 * RootFeedManager. It then fills either the free-trial view or the trial-exhausted view; the
 * exhausted view is used only for logged-in users whose ad-free access has expired. Both views
 * store plan data as tags on the subscribe button and route clicks to adFreeClickListener, which
 * reads those tags back to start checkout and then dismisses and clears the shared dialog.
 * showPrimeDealsBottomSheetDialog works on its own, using a local dialog and data binding to send
 * users to the prime plan page.
 */
package com.et.reader.manager;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.PrimeInterventionDialogBinding;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.interfaces.OnTokenFetchListener;
import com.et.reader.listener.OnSingleClickListener;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.prime.Token;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.GoogleAnalyticsConstants;
import com.et.reader.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortazo.et.common.SubscriptionManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AdFreeInterventionManager {
    /**
     * Created on the first getInstance call and kept for the life of the process, so the dialog
     * field below is shared by every caller.
     */
    private static AdFreeInterventionManager manager;
    /**
     * Holds the dialog built by getAdFreeBottomSheetDialog. adFreeClickListener dismisses it and
     * sets it to null, while the close icons only dismiss it, leaving the reference in place.
     */
    private BottomSheetDialog dialog;

    private AdFreeInterventionManager() {
    }

    public static AdFreeInterventionManager getInstance() {
        if (manager == null) {
            manager = new AdFreeInterventionManager();
        }
        return manager;
    }

    /**
     * Shared by both views and chooses what to do from the clicked view's id. Whatever branch
     * runs, including an id that matches none of them, the handler ends by dismissing and clearing
     * the dialog.
     */
    private View.OnClickListener adFreeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.try_other_adfree_plans) {
                SubscriptionHelper.launchSubscription(view.getContext(), "ETADFREE", "ETPAY", GoogleAnalyticsConstants.CATEGORY_EVENT_LABEL_TOP_LHS, null);
            } else if (view.getId() == R.id.tnc_adfree) {
                // Stays empty when no ad-free config is loaded, and the isEmpty check then skips
                // opening any page.
                String termsNconditions="";
                if (RootFeedManager.getInstance().getAdfreeConfig() != null) {
                    termsNconditions = RootFeedManager.getInstance().getAdfreeConfig().getPrivacyPolicyUrl();
                }
                if (!TextUtils.isEmpty(termsNconditions))
                    Utils.openGenericChromeTab((BaseActivity) view.getContext(), termsNconditions, null);
            } else if (view.getId() == R.id.adfree_subscribe) {
                // These tags are written by setTrialDialogView (recurring true) or
                // setTrialExhaustDialogView (recurring false) before the listener is attached. The
                // cast unboxes the stored Boolean, so the tag must be present when the button is
                // clicked.
                final boolean isRecurring = (boolean) view.getTag(R.id.IsAdfreeRecurring);
                final String planCode = (String) view.getTag(R.id.adFreePlanCode);
                final String planPrice = (String) view.getTag(R.id.adFreePlanPrice);
                final String adFreePlanName= (String) view.getTag(R.id.adFreePlanName);
                // The SDKs are initialised and the product code and payment mode are set before
                // either checkout path below can open the web view.
                SubscriptionManager.initializeSdks("UA-00000000-0", SeldeLixHelper.getInstance().getProjetId());
                SubscriptionHelper.setProductCodeAndPaymentMode("ETADFREE", "ETPAY");
                // When there are no current user details, a prime token is force-fetched first and
                // checkout opens only from the success callback. A failed fetch does nothing, and
                // the dialog has already been dismissed by then.
                if (TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                    PrimeHelper.getInstance().forceFetchPrimeToken(new OnTokenFetchListener() {
                        @Override
                        public void onTokenFetchSuccess() {
                            SubscriptionManager.launchSubscriptionWebView(view.getContext(), planCode, isRecurring, planPrice,adFreePlanName);
                        }

                        @Override
                        public void onTokenFetchFailure(Throwable throwable) {

                        }
                    });
                } else {
                    SubscriptionManager.launchSubscriptionWebView(view.getContext(), planCode, isRecurring, planPrice,adFreePlanName);
                }
            }

            // Runs after whichever branch handled the click. The asynchronous token callback keeps
            // working after this point because it uses the clicked view's context and the captured
            // plan values, not the dialog.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    };

    /**
     * Adds the given number of days to the current date and formats the result as dd/MM/yyyy. For
     * example, "7" gives the date one week from now, and Calendar rolls over months and years as
     * needed. A null or empty duration returns an empty string, and a non-numeric value makes
     * parseInt throw NumberFormatException.
     */
    private String getTrialEndDate(String duration) {
        String endDate = "";
        if (!TextUtils.isEmpty(duration)) {
            int daysToAdd = Integer.parseInt(duration);
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, daysToAdd);
            endDate = format.format(calendar.getTime());
        }
        return endDate;
    }

    /**
     * Picks the exhausted view when PrimeHelper reports the ad-free period as expired, and the
     * trial view otherwise.
     */
    private void setDialogView(View view, Context context, AdFeedItems.AdFreeRemoveAds adFree, String elementName) {
        if (PrimeHelper.getInstance().isAdFreeUserExpired()) {
            setTrialExhaustDialogView(view, context, adFree, elementName);
        } else {
            setTrialDialogView(view, context, adFree, elementName);
        }
    }

    /**
     * Free-trial variant: the button is labelled "try for free" and tagged as recurring. The
     * other-plans text shows the trial end date, but this variant gives it no click listener.
     */
    private void setTrialDialogView(View view, Context context, AdFeedItems.AdFreeRemoveAds adFree, String elementName) {
        ImageView adFreeIntervention = view.findViewById(R.id.adfree_intervention_close);
        adFreeIntervention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        TextView title = view.findViewById(R.id.introducing_adfree_text);
        TextView description = view.findViewById(R.id.buy_adfree_text);
        TextView buy = view.findViewById(R.id.adfree_subscribe);
        TextView termsNConditions = view.findViewById(R.id.tnc_adfree);
        TextView offersAdfreeTv = view.findViewById(R.id.try_other_adfree_plans);


        Spannable adFreeText = new SpannableString(context.getResources().getString(R.string.introducing));
        SpannableString etAdFreeText = new SpannableString(context.getResources().getString(R.string.introducing_et_adfree));

        // The two strings are joined with one space. The first span colours indices 0 to
        // adFreeText.length() black, and the second starts one index later to skip the space and
        // runs to the end. For example, with an 11-character first word, black covers 0–11, the
        // space is at 11, and the accent colour covers 12 to the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(adFreeText + " " + etAdFreeText);
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, adFreeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ed1a3b)), adFreeText.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(builder);
        description.setText(adFree.getDesc());
        buy.setText(context.getResources().getString(com.dortazo.et.R.string.try_for_free));
        buy.setOnClickListener(adFreeClickListener);
        buy.setTag(R.id.IsAdfreeRecurring, true);
        buy.setTag(R.id.adFreePlanCode, adFree.getPlanCode());
        buy.setTag(R.id.adFreePlanPrice, adFree.getPlanPrice());
        buy.setTag(R.id.adFreePlanName, adFree.getShortName());
        // The second bottom line is followed by the trial end date computed from the trial period
        // in days.
        offersAdfreeTv.setText(adFree.getBottomDesc1() + "\n" + adFree.getBottomDesc2() + " " + getTrialEndDate(adFree.getTrialPeriod()));
        termsNConditions.setOnClickListener(adFreeClickListener);
        String GA_Label = "Ad Removal - TRY FOR FREE - " + elementName;
        // The event name reflects the login state at the moment the dialog is built, not at the
        // moment of checkout.
        String GA_EVENT_NAME = TILSDKSSOManager.getInstance().getCurrentUserDetails() != null ? "Ad Free - Checkout PayU - Loggedin" : "Ad Free - Checkout PayU-Non Loggedin";
        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(GA_EVENT_NAME, GoogleAnalyticsConstants.CATEGORY_EVENT_ACTION_FLOW_STARTED, GA_Label);
    }


    /**
     * Trial-exhausted variant: the button shows the price after the rupee sign and is tagged as
     * non-recurring, and here the other-plans text does launch the plan list.
     */
    private void setTrialExhaustDialogView(View view, Context context, AdFeedItems.AdFreeRemoveAds adFree, String elementName) {
        ImageView adFreeIntervention = view.findViewById(R.id.adfree_intervention_close);
        adFreeIntervention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        TextView title = view.findViewById(R.id.introducing_adfree_text);
        TextView description = view.findViewById(R.id.buy_adfree_text);
        TextView subscribe = view.findViewById(R.id.adfree_subscribe);

        Spannable adFreeText = new SpannableString(context.getResources().getString(R.string.introducing));
        SpannableString etAdFreeText = new SpannableString(context.getResources().getString(R.string.introducing_et_adfree));

        SpannableStringBuilder builder = new SpannableStringBuilder(adFreeText + " " + etAdFreeText);
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, adFreeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ed1a3b)), adFreeText.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(builder);
        description.setText(adFree.getDesc());
        subscribe.setText(context.getResources().getString(R.string.subscribe_for_adfree_nudge) + " \u20b9" + adFree.getPrice());
        subscribe.setTag(R.id.IsAdfreeRecurring, false);
        subscribe.setTag(R.id.adFreePlanCode, adFree.getPlanCode());
        subscribe.setTag(R.id.adFreePlanPrice, adFree.getPlanPrice());
        subscribe.setTag(R.id.adFreePlanName, adFree.getShortName());

        TextView offersAdfreeTv = view.findViewById(R.id.try_other_adfree_plans);
        offersAdfreeTv.setOnClickListener(adFreeClickListener);
        subscribe.setOnClickListener(adFreeClickListener);

        TextView termsNConditions = view.findViewById(R.id.tnc_adfree);

        String GA_Label = "Ad Removal - SUBSCRIBE FOR " + adFree.getPrice() + " - " + elementName;

        // A single logged-in event name is used here because getAdFreeBottomSheetDialog sends only
        // users with current user details to this view.
        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Checkout PayU - Loggedin", GoogleAnalyticsConstants.CATEGORY_EVENT_ACTION_FLOW_STARTED, GA_Label);
        termsNConditions.setOnClickListener(adFreeClickListener);
    }


    /**
     * Assigns the shared dialog before checking the feed. If the ad-free data or its remove-ads
     * part is missing, the method returns without showing anything, and the unshown dialog stays
     * in the field.
     */
    public void getAdFreeBottomSheetDialog(Context context, String elementName) {
        dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.adfree_intervention_dialog, null);
        dialog.setContentView(view);
        // Makes the sheet non-hideable so it cannot be dragged away. Closing still works by back
        // press or an outside tap, through setCancelable and setCanceledOnTouchOutside below.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.et.fonts.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
        }

        AdFeedItems.AdFree adFree = RootFeedManager.getInstance().getAdFeedItems().getAdFree();
        if (adFree == null)
            return;
        AdFeedItems.AdFreeRemoveAds adFreeRemoveAds = adFree.getRemoveAds();
        if (adFreeRemoveAds == null)
            return;

        // Logged-out users always get the trial view; logged-in users go through setDialogView to
        // check for expiry.
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null)//Only logged-in users may see the trial-exhausted view
            setDialogView(view, context, adFreeRemoveAds, elementName);
        else
            setTrialDialogView(view, context, adFreeRemoveAds, elementName);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Uses a local dialog, so it never touches the shared field or adFreeClickListener. It returns
     * before show if the feed has no prime remove-ads data.
     */
    public void showPrimeDealsBottomSheetDialog(Context context, String elementName) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        PrimeInterventionDialogBinding dialogView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.prime_intervention_dialog, null, false);
        dialog.setContentView(dialogView.getRoot());
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.et.fonts.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
        }
        final RootFeedItems.PrimeItem prime = RootFeedManager.getInstance().getRootFeedItems().getPrime();
        if (prime == null || prime.getRemoveAds() == null)
            return;
        RootFeedItems.RemoveAds removeAds = prime.getRemoveAds();
        if (removeAds == null) return;

        // The same label is bound to the layout, passed to both buttons and sent with the
        // impression event below.
        final String finalGaLabel = "Remove Ads" + " - " + elementName;

        dialogView.setHeading(removeAds.getDesc());
        dialogView.setSubHeading1(removeAds.getSubHeading1());
        dialogView.setSubHeading2(removeAds.getSubHeading2());
        dialogView.setSyft(context.getResources().getString(R.string.start_free_trial));
        dialogView.setGaLabel(finalGaLabel);
        NewsClickListener newsClickListener = new NewsClickListener(context, null);
        // The start-trial and view-more-benefits buttons lead to the same plan page, and each then
        // dismisses this dialog.
        dialogView.primeStartTrial.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                newsClickListener.openPrimePlanPageFromRemoveAds(v, finalGaLabel);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialogView.viewMoreBenefits.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                newsClickListener.openPrimePlanPageFromRemoveAds(v, finalGaLabel);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The impression is tracked only after show, so it is never sent when the feed data was
        // missing.
        AnalyticsTracker.getInstance().trackEvent("Remove Ad Click", "Banner Impression", finalGaLabel, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        dialogView.primeInterventionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

}
