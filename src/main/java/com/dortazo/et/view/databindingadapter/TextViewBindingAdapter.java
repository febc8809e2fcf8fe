/*
 * Static helpers turn raw subscription data (prices, trial days, plan names, dates, status flags)
 * into text, visibility, fonts and colours on Android views, and a few fill a LinearLayout or
 * pager with inflated rows. Each method takes the view to update as its first argument, and the
 * methods call each other only for the private list builder used by the two trial-row methods.
 * Amounts arrive as strings, are parsed with Double.parseDouble and are shown rounded with
 * Math.round after a rupee sign. Styled text is built in a SpannableStringBuilder whose span
 * ranges come from the lengths of the joined pieces, with fonts loaded from asset files and
 * applied through CustomTypefaceSpan. Several methods read the global configuration from
 * SubscriptionManager.getSubscriptionConfig() or the monthly/weekly view type from
 * SubscriptionUtil, so their output depends on that shared state at call time.
 */
package com.dortazo.et.view.databindingadapter;

import static android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;
import static android.view.View.GONE;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.dortazo.et.R;
import com.dortazo.et.common.MessageUtil;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.ViewPagerWrapContent;
import com.dortazo.et.databinding.ItemMonthlySubsTrialBenefitsBinding;
import com.dortazo.et.databinding.ItemSubsTrialBenefitsTextBinding;
import com.dortazo.et.databinding.ItemSubscriptionStockReportsSingleBenefitBinding;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import com.dortazo.et.model.pojo.PrimeBenefitsImage;
import com.dortazo.et.model.pojo.PrimeCarouselBenefits;
import com.dortazo.et.model.pojo.PrimeExtraBenefits;
import com.dortazo.et.model.pojo.StockReportsSectionData;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.adapter.PrimeCarouselBenefitsAdapter;
import com.dortazo.et.view.listadapters.PrimeExtraBenefitsImageAdapter;
import com.et.reader.util.CustomTypefaceSpan;

import androidx.core.text.PrecomputedTextCompat;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Holds no fields, and every member is static, so callers never create an instance; the view
 * passed in is the only thing each method changes, apart from inflated children added to a given
 * layout.
 */
public class TextViewBindingAdapter {


    /**
     * Sets an optional text size, then a spannable text, choosing between a plain set and
     * background precomputed layout by length; a null or empty text leaves whatever text the view
     * already had.
     */
    public static void setPreComputedText(final AppCompatTextView textView,
                                   SpannableString spanText,
                                   Integer textSize) {

        // A null size keeps the view's current size; the one-argument setTextSize takes the value
        // in sp.
        if(textSize != null )
            textView.setTextSize(textSize);

        if(!TextUtils.isEmpty(spanText)){
            // long texts are laid out in the background
            if(spanText.length() > 200){
                // The size is applied before the metrics params are read here, so the precomputed
                // layout is made with the view's final paint settings; params that differ from the
                // view's when the future is consumed make the precomputed text be rejected with an
                // exception. A null executor lets PrecomputedTextCompat pick its own background
                // executor, and AppCompatTextView waits for the result only when it next measures.
                // Example: a 201-character text goes this way, while one of exactly 200 characters
                // is set directly below.
                textView.setTextFuture(PrecomputedTextCompat.getTextFuture(spanText, TextViewCompat.getTextMetricsParams(textView), null));
            } else {
                textView.setText(spanText);
            }
        }
    }

    /**
     * Renders an HTML string into the view, synchronously for short input and as a precomputed
     * future for long input; empty or null input leaves the current text unchanged.
     */
    public static void setHTMLText(final AppCompatTextView textView, String stripHtml) {
        if (!TextUtils.isEmpty(stripHtml)) {
            // The length tested is that of the raw markup, tags included, not of the rendered
            // text. The boundary differs from setPreComputedText: here a 200-character input
            // already goes to the background branch.
            if(stripHtml.length() < 200){
                // Html.fromHtml with one argument uses the legacy parsing mode and returns a
                // Spanned that carries any link and style spans from the markup.
                textView.setText(Html.fromHtml(stripHtml));
            } else {
                textView.setTextFuture(PrecomputedTextCompat.getTextFuture(Html.fromHtml(stripHtml), TextViewCompat.getTextMetricsParams(textView), null));
            }
        }
    }

    /**
     * Shows the text underlined; empty or null text leaves both the text and the paint flags as
     * they were.
     */
    public static void bindUnderlineText(final TextView textView, final String text) {
        if (!TextUtils.isEmpty(text)) {
            // ORing keeps every paint flag the view already has and only adds underline.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setText(text);
        }
    }

    /**
     * Hides the view only for the status code "S100", matched without regard to case; null or any
     * other code makes it visible.
     */
    public static void bindVisibilityBasedOnStatusCode(final TextView textView, final String infostatuscode) {
        if ("S100".equalsIgnoreCase(infostatuscode)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces every literal occurrence of source in text (String.replace, not a regex) when a
     * target is given, otherwise shows text as it is. Example: text "Pay X now", source "X",
     * target "₹99" gives "Pay ₹99 now".
     */
    public static void bindReplaceText(final TextView textView, final String text, final String source, final String target) {
        textView.setText(!TextUtils.isEmpty(target) ? text.replace(source, target) : text);
    }

    /**
     * Applies two replacements in turn: source becomes target, then source1 becomes target1 after
     * target1 has gone through SubscriptionUtil.convertDateToFormat with true. An empty target or
     * target1 skips that step and leaves its placeholder in the text.
     */
    public static void bindReplaceTexts(final TextView textView, final String text, final String source, final String target, final String source1,final String target1) {
        String textviewText = "";
        if (!TextUtils.isEmpty(target)) {
            textviewText = text.replace(source, target);
        }else{
            textviewText = text;
        }
        if (!TextUtils.isEmpty(target1)) {
            // The second replacement runs on the result of the first, so a target that itself
            // contains source1 would be replaced again here.
            textView.setText(textviewText.replace(source1, SubscriptionUtil.convertDateToFormat(target1,true)));
        }else{
            textView.setText(textviewText);
        }
    }

    /**
     * Fills the amount placeholder source with a rounded rupee amount, then optionally source1
     * with target. The amount comes from amountStrike unless it is empty, "0" or "0.0", in which
     * case target1 is used; note that target1 here is the fallback amount and target the second
     * replacement. Nothing is set when text is empty or null.
     */
    public static void bindReplaceTextsForAmount(final TextView textView, final String text, final String source, final String target1, final String amountStrike, final String source1,final String target) {
        String textviewText = text;
        if (!TextUtils.isEmpty(text)) {
            // Only the exact strings "0" and "0.0" count as zero here; "0.00" would pass and print
            // " ₹0". A non-numeric amount makes Double.parseDouble throw NumberFormatException.
            if(!TextUtils.isEmpty(amountStrike) && !amountStrike.equalsIgnoreCase("0") && !amountStrike.equalsIgnoreCase("0.0")){
                double amount = Double.parseDouble(amountStrike);
                // The inserted value starts with a space. Example: amountStrike "499.6" turns "Pay
                // X" with source "X" into "Pay  ₹500", since Math.round(499.6) is 500.
                textviewText = text.replace(source, " ₹" + Math.round(amount));
            }else if(!TextUtils.isEmpty(target1)) {
                double amount1 = Double.parseDouble(target1);
                textviewText = text.replace(source, " ₹" + Math.round(amount1));
            }

            // If neither amount was usable, the source placeholder is still in textviewText at
            // this point and is shown as is.
            if (!TextUtils.isEmpty(target)) {
                textView.setText(textviewText.replace(source1, target));
            } else{
                textView.setText(textviewText);
            }
        }
    }

    /**
     * Appends a rounded rupee price to text, preferring a non-zero discounted price over the
     * original. If both are empty, amount stays 0.0 and the view shows text followed by " ₹0".
     */
    public static void bindReplacePrice(final TextView textView, final String text, final String originalPrice, final String discountedPrise) {
        double amount = 0.0;
        // The discounted price is skipped when empty or written as "0" or "0.0", so a free
        // discount never hides the original price. Example: discounted "0", original "299.4" gives
        // "text ₹299".
        if(!TextUtils.isEmpty(discountedPrise) && !discountedPrise.equalsIgnoreCase("0") && !discountedPrise.equalsIgnoreCase("0.0")){
            amount = Double.parseDouble(discountedPrise);
        } else if(!TextUtils.isEmpty(originalPrice)){
            amount = Double.parseDouble(originalPrice);
        }
         textView.setText(text + " ₹" + Math.round(amount));
    }

    /**
     * Builds the price-per-period label, such as "₹199/month", from the plan's monthly or weekly
     * price according to SubscriptionUtil.isPlanViewTypeMonthly(); multi-purchase users get the
     * discounted price when the plan has one.
     */
    public static void setMonthlyWeeklyPrice(final TextView textView, final SubscriptionPlan subsplan, final boolean ismutipurchaseuser) {
        String amount = "";


        // A missing discounted price falls back to the regular price, so the discount only takes
        // effect when the flag is true and the value is non-empty. The same rule is applied to the
        // weekly price just below.
        if (ismutipurchaseuser && !TextUtils.isEmpty(subsplan.getDiscountedMonthlyPrice())) {
            amount = subsplan.getDiscountedMonthlyPrice();
        }else{
            amount = subsplan.getMonthlyPrice();
        }
        String amount1 = "";
        if(ismutipurchaseuser && !TextUtils.isEmpty(subsplan.getDiscountedWeeklyPrice())){
            amount1 = subsplan.getDiscountedWeeklyPrice();
        }else{
            amount1 = subsplan.getWeeklyPrice();
        }
        // Both typefaces are read from the app's asset fonts on each call; createFromAsset throws
        // if the file is absent.
        Typeface boldTFRupee = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        SpannableStringBuilder monthlyWeeklySpan = new SpannableStringBuilder();
        // The suffix and the amount are chosen by the same check, so a monthly view always pairs
        // the monthly amount with "/month" and a weekly view pairs the weekly amount with "/week".
        String monthWeeklyStr = SubscriptionUtil.isPlanViewTypeMonthly() ? "/month" : "/week";
        String monthly_weekly_price_amount = SubscriptionUtil.isPlanViewTypeMonthly() ? amount : amount1;
        if(!TextUtils.isEmpty(monthly_weekly_price_amount)) {
            textView.setVisibility(View.VISIBLE);
            monthlyWeeklySpan.append("₹");
            monthlyWeeklySpan.append(monthly_weekly_price_amount);
            monthlyWeeklySpan.append(monthWeeklyStr);
            // The bold range is the rupee sign plus the amount, so it ends at amount length + 1.
            // Example: amount "199" gives "₹199/month" of length 10; bold covers 0 to 4 and the
            // regular, smaller suffix covers 4 to 10.
            monthlyWeeklySpan.setSpan(new CustomTypefaceSpan("", boldTFRupee), 0, monthly_weekly_price_amount.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            monthlyWeeklySpan.setSpan(new CustomTypefaceSpan("", regularTF), monthly_weekly_price_amount.length() + 1, monthlyWeeklySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 0.67 scales the "/month" or "/week" suffix to two thirds of the view's text size,
            // leaving the price at full size.
            monthlyWeeklySpan.setSpan(new RelativeSizeSpan((float) 0.67), monthly_weekly_price_amount.length() + 1, monthlyWeeklySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(monthlyWeeklySpan);
        } else {
            // With no per-period amount the plan's plain price is shown instead; visibility is not
            // touched on this path, so it keeps whatever state an earlier bind left.
            textView.setText(subsplan.getPrice());
        }
    }

    /**
     * Joins seven text pieces with single spaces into one grey line and makes the terms, privacy
     * policy and FAQ pieces tappable links that open their URLs in a Chrome tab. Span offsets come
     * from the lengths of prefix strings built in the same way, so the pieces must be passed in
     * display order; a null piece is joined as the four letters "null", which keeps the offsets
     * consistent.
     */
    public static void bindTermsAndConditionGPayText(final TextView textView, final String prefixText,
                                                final String tncText,
                                                final String AndText,
                                                final String PrivacyPolicyText,
                                                final String AndText1,
                                                final String FaqText,
                                                final String FULLstring) {

        String fullString = prefixText + " " + tncText+ " " +AndText+ " " +PrivacyPolicyText+ " " +AndText1+ " " +FaqText+ " " +FULLstring ;
        String endtnc = prefixText + " " + tncText;
        String startPrivacyPolicy = prefixText + " " + tncText + " " +AndText;
        String endPrivacyPolicy = prefixText + " " + tncText + " " +AndText + " " +PrivacyPolicyText;
        String startFaq = prefixText + " " + tncText + " " +AndText + " " +PrivacyPolicyText+ " " +AndText1;
        String endFaq = prefixText + " " + tncText + " " +AndText + " " +PrivacyPolicyText+ " " +AndText1 + " " +FaqText;
        String highlightColor = "#3565b8";
        String nonHighlightColor = "#808080";

        // Use a SpannableStringBuilder so that both the text and the spans are mutable
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullString);


        // Non Highlight PART
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(nonHighlightColor)),
                0, fullString.length() ,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        /* Click events */
        ClickableSpan clickTNC = new ClickableSpan() {
            // Opens the terms URL from SubscriptionUrlConstant in a Chrome tab through
            // SubscriptionManager, using the tapped view's context.
            @Override
            public void onClick(View view) {
                SubscriptionManager.openChromeTab(view.getContext(), SubscriptionUrlConstant.getTnCUrl());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // The base call applies the default link colour and underline to the paint; the
                // two lines after it replace both, so link text shows the highlight colour without
                // an underline even though the whole string also carries the grey span.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(highlightColor));
                ds.setUnderlineText(false);// get rid of underline
            }
        };
        ClickableSpan clickPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SubscriptionManager.openChromeTab(view.getContext(), SubscriptionUrlConstant.getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(highlightColor));
                ds.setUnderlineText(false);// get rid of underline
            }
        };
        ClickableSpan clickFAQ = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SubscriptionManager.openChromeTab(view.getContext(),  SubscriptionUrlConstant.getFAQUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(highlightColor));
                ds.setUnderlineText(false);// get rid of underline
            }
        };

        // The three clickable ranges do not overlap, and the trailing FULLstring piece gets no
        // click span, so it stays plain grey.
        ssb.setSpan(clickTNC,
                prefixText.length(),
                endtnc.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickPrivacyPolicy,
                startPrivacyPolicy.length(),
                endPrivacyPolicy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(clickFAQ,
                startFaq.length(),
                endFaq.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
        // Without LinkMovementMethod the TextView does not pass touch events to ClickableSpan, and
        // the links would draw but not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Shows "<name> Plan" when a plan name is given, otherwise removes the view from layout with
     * GONE.
     */
    public static void setPlanShortNameForMonthlyView(final TextView textView, final String planName) {
        if (!TextUtils.isEmpty(planName)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(planName  + " Plan");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the price rounded to a whole rupee with no space after the sign; example "299.5"
     * becomes "₹300". Empty or null hides the view.
     */
    public static void setRoundedPlanPrice(final TextView textView, final String price) {


        if (!TextUtils.isEmpty(price)) {
            textView.setVisibility(View.VISIBLE);
            double amount = Double.parseDouble(price);
            textView.setText("₹" + Math.round(amount));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the price in one of two styles: bold, black, 18sp with no strike-through, or regular,
     * grey, 12sp and struck through. The second style is chosen only when the call comes from the
     * money-maker flow and the type is "DISCOUNT"; an empty price hides the view in both cases.
     */
    public static void setRoundedPlanPriceWithDealCodeNew(final TextView textView, final String price,final boolean fromMoneyMaker,final String type) {


            // By De Morgan this is the negation of "fromMoneyMaker and DISCOUNT", so any other
            // combination, including a null type, takes the bold style.
            if (!fromMoneyMaker || !"DISCOUNT".equalsIgnoreCase(type)) {

                    if(!TextUtils.isEmpty(price)) {
                        Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-ExtraBold.ttf");

                        textView.setVisibility(View.VISIBLE);
                        double amount = Double.parseDouble(price);
                        // Both branches set size, colour, strike flag, padding and typeface, so a
                        // view bound first in one style and later in the other is fully restyled
                        // and keeps nothing from the earlier bind.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        textView.setTextColor(textView.getResources().getColor(R.color.color_000000));
                        // Clearing only the strike-through bit with AND-NOT keeps every other
                        // paint flag on the view.
                        textView.setPaintFlags(textView.getPaintFlags() & ~STRIKE_THRU_TEXT_FLAG);
                        textView.setPadding(0,0,0,0);
                        textView.setText("₹" + Math.round(amount));
                        textView.setTypeface(boldTF);
                    }else {
                        textView.setVisibility(View.GONE);
                    }



            }else{


                if(!TextUtils.isEmpty(price)) {
                    Typeface regular = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");

                    textView.setVisibility(View.VISIBLE);
                    double amount = Double.parseDouble(price);
                    textView.setText("₹" + Math.round(amount));

                    textView.setPaintFlags(textView.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    // setPadding takes pixels, not dp, so the 10px top and 5px right offsets look
                    // smaller on denser screens.
                    textView.setPadding(0,10,5,0);
                    textView.setTypeface(regular);
                    textView.setTextColor(textView.getResources().getColor(R.color.color_4a4a4a));
                }else {
                    textView.setVisibility(View.GONE);
                }


            }

    }

    /**
     * Shows the price rounded to whole rupees and struck through; an empty or null price leaves
     * the view unchanged.
     */
    public static void setTextWithStrikeThrough(final TextView textView, final String price) {
        if (!TextUtils.isEmpty(price)) {
            double amount = Double.parseDouble(price);
            String textviewText = "";
            textviewText = "₹" + Math.round(amount);

            textView.setText(textviewText);
            textView.setPaintFlags(STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Turns a trial-day count into "No Free Trial", "1 Day Free Trial" or "N Days Free Trial";
     * empty or null input leaves the view unchanged.
     */
    public static void setAdFreeTrialDays(final TextView textView, final String trialdays) {


        if(!TextUtils.isEmpty(trialdays)){
            // Trimming is needed because Integer.parseInt rejects surrounding whitespace; a
            // decimal such as "7.0" still throws NumberFormatException.
            String trimtrial = trialdays.trim();
            int trial = Integer.parseInt(trimtrial);
            // Only 1 takes the singular; a negative count falls through to the plural branch, as
            // in "-2 Days Free Trial".
            if(trial == 0){
                textView.setText("No Free Trial");
            }else if(trial == 1){
                textView.setText(trimtrial + " Day Free Trial");
            }else {
                textView.setText(trimtrial + " Days Free Trial");
            }
        }
    }

    /**
     * Same as setRoundedPlanPrice except the output has a space after the rupee sign, as in "₹
     * 300".
     */
    public static void setAdFreePlanPrice(final TextView textView, final String price) {


        if (!TextUtils.isEmpty(price)) {
            textView.setVisibility(View.VISIBLE);
            double amount = Double.parseDouble(price);
            textView.setText("₹ " + Math.round(amount));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows "Save N%" for a non-zero percentage and hides the view for empty input or a value that
     * parses to exactly 0.
     */
    public static void setAdFreePlanSavePercentage(final TextView textView, final String savePercentage) {


        if (!TextUtils.isEmpty(savePercentage)) {
            double amount = Double.parseDouble(savePercentage);
            // The zero test runs on the unrounded value, so "0.4" stays visible and shows "Save
            // 0%" after rounding.
            if (amount == 0) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("Save " + Math.round(amount) + "%");
            }
       } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "start, month end" with the start part bold and in its own colour and the rest
     * regular; without a start text the whole line is bold and uncoloured.
     */
    public static void bindAppendText(final TextView textView, final String monthtext,final String endtext, final String starttext) {


        // The ", " separator is added only when there is a start text, and the space after
        // monthtext is always added. Example: start "Annual", month "12 months", no end gives
        // "Annual, 12 months " with a trailing space.
        String fullString = (TextUtils.isEmpty(starttext) ? "" : starttext) + ((TextUtils.isEmpty(starttext) ? "" : ", ")) + monthtext + " " + (TextUtils.isEmpty(endtext) ? "" : endtext);
        // Use a SpannableStringBuilder so that both the text and the spans are mutable
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullString);


        Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        if (!TextUtils.isEmpty(starttext)) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(),R.color.color_000000_e4e4e4)),  0, starttext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", boldTF), 0, starttext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The regular range begins one past the start text, on the space after the comma; with
            // "Annual" that is index 7 to the end.
            spannable.setSpan(new CustomTypefaceSpan("", regularTF), starttext.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new CustomTypefaceSpan("", boldTF), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);


   }

    /**
     * Shows three parts joined by spaces, all in the base colour and regular font, with the middle
     * part recoloured to middleColor and made bold; a null or empty start or end text becomes an
     * empty string.
     */
    public static void bindMultipleTextsWithColors(final TextView textView, String startText, final String middleText, String endText, final int middleColor) {
        if (TextUtils.isEmpty(startText)) {
            startText = "";
        }
        if (TextUtils.isEmpty(endText)) {
            endText = "";
        }
        // Empty start or end pieces still keep their joining spaces, so the string can start or
        // end with a space; a null middleText is joined as "null".
        String fullString = startText + " " + middleText + " " + endText;
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullString);

        Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        // The full-range colour and font spans are added first and the middle ones after them, so
        // in the middle range the later span is the one applied last and its colour and font show.
        // Example: "Get", "50%", "off" give "Get 50% off"; the middle range is 4 to 8, covering
        // "50% " including its trailing space.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.color_000000_e4e4e4)), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // the middle part gets its own color and the bold font
        spannable.setSpan(new ForegroundColorSpan(middleColor), startText.length() + 1, fullString.length() - endText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", regularTF), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", boldTF), startText.length() + 1, fullString.length() - endText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Shows "highlight text" with the highlight first, in highlightColor and bold, and the rest in
     * the base colour and regular font; a null highlight becomes empty.
     */
    public static void bindTextsWithColors(final TextView textView, final String text, String highlightText, final int highlightColor) {
        if (TextUtils.isEmpty(highlightText)) {
            highlightText = "";
        }
        String fullString = highlightText + " " + text;
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullString);

        Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        // The two parts' ranges do not touch: the space at index highlight length belongs to
        // neither. Example: "Save" and "more" give highlight 0 to 4 and body 5 to 9. With no
        // highlight the text starts with a space and the highlight spans have zero length.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.color_000000_e4e4e4)), highlightText.length() + 1, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(highlightColor), 0, highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", regularTF), highlightText.length() + 1, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", boldTF), 0, highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Rebuilds the container's rows from the trial and benefits messages, one inflated
     * item_subs_trial_benefits_text row per message. Without a subscription config the container
     * becomes INVISIBLE and its old rows stay as they were.
     */
    public static void setTextSubscriptionTrialDays(final LinearLayout linearLayout, final String planValidityDays,final String durationMonths) {
        ViewDataBinding itemView;

        LayoutInflater lf;



        if(SubscriptionManager.getSubscriptionConfig() == null) {
            linearLayout.setVisibility(View.INVISIBLE);
        } else{
            linearLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated binds from piling up duplicate rows, since each call
            // adds a fresh set.
            linearLayout.removeAllViews();
            ArrayList<String> trialAndBenefitsMsgList = getTrialAndBenefitsMsgList(durationMonths, planValidityDays);
            if(trialAndBenefitsMsgList.size() > 0) {
                for (int i = 0; i <trialAndBenefitsMsgList.size(); i++) {
                    lf = LayoutInflater.from(linearLayout.getContext());
                    // Inflating with attachToParent false returns the binding for a detached row;
                    // the addView below is what attaches it, in list order.
                    itemView = DataBindingUtil.inflate(lf, R.layout.item_subs_trial_benefits_text, linearLayout, false);
                    ((ItemSubsTrialBenefitsTextBinding) itemView).setText(trialAndBenefitsMsgList.get(i));
                    linearLayout.addView(itemView.getRoot());
                }
            }else{
                //if both empty then hide layout
                TextView textView = new TextView(linearLayout.getContext());
                // With no messages the container keeps a single blank 15sp TextView as its only
                // child and is made INVISIBLE, so it keeps its layout space but shows nothing.
                textView.setTextSize(15);
                textView.setText("");
                linearLayout.addView(textView);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        }


   }

    /**
     * Does the same as setTextSubscriptionTrialDays, but each message row is inflated from
     * item_monthly_subs_trial_benefits through its own binding class.
     */
    public static void setSubscriptionTrialDaysInMonthlyPlan(final LinearLayout linearLayout, final String planValidityDays,final String durationMonths) {
        ViewDataBinding itemView;
        LayoutInflater lf;

        if(SubscriptionManager.getSubscriptionConfig() == null) {
            linearLayout.setVisibility(View.INVISIBLE);
        } else{
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.removeAllViews();
            ArrayList<String> trialAndBenefitsMsgList = getTrialAndBenefitsMsgList(durationMonths, planValidityDays);
            if(trialAndBenefitsMsgList.size() > 0) {
                for (int i = 0; i <trialAndBenefitsMsgList.size(); i++) {
                    lf = LayoutInflater.from(linearLayout.getContext());
                    itemView = DataBindingUtil.inflate(lf, R.layout.item_monthly_subs_trial_benefits, linearLayout, false);
                    ((ItemMonthlySubsTrialBenefitsBinding) itemView).setText(trialAndBenefitsMsgList.get(i));
                    linearLayout.addView(itemView.getRoot());
                }
            }else{
                //if both empty then hide layout
                TextView textView = new TextView(linearLayout.getContext());
                textView.setTextSize(15);
                textView.setText("");
                linearLayout.addView(textView);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        }


   }

    /**
     * Shows "₹N will be auto deducted after free trial." with the scheduled amount rounded; an
     * empty or null amount leaves the view unchanged.
     */
    public static void setTextAutoDeduct(final TextView textview, final String scheduleAmt) {
        if (!TextUtils.isEmpty(scheduleAmt)) {
            double amount = Double.parseDouble(scheduleAmt);
            String textviewText = "";
            textviewText = "₹" + Math.round(amount) + " will be auto deducted after free trial.";
            textview.setText(textviewText);

        }




    }

    /**
     * Builds the ordered messages for the trial rows: first a trial-length line, then the benefits
     * text for yearly plans. Either one may be left out, so the list holds zero, one or two
     * entries.
     */
    private static ArrayList<String> getTrialAndBenefitsMsgList(String durationMonths, String planValidityDays) {
        ArrayList<String> messageList = new ArrayList<>();
        boolean showTimesPrimeBenefitsText = false;

        String timesPrimeBenefitsText = MessageUtil.getTimesPrimeBenefitsText();
        // The "Year" match is case-sensitive and may appear anywhere in the string, so "1 Year"
        // and "2 Years" qualify but "1 year" does not.
        if(durationMonths != null && durationMonths.contains("Year") && !TextUtils.isEmpty(timesPrimeBenefitsText)) {
            showTimesPrimeBenefitsText = true;
        }
        if (!TextUtils.isEmpty(planValidityDays)) {

            // Trimmed for Integer.parseInt, which rejects whitespace; 0 gives "No Trial Period", 1
            // the singular, and any other value the plural, as in " 7 " becoming "7 Days Trial".
            planValidityDays = planValidityDays.trim();
            int trial = Integer.parseInt(planValidityDays);
            String days = "";
            if (trial == 0) {
                days = "No Trial Period";
            } else if (trial == 1) {
                days = planValidityDays + " Day Trial";
            } else {
                days = planValidityDays + " Days Trial";
            }
            // days is never empty at this point, so the trial line depends only on a present
            // config whose userExpiredOrCanRenewSubscription() returns false. Example:
            // planValidityDays "7" and durationMonths "1 Year" with a non-empty benefits text give
            // ["7 Days Trial", benefits text].
            if (!TextUtils.isEmpty(days) &&
                    (SubscriptionManager.getSubscriptionConfig() != null
                            && !SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription())

            )
            {
                messageList.add(days);
            }
        }
        if(showTimesPrimeBenefitsText) {
            messageList.add(timesPrimeBenefitsText);
        }
        return messageList;
    }


    /**
     * Shows a cancellation notice from one of two string resources followed by a date: the expiry
     * date with a closing full stop when flag is true, or the plan expiry without one otherwise.
     * An empty date leaves just the resource text and a space.
     */
    public static void bindAdfreeCancelText(final TextView textview, final String expiryDate,final boolean flag, final String planExpiry) {


        StringBuilder builder = new StringBuilder();
        if(flag){

            builder.append(textview.getResources().getString(R.string.cancellation_effective)).append(" ").append(TextUtils.isEmpty(expiryDate) ? "" : expiryDate).append(".");

        }else {



            builder.append(textview.getResources().getString(R.string.cancellation_effective_subscription)).append(" ").append(TextUtils.isEmpty(planExpiry) ? "" : planExpiry);
        }

        textview.setText(builder.toString());
     }

    /**
     * Sets drawables on all four sides at their intrinsic size; a null drawable clears that side.
     * The start and end slots are passed to the left/right setter, so on a right-to-left layout
     * they do not swap sides.
     */
    public static void setCompoundDrawableCompat(final TextView textView,final  Drawable start,final  Drawable top, final  Drawable end, final  Drawable bottom) {
        textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * When align is true the view gets new RelativeLayout params made from its current ones, with
     * the ALIGN_PARENT_BOTTOM rule added; when false its layout params are left untouched.
     */
    public static void setAlignParentLeft(final View view, final boolean align) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());
        if (align) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(params);
        }
    }

    /**
     * Builds a reminder line in black HindVadodara text with its last part in bold, choosing the
     * parts by whether the person is a user and whether the email line applies. Users with the
     * email line get content plus end line, users without it get only the content with no bold
     * part, and others get fcString plus the end line.
     */
    public static void bindAdFreeETPAYSuccessRemindersWithEmail(final TextView textView, final String contentText, final String endLineText,
                                                                final boolean isUser,
                                                                final String fcString,
                                                                final String showEmailString,
                                                                final boolean profileEmail
                                                                ) {

        boolean emailFlag = false;
        // The email line applies when the profile has an email and showEmailString is anything
        // except "1.0", compared without regard to case; a null showEmailString also counts as not
        // "1.0".
        if(!"1.0".equalsIgnoreCase(showEmailString) && profileEmail){
            emailFlag = true;
        }
        String fullString = "";
        String endtnc = "";
        String requiredText = "";
        boolean boldEndLine = true;
        // In the email case an empty contentText makes the whole string empty, so the spans below
        // are skipped and the view is cleared.
        if(isUser){

            if(emailFlag){
                fullString = (TextUtils.isEmpty(contentText) ? "" :  contentText +" " + endLineText);
                endtnc = contentText;
                requiredText = endLineText;
            }else {
                fullString =  contentText;
                endtnc = contentText;
                requiredText = contentText;
                boldEndLine = false;
            }


        }else{

            fullString = fcString + " " + endLineText;
            endtnc = fcString  ;
            requiredText = endLineText;
        }


        SpannableStringBuilder spannable = new SpannableStringBuilder(fullString);
        // Both checks guard the span ranges: with an empty string or no bold part, the text is set
        // with no spans at all.
        if(!TextUtils.isEmpty(fullString) && !TextUtils.isEmpty(requiredText)){
            Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/HindVadodara-Regular.ttf");
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", regularTF), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(boldEndLine){

                /* end line text in bold */
                Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/HindVadodara-Bold.ttf");
                // Bold starts one past the first part, skipping the joining space. Example:
                // content "Reminder set" (12 characters) and end line "on email" give "Reminder
                // set on email", bold from 13 to 21.
                spannable.setSpan(new CustomTypefaceSpan("", boldTF), endtnc.length() + 1, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannable);


    }

    /**
     * Like the email variant without the email choice: users get content plus a bold end line, and
     * others get fcString followed by " 'My Subscriptions'" with the quoted name in a separate
     * colour.
     */
    public static void bindAdFreeETPAYSuccessReminders(final TextView textView, final String contentText, final String endLineText,
                                                       final boolean isUser,
                                                       final String fcString) {

        String fullString = "";
        String endtnc = "";
        String requiredText = "";
        int fullColor = 0;
        int endColor = 0;
        if(isUser){
            fullString = (TextUtils.isEmpty(contentText) ? "" :  contentText +" " + endLineText);
            endtnc = contentText;
            requiredText = endLineText;

        }else{

            // The suffix is fixed here, so the colour offsets below rely on it: space, opening
            // quote, sixteen letters and spaces, closing quote.
            fullString = fcString + " 'My Subscriptions'";
            endtnc = fcString ;
            requiredText = fcString;

        }


        SpannableStringBuilder spannable = new SpannableStringBuilder(fullString);
        // requiredText is fcString on the non-user path, so an empty fcString skips all spans even
        // though the fixed suffix is still shown.
        if(!TextUtils.isEmpty(fullString) && !TextUtils.isEmpty(requiredText)){
            Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/HindVadodara-Regular.ttf");
            fullColor= Color.parseColor("#000000");
            if(isUser){
                Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/HindVadodara-Bold.ttf");
                spannable.setSpan(new ForegroundColorSpan(fullColor), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new CustomTypefaceSpan("", regularTF), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new CustomTypefaceSpan("", boldTF), endtnc.length() + 1, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                endColor= Color.parseColor("#2b6dad");
                // Example: fcString "Manage in" (9 characters) gives a 28-character string; black
                // covers 0 to 10 and the link colour 11 to 27, so both quote marks at 10 and 27
                // keep the view's own text colour.
                spannable.setSpan(new ForegroundColorSpan(fullColor), 0, endtnc.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // colors the text inside the quotes
                spannable.setSpan(new ForegroundColorSpan(endColor), endtnc.length() + 2, fullString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new CustomTypefaceSpan("", regularTF), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }

    /**
     * Shows contentText followed by " 'My Subscriptions'" in two colours when isRecurring is true,
     * or nonRecurringText alone otherwise. Both texts must be non-empty even on the recurring
     * path; otherwise the view is left unchanged.
     */
    public static void setRecurringAndNonRecurringText(final TextView textView, final String contentText, final String nonRecurringText, final boolean isRecurring) {
        if (!TextUtils.isEmpty(contentText) && !TextUtils.isEmpty(nonRecurringText)) {
            if (isRecurring) {
                String fullString = contentText + " 'My Subscriptions'";
                SpannableStringBuilder spannable = new SpannableStringBuilder(fullString);
                if (!TextUtils.isEmpty(fullString) && !TextUtils.isEmpty(nonRecurringText)) {
                    Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/HindVadodara-Regular.ttf");
                    // Black covers the content and its following space; the second colour starts
                    // two past the content, after the opening quote, and runs to the end. Example:
                    // content "Manage from" (11 characters) gives black 0 to 12 and colour 13 to
                    // 30, so only the opening quote keeps the default colour.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, contentText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#2b6dad")), contentText.length() + 2, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new CustomTypefaceSpan("", regularTF), 0, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(spannable);
            } else {
                textView.setText(nonRecurringText);
            }
        }
    }

    /**
     * Appends the given contact to a fixed sentence, with the contact in bold and the sentence in
     * regular; when it is empty or null the view is left unchanged.
     */
    public static void setEmailPaymentDesc(final TextView textView, final String mobiles) {
        String fullString = "Details have been shared on your email - "+mobiles;
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullString);
        Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/HindVadodara-Regular.ttf");
        Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/HindVadodara-Bold.ttf");
        if(!TextUtils.isEmpty(mobiles)) {

            // The fixed prefix "Details have been shared on your email - " is 41 characters, so 0
            // to 40 covers it up to the dash, the space at 40 is in neither span, and bold starts
            // at 41, the first character of the contact.
            spannable.setSpan(new CustomTypefaceSpan("", regularTF), 0, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", boldTF), 41, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
    }

    /**
     * Shows the extension heading for a number of days, from the config template under
     * "EXTENSION_HEADING" when one exists, otherwise from the try_prime_extension string resource.
     */
    public static void setExtensionDays(final TextView textView, final int days) {

        HashMap<String, String> messageConfig = SubscriptionManager.getSubscriptionConfig().getMessageConfig();
        if(messageConfig != null && messageConfig.containsKey("EXTENSION_HEADING"))
            textView.setText(String.format(messageConfig.get("EXTENSION_HEADING"), (days + "")));
        else
            textView.setText(textView.getContext().getString(R.string.try_prime_extension, (days + "")));
    }

    /**
     * Same as setExtensionDays, using the "EXTENSION_OFFER" template and the prime_extension_days
     * resource.
     */
    public static void setExtensionDays1(final TextView textView, final int days) {
        HashMap<String, String> messageConfig = SubscriptionManager.getSubscriptionConfig().getMessageConfig();
        if(messageConfig != null && messageConfig.containsKey("EXTENSION_OFFER"))
            textView.setText(String.format(messageConfig.get("EXTENSION_OFFER"), (days + "")));
        else
            textView.setText(textView.getContext().getString(R.string.prime_extension_days, (days + "")));
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" date to "dd MMM, yyyy" through SubscriptionUtil and shows
     * whatever string that returns.
     */
    public static void setExtensionDates(final TextView textView, String dateStr) {

        dateStr = SubscriptionUtil.convertDateToChangedFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");
        textView.setText(dateStr);
    }

    /**
     * Keeps the view's current font family and changes only its style: 0 gives NORMAL and any
     * other value gives BOLD.
     */
    public static void setTextStyle(TextView textView, final int style) {

        textView.setTypeface(textView.getTypeface(), style == 0 ? Typeface.NORMAL : Typeface.BOLD);
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a few colour names and throws
     * IllegalArgumentException for anything else, including an empty string.
     */
    public static void setTextFontColor(TextView textView, String hexColorstring) {
        textView.setTextColor(Color.parseColor(hexColorstring));
    }

    /**
     * Fills the container with one stock-report row per item, binding image URL, title and
     * subtitle. A null or empty list leaves the existing children as they are.
     */
    public static void setStockReportsData(LinearLayout linearLayout, final List<StockReportsSectionData> stockReportsSectionData) {
        ViewDataBinding itemView;
        LayoutInflater lf;

        // Children are cleared only when there is new data, so repeated binds replace rows instead
        // of adding to them.
        if(stockReportsSectionData != null && stockReportsSectionData.size() > 0) {
            linearLayout.removeAllViews();

            for(StockReportsSectionData data : stockReportsSectionData){
                lf = LayoutInflater.from(linearLayout.getContext());
                itemView = DataBindingUtil.inflate(lf, R.layout.item_subscription_stock_reports_single_benefit, linearLayout, false);
                ItemSubscriptionStockReportsSingleBenefitBinding binding = ((ItemSubscriptionStockReportsSingleBenefitBinding) itemView);
                binding.setImgUrl(data.getImgUrl());
                binding.setTitle(data.getTitle());
                binding.setSubTitle(data.getSubTitle());
                linearLayout.addView(binding.getRoot());
            }
        }


    }

    /**
     * Sets up a wrap-content image pager with its tab indicator for the extra benefits images,
     * optionally capping its height; without images nothing is changed.
     */
    public static void setExtraBenefitsImagesPager(ViewPagerWrapContent viewPager, final PrimeExtraBenefits extraBenefits, TabLayout tabLayout) {
        if (extraBenefits.getImages() != null) {
            if (!TextUtils.isEmpty(extraBenefits.getMaxHeight())) {
                // The configured height is halved and then turned from dp into pixels. Example:
                // "400" gives 200dp, which is 400px on a 2x-density screen; a non-numeric value
                // makes Float.parseFloat throw.
                viewPager.setMaxHeight(SubscriptionUtil.convertDpToPixelInt(Float.parseFloat(extraBenefits.getMaxHeight()) / 2.0f, viewPager.getContext()));
            }
            viewPager.setAdapter(new PrimeExtraBenefitsImageAdapter(extraBenefits.getImages(), viewPager.getContext()));
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * Loads the carousel for expired users or for free users from the subscription config into the
     * pager, and shows the tab indicator only when there is more than one page.
     */
    public static void setPrimeCarouselBenefits(ViewPagerWrapContent viewPager, final boolean showCarousel, TabLayout tabLayout) {
        if (showCarousel) {
            PrimeCarouselBenefits primeCarouselBenefits = SubscriptionManager.getSubscriptionConfig().getPrimeCarouselBenefits();
            if (primeCarouselBenefits != null) {
                List<PrimeBenefitsImage> carouselList;
                // The expired list is chosen from isUserExpired(); every other user gets the free
                // carousel.
                if (SubscriptionManager.getSubscriptionConfig().isUserExpired()) {
                    carouselList = primeCarouselBenefits.getExpiredCarousel();
                } else {
                    carouselList = primeCarouselBenefits.getFreeCarousel();
                }
                PrimeCarouselBenefitsAdapter adapter = new PrimeCarouselBenefitsAdapter(carouselList);
                // Setting the offscreen limit to the page count keeps every page built while
                // paging, rather than only the neighbours of the current one.
                viewPager.setOffscreenPageLimit(carouselList.size());
                // The adapter is attached only once; later binds keep the first adapter, so the
                // pager does not reset, and the carousel list chosen in those later binds is not
                // shown.
                if (viewPager.getAdapter() == null) {
                    viewPager.setAdapter(adapter);
                }
                // page indicator only makes sense for more than one page
                if (carouselList.size() > 1) {
                    tabLayout.setVisibility(View.VISIBLE);
                    tabLayout.setupWithViewPager(viewPager);
                } else {
                    tabLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Writes the extension confirmation from one of three config templates chosen by whether the
     * plan is recurring and whether it is a trial; a null feed or a non-recurring, non-trial plan
     * clears the text.
     */
    public static void setExtensionMessage(TextView textView, final PrimePlanExtensionFeed extensionFeed) {

        if(extensionFeed == null)
            textView.setText("");
        else {
            boolean recurring = extensionFeed.getRecurring();
            boolean trial = extensionFeed.getTrial();

            String shortName = extensionFeed.getPlanShortName();
            String newExpiryDate = SubscriptionUtil.convertDateToChangedFormat(extensionFeed.getNewExpireDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");
            // The price is rounded to a whole number and turned into a string, so the templates
            // receive it as text, as in 499.5 becoming "500".
            String price = (Math.round(extensionFeed.getPlanPrice()) + "");

            // The two recurring templates take three strings in order: short name, new expiry
            // date, price.
            if(recurring && trial) {
                textView.setText(
                        String.format(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("extension_recurring_trial"), shortName, newExpiryDate, price));
            } else if(recurring && !trial) {
                textView.setText(
                        String.format(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("extension_recurring_non_trial"), shortName, newExpiryDate, price));
            } else if(!recurring && trial) {
                // The non-recurring trial template gets only the extended trial end date,
                // converted to "dd MMM, yyyy" like the expiry date above.
                String newTrialExpiryDate = SubscriptionUtil.convertDateToChangedFormat(extensionFeed.getExtendedTrialEndDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");

                textView.setText(
                        String.format(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("extension_non-recurring_trial"), newTrialExpiryDate));
            } else {
                textView.setText("");
            }
        }
    }

    /**
     * Shows either a replacement text or "(Save N%)". The replacement takes priority when
     * replacetoBillPercent is true and it is non-empty, except that a "DISCOUNT" type then hides
     * the view; otherwise the percentage is shown when it is non-empty and not exactly zero.
     */
    public static void setPlanSavePercentage(final TextView textView, final String percent, final String type, final String replaceText, final boolean replacetoBillPercent) {

        // When the replacement applies, percent is never read, even if it is set.
        if (replacetoBillPercent && !TextUtils.isEmpty(replaceText) ) {
            if("DISCOUNT".equalsIgnoreCase(type)) {
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(replaceText);

            }

        } else if (!TextUtils.isEmpty(percent)) {
            // Rounding is half up: "12.5" gives "(Save 13%)", while "0" hides the view.
            double amount = Double.parseDouble(percent);
            if (amount == 0) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(View.VISIBLE);

                textView.setText("(Save " + Math.round(amount) + "%)");
             }

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Like the percentage path of setPlanSavePercentage, without the replacement option: empty
     * input or exactly zero hides the view, and any other value shows "(Save N%)".
     */
    public static void setSavePercentPlans(final TextView textView, final String price) {

        if (!TextUtils.isEmpty(price)) {
            textView.setVisibility(View.VISIBLE);
            double amount = Double.parseDouble(price);
            if (amount == 0) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("(Save " + Math.round(amount) + "%)");
            }
       } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * For a "DISCOUNT" type, shows the plan's monthly or weekly price, following the view-type
     * setting, struck through as the pre-discount figure; any other type, or an empty price, hides
     * the view.
     */
    public static void setPlanMonthlyPriceDiscount(TextView textView, final String type, final SubscriptionPlan subscriptionPlan) {

        if ("DISCOUNT".equalsIgnoreCase(type)) {
            final String monthlyPrice = SubscriptionUtil.isPlanViewTypeMonthly() ? subscriptionPlan.getMonthlyPrice() : subscriptionPlan.getWeeklyPrice();
            if(TextUtils.isEmpty(monthlyPrice)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setPaintFlags(textView.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                // The price string is shown as stored, without parsing or rounding, unlike the
                // amounts in the other methods.
                textView.setText("₹" +monthlyPrice);


            }

        } else {
            textView.setVisibility(GONE);
        }
   }

    /**
     * Shows "Billed Amount - ₹N", using the strike amount instead of the billed amount when the
     * multi-purchase flag holds and the strike amount is above zero. An empty billed amount, or
     * one that parses to exactly 0, hides the view even if a strike amount is present.
     */
    public static void setPlanBilledAMount(final TextView textView, final String billedamount,final String strikeamount,final boolean ismutipurchasevalid) {
        if (!TextUtils.isEmpty(billedamount) ) {
            double amount = Double.parseDouble(billedamount);
            if (amount == 0) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                // Example: billed "999", strike "1199.4" and a valid flag give "Billed Amount -
                // ₹1199"; a strike amount of "0" falls back to "₹999".
                if(ismutipurchasevalid && !TextUtils.isEmpty(strikeamount)){
                    double strikeamountdouble = Double.parseDouble(strikeamount);
                    if(strikeamountdouble > 0){
                        textView.setText("Billed Amount - ₹" + Math.round(strikeamountdouble));
                    }else{
                        textView.setText("Billed Amount - ₹" + Math.round(amount));
                    }
                }else{
                    textView.setText("Billed Amount - ₹" + Math.round(amount));
                }

            }

        } else {
            textView.setVisibility(View.GONE);
        }


    }

    /**
     * Drives two views: in the money-maker flow it shows either the styled coupon message in
     * textView or the alternative view textview1, never both. Otherwise it shows the plan's
     * cashback or save percentage while prime deals are active, and hides textView while keeping
     * its space when they are not.
     */
    public static void setSavePercentNew(final TextView textView, final SubscriptionPlan subscriptionPlan, TextView textview1, final String couponmessage, final boolean fromMoneyMaker,final String type) {

        if (fromMoneyMaker ) {
            if(!TextUtils.isEmpty(couponmessage) ) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(couponmessage);
                Typeface boldTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
                Typeface regularTF = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
                // A "DISCOUNT" coupon is drawn large and bold in one colour, and any other coupon
                // small and regular in another; the span covers the whole message either way.
                if( !TextUtils.isEmpty(type) && "DISCOUNT".equalsIgnoreCase(type)  ){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textView.setTextColor(textView.getResources().getColor(R.color.subs_black_statusbar));
                    spannable.setSpan(new CustomTypefaceSpan("", boldTF), 0, couponmessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }else{
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView.setTextColor(textView.getResources().getColor(R.color.color_ed1a3b));
                    spannable.setSpan(new CustomTypefaceSpan("", regularTF), 0, couponmessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                }

                textView.setVisibility(View.VISIBLE);
                // The two views are made mutually exclusive here and in the else branch, so
                // exactly one of them is visible after a money-maker bind.
                textview1.setVisibility(View.GONE);
                textView.setText(spannable);

            }else {
                textview1.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }
         } else {

            // getSubscriptionConfig() is dereferenced without a check on this path.
            if (SubscriptionManager.getSubscriptionConfig().isPrimeDealsActive()) {

                final String cashbackamount = subscriptionPlan.getCashback();
                if (!TextUtils.isEmpty(cashbackamount)) {
                    double amount =  Double.parseDouble(cashbackamount);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("Cashback" + '\u20B9'+ Math.round(amount));

                } else {
                    final String percent = subscriptionPlan.getSavePercent();

                    if (!TextUtils.isEmpty(percent)) {
                        double amount =  Double.parseDouble(percent);
                        if (amount == 0) {
                            textView.setVisibility(GONE);
                        } else {
                            textView.setVisibility(View.VISIBLE);

                            textView.setText("(Save " + Math.round(amount) + "%)");

                        }
                    }


                }
            }else {
                textView.setVisibility(View.INVISIBLE);
            }

            // Applied on every non-money-maker bind, including when the view was hidden or left as
            // it was, so colour and size set by an earlier money-maker bind are always reset.
            textView.setTextColor(Color.parseColor("#ed1a3b"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
         }
    }

    /**
     * Shows "<name> To <duration>" only when both parts are non-empty; otherwise the view is
     * hidden.
     */
    public static void setUpgradeFromToDetails(TextView textView, final String name, final String duration) {

        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(duration)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(name + " To " + duration);
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the duration followed by the name after MessageUtil.changeToCamelCaseText; a null
     * duration or an empty name hides the view.
     */
    public static void setUpgradeNewPlan(TextView textView, final Integer duration, final String name) {

        if(!TextUtils.isEmpty(name) && duration != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(duration + " " + MessageUtil.changeToCamelCaseText(name));
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows "<duration> <name> at ₹<price>", with the name run through
     * MessageUtil.changeToCamelCaseText. Only price and name are checked before showing; duration
     * is joined into the text as given.
     */
    public static void setUpgradeCurrentPlan(TextView textView, final Double price, final Integer duration, final String name) {

        if(price != null && name != null) {
            textView.setVisibility(View.VISIBLE);
            // intValue truncates and does not round, so 499.9 is shown as "₹499", unlike the
            // Math.round used for amounts elsewhere.
            textView.setText(duration + " " +MessageUtil.changeToCamelCaseText(name) + " at " + '\u20B9'+"" + price.intValue());
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Both expiry setters pass false to SubscriptionUtil.convertDateToFormat and show its result
     * unchanged.
     */
    public static void setUpgradeCurrentPlanExpiry(TextView textView,  final String date) {
        textView.setText(SubscriptionUtil.convertDateToFormat(date, false));
    }

    public static void setUpgradeNewExpiry(TextView textView,  final String date) {
        textView.setText(SubscriptionUtil.convertDateToFormat(date, false));
    }

    /**
     * Shows "+D months for ₹P per month" when both values are present; both are truncated by
     * intValue, so 3.0 and 149.99 give "+3 months for ₹149 per month".
     */
    public static void setUpgradeExtraDaysAndPrice(TextView textView, final Double days, final Double price) {


        if(days != null && price != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("+" + days.intValue() + " months for " + '\u20B9'+"" + price.intValue() + " per month");
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows "Pay ₹N" with the amount truncated to an int, as in 1299.7 giving "Pay ₹1299"; a null
     * price hides the view.
     */
    public static void setUpgradePayableAmount(TextView textView, final Double price) {
        if(price != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("Pay " + '\u20B9'+ price.intValue());
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a two-paragraph auto-renew notice for card-mandate upgrades: the card instruction
     * text, which the config under "UPGRADE_PLAN_CARD_INSTRUCTIONS" can override, followed by the
     * debit amount; then a blank line and the auto-renew sentence, which
     * "UPGRADE_PLAN_AUTO_RENEW_TEXT" can override.
     */
    public static void setUpgradePlanAUtoRenewDetails(TextView textView, final Double price, final String expiry,final String name
            , final Boolean isPlanMandate, final Double damount) {

        // isPlanMandate is unboxed first, so it must not be null. The null check on price comes
        // before price == 0, which unboxes the Double; short-circuit evaluation means a null price
        // never reaches the comparison. A zero price, missing name or missing expiry hides the
        // view.
        if(!isPlanMandate || price == null || price == 0 || TextUtils.isEmpty(name) || TextUtils.isEmpty(expiry)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            HashMap<String, String> messageConfig = SubscriptionManager.getSubscriptionConfig().getMessageConfig();
            if(messageConfig != null && !TextUtils.isEmpty(messageConfig.get("UPGRADE_PLAN_CARD_INSTRUCTIONS"))) {
                builder.append(messageConfig.get("UPGRADE_PLAN_CARD_INSTRUCTIONS"));
            } else {
                builder.append("By accepting this offer, you agree to update standing instructions on your card " +
                        "and your card will be debited for ");
            }
            // The debited amount is damount, rounded, which can differ from the renewal price used
            // in the second paragraph.
            builder.append("₹"+ Math.round(damount));
            builder.append("\n\n");
            if(messageConfig != null && !TextUtils.isEmpty(messageConfig.get("UPGRADE_PLAN_AUTO_RENEW_TEXT"))) {
                // The template receives the name, the formatted expiry and the rounded price as a
                // long, so that placeholder has to take %d or %s; a %f would throw.
                builder.append(String.format(messageConfig.get("UPGRADE_PLAN_AUTO_RENEW_TEXT"),
                        name, SubscriptionUtil.convertDateToFormat(expiry, false), Math.round(price.doubleValue())));
            } else {
                builder.append("Your upgraded "+ name +" will auto renew on "+ SubscriptionUtil.convertDateToFormat(expiry, false) + " at ₹" + Math.round(price.doubleValue())+". Cancel anytime");
            }
            textView.setText(builder);
        }


    }

    /**
     * Shows "Upgrade for ₹N" for a non-zero price and hides the view for exactly zero; an empty or
     * null price leaves the view unchanged.
     */
    public static void setUpgradePlanCTA(TextView textView,  final String price) {
        if(!TextUtils.isEmpty(price)) {
            double amount = Double.parseDouble(price);
            if (amount == 0) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("Upgrade for ₹" + Math.round(amount));
            }
        }

    }

    /**
     * Shows the success text with the validity date on a second line, worded for an extension or
     * for an upgrade, only when a date is present and the plan is auto-debit. Otherwise it shows a
     * failure message. Both Boolean arguments are unboxed, so a null isExtension fails only on the
     * success path, while a null isAutoDebitPlan fails whenever a date is present.
     */
    public static void setUpgradeSuccessExpiry(TextView textView,  final String date, final Boolean isAutoDebitPlan,final Boolean isExtension) {
        if(!TextUtils.isEmpty(date) && isAutoDebitPlan) {

            textView.setText( isExtension?"Congratulations your extension has been successfully activated.\nYour membership valid till "+date: "Congratulations your upgrade offer has been successfully activated.\nYour membership valid till "+date);
        } else {
            textView.setText("Sorry, your request could not be completed");
        }
    }

}
