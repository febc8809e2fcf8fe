/*
 * Static helpers that format TextViews and fill LinearLayouts with data-bound rows. They build
 * Spannable strings with per-range colours, fonts, underlines, inline icons and clickable spans,
 * and they pick styles from flags or edition names. Each helper takes the target view and the raw
 * values, reads colours, fonts and drawables from the view's own Context, and writes the result
 * straight back to the view. Several leave the view untouched on null or empty input, while a few
 * hide it with GONE instead. The class holds no fields.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.activities.databinding.ViewItemStoryOutlineRowBinding;
import com.et.reader.activities.databinding.ViewStockReportSingleBenefitItemBinding;
import com.et.reader.activities.databinding.ViewPrimeItemStoryOutlineRowBinding;

import com.et.reader.util.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.StockReportSectionData;
import com.et.reader.util.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public abstract class TextStyleUtils {

    /**
     * Builds "text (percent)" and colours only the bracketed tail. For text "120.5" and percent
     * "1.2%" the string is "120.5 (1.2%)" and the first "(" is at index 6, so indices 6 to 12 get
     * color_ed193b for "down" or color_0e9667 for "up", matched case-insensitively. Any other
     * direction still sets the plain string; an empty text or direction leaves the view as it was.
     */
    public static void setChangeText(TextView tv, String text, String percent, String isIncrease) {

        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(isIncrease)) {
            String stringText = CompatHelpers.concatFive("", text, " (", percent, ")");
            SpannableString ss = new SpannableString(stringText);
            if (isIncrease.equalsIgnoreCase("down")) {
                ss.setSpan(new ForegroundColorSpan(tv.getContext().getColor(R.color.color_ed193b)), stringText.indexOf("("), stringText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else
            if (isIncrease.equalsIgnoreCase("up")) {
                ss.setSpan(new ForegroundColorSpan(tv.getContext().getColor(R.color.color_0e9667)), stringText.indexOf("("), stringText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tv.setText(ss);
        }
    }

    /**
     * Selected tabs get the bold Montserrat face and color_ffffff text on color_2b2b2b_656565;
     * unselected ones get the regular face and color_2b2b2b text on color_ffffff. Both faces are
     * loaded on every call.
     */
    public static void setTabStyle(TextView tv, boolean showBold) {

        Typeface montSemibold = FontFactory.getFont(tv.getContext(), "fonts/Montserrat-Bold.ttf");
        Typeface montRegular = FontFactory.getFont(tv.getContext(), "fonts/Montserrat-Regular.ttf");

        if (showBold) {
            tv.setTypeface(montSemibold);
            tv.setTextColor(tv.getContext().getColor(R.color.color_ffffff));
            tv.setBackgroundColor(tv.getContext().getColor(R.color.color_2b2b2b_656565));
        } else {
            tv.setTypeface(montRegular);
            tv.setTextColor(tv.getContext().getColor(R.color.color_2b2b2b));
            tv.setBackgroundColor(tv.getContext().getColor(R.color.color_ffffff));
        }
    }

    /**
     * Texts of 199 characters or fewer go straight into the view. From 200 upward the view gets a
     * PrecomputedTextCompat future built from its current text metrics. Null or empty text keeps
     * the old content.
     */
    public static void setLazyText(AppCompatTextView textView_summary, String summary) {

        if (!TextUtils.isEmpty(summary)) {
            if (summary.length()<200) {
                textView_summary.setText(summary);
            } else {
                // Long text is laid out off the main thread
                textView_summary.setTextFuture(androidx.core.text.PrecomputedTextCompat.getTextFuture(summary, androidx.core.widget.TextViewCompat.getTextMetricsParams(textView_summary), null));

            }
        }

    }

    /**
     * Null or empty HTML keeps the previous text; links in the rendered HTML are not made
     * clickable here, unlike setHtmlText.
     */
    public static void setHtmlSpanned(TextView tv, String htmlText) {
        if (!TextUtils.isEmpty(htmlText))
            tv.setText(Html.fromHtml(htmlText));
    }

    /**
     * Appends "%" to Double.toString of the value. So -2.5 shows "-2.5%" in color_dd1f31, and 0.0
     * shows "0.0%" in color_009464, since only values below zero count as negative. A null value
     * returns before any change.
     */
    public static void setPercentText(TextView tv, Double text) {

        if (text == null) return;
        tv.setText(text + "%");
        if (text < 0) {
            tv.setTextColor(tv.getContext().getColor(R.color.color_dd1f31));
        } else {
            tv.setTextColor(tv.getContext().getColor(R.color.color_009464));
        }
    }

    /**
     * A null or empty list returns early and keeps whatever rows the container already has.
     * Otherwise the old children are removed, and each item gets one row inflated with the attach
     * flag false and then added with addView, so rows appear in list order.
     */
    public static void addBenefitItems(LinearLayout rootContaier,List<StockReportSectionData> benefits) {

        if (benefits == null) {
            return;
        }

        if (benefits.size() > 0) {

            rootContaier.removeAllViews();
            for (StockReportSectionData benefit : benefits) {

                ViewStockReportSingleBenefitItemBinding binding = (ViewStockReportSingleBenefitItemBinding) DataBinderRegistry.inflate(
                        LayoutInflater.from(rootContaier.getContext()),
                        R.layout.view_stock_report_single_benefit_item,
                        rootContaier,
                        false,
                        null
                );

                binding.setImgUrl(benefit.getImgUrl(rootContaier.getContext()));
                binding.setTitle(benefit.getTitle());
                binding.setSubTitle(benefit.getSubTitle());

                rootContaier.addView(binding.getRoot());

            }
        }
    }

    /**
     * Shows one outline row per non-empty string in rows, with dots enabled. When rows is null or
     * empty it falls back to a single dot-less row holding newsText, and with no newsText either
     * the container is set to GONE. isPrime only chooses which of the two row layouts and binding
     * classes is inflated.
     */
    public static void addOutlineRows(LinearLayout rootContainer, ArrayList<String> rows, String newsText, boolean isPrime) {

        if (rows != null && rows.size() > 0) {

            rootContainer.setVisibility(View.VISIBLE);
            rootContainer.removeAllViews();

            for (String row : rows) {
                // Blank entries are skipped, so a list made only of blank strings leaves the
                // container visible but empty.
                if (!TextUtils.isEmpty(row)) {

                    androidx.databinding.ViewDataBinding outlineRowBinding = null;

                    if (isPrime) {
                        outlineRowBinding = DataBinderRegistry.inflate(
                                LayoutInflater.from(rootContainer.getContext()),
                                R.layout.view_prime_item_story_outline_row,
                                rootContainer,
                                false,
                                null
                        );

                        ((ViewPrimeItemStoryOutlineRowBinding) outlineRowBinding).setHighlightText(row);
                        ((ViewPrimeItemStoryOutlineRowBinding) outlineRowBinding).setShowDots(true);

                    } else {

                        outlineRowBinding = DataBinderRegistry.inflate(
                                LayoutInflater.from(rootContainer.getContext()),
                                R.layout.view_item_story_outline_row,
                                rootContainer,
                                false,
                                null
                        );

                        ((ViewItemStoryOutlineRowBinding) outlineRowBinding).setHighlightText(row);
                        ((ViewItemStoryOutlineRowBinding) outlineRowBinding).setShowDots(true);
                    }

                    rootContainer.addView(outlineRowBinding.getRoot());
                }
            }

        } else {
            if (!TextUtils.isEmpty(newsText)) {
                rootContainer.setVisibility(View.VISIBLE);
                rootContainer.removeAllViews();
                androidx.databinding.ViewDataBinding outlineRowBinding;
                if (isPrime) {
                    outlineRowBinding = DataBinderRegistry.inflate(
                            LayoutInflater.from(rootContainer.getContext()),
                            R.layout.view_prime_item_story_outline_row,
                            rootContainer,
                            false,
                            null
                    );
                    ((ViewPrimeItemStoryOutlineRowBinding) outlineRowBinding).setHighlightText(newsText);
                    ((ViewPrimeItemStoryOutlineRowBinding) outlineRowBinding).setShowDots(false);

                } else {

                    outlineRowBinding = DataBinderRegistry.inflate(
                            LayoutInflater.from(rootContainer.getContext()),
                            R.layout.view_item_story_outline_row,
                            rootContainer,
                            false,
                            null
                    );
                    ((ViewItemStoryOutlineRowBinding) outlineRowBinding).setHighlightText(newsText);
                    ((ViewItemStoryOutlineRowBinding) outlineRowBinding).setShowDots(false);

                }
                rootContainer.addView(outlineRowBinding.getRoot());
            } else {
                // Hiding does not remove earlier children; they stay in the container while it is
                // GONE.
                rootContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins the two parts with one space and styles around it. With left "Have a code?" (12 chars)
     * and right "Apply", the right part spans indices 13 to 18 and gets color_ed193b_b0162f plus a
     * LinkSpan(0). The left part spans 0 to 12 with color_000000_FFFFFF, and the space at 12 stays
     * unstyled. Nothing happens if either part is null.
     */
    public static void setColoredLinkText(TextView text, String leftSubText, String rightSubText) {
        if ((leftSubText != null) && (rightSubText != null)) {
            String btnText = leftSubText + " " + rightSubText;
            Spannable spannable = new SpannableString(btnText);
            Resources res = text.getContext().getResources();
            spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_ed193b_b0162f)), leftSubText.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_000000_FFFFFF)), 0, leftSubText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new LinkSpan(0), leftSubText.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps on the TextView to clickable spans in its text;
            // without it the span would only be drawn, not clicked.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setText(spannable);
        }
    }

    /**
     * The link is shown only when the subscription layout is visible and Utils.isPrimeUser()
     * returns true; in every other case the view is hidden. The right-hand part carries a
     * LinkClickSpan3 built with the paywall handler, the analytics model and the value 1, whereas
     * setRedLinkText passes 0.
     */
    public static void setVisibleLinkText(TextView text, String leftSubText, String rightSubText, ArticleShowPaywallHandler articleShowPaywallHandler, boolean isSubscriptionLayoutVisible, GaModel gaModel) {
        if (isSubscriptionLayoutVisible) {
            // Loads the preferences holder before the prime check
            SharedPreferences preferences = AppPreferences.prefs;
            if (Utils.isPrimeUser()) {
                text.setVisibility(View.VISIBLE);
                // leftSubText must be non-null on this path, since its length sets the span
                // boundaries.
                String btnText = leftSubText + " " + rightSubText;
                Spannable spannable = new SpannableString(btnText);
                spannable.setSpan(new ForegroundColorSpan(text.getContext().getColor(R.color.color_ed193b_b0162f)), leftSubText.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(text.getContext().getColor(R.color.color_000000_e4e4e4)), 0, leftSubText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new LinkClickSpan3(articleShowPaywallHandler, gaModel,1), leftSubText.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setMovementMethod(LinkMovementMethod.getInstance());
                text.setText(spannable);
                return;
            }
        }
        text.setVisibility(View.GONE);
    }

    /**
     * Unlike the other link helpers, the split index falls back to 0 for an empty left part. With
     * left "" and right "Sign in" the text is " Sign in", the colour and underline cover indices 1
     * to 8, and the left colour span is empty. No click span is attached, though the movement
     * method is still set.
     */
    public static void setUnderlinedLinkText(TextView text, String leftSubText, String rightSubText) {
        String btnText = leftSubText + " " + rightSubText;
        Spannable spannable = new SpannableString(btnText);
        int spanDelimeterIndex = TextUtils.isEmpty(leftSubText) ? 0 : leftSubText.length();
        Resources res = text.getContext().getResources();
        spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_ed193b_b0162f)), spanDelimeterIndex + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_000000_e4e4e4)), 0, spanDelimeterIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), spanDelimeterIndex + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(spannable);
    }

    /**
     * Same layout as setColoredLinkText but with no null check, so a null leftSubText throws when
     * its length is read. The right part uses color_red, and clicks go to a LinkClickSpan3 built
     * with 0.
     */
    public static void setRedLinkText(TextView text, String leftSubText, String rightSubText, ArticleShowPaywallHandler articleShowPaywallHandler, GaModel gaModel) {
        String btnText = leftSubText + " " + rightSubText;
        Spannable spannable = new SpannableString(btnText);
        Resources res = text.getContext().getResources();
        spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_red)), leftSubText.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_000000_FFFFFF)), 0, leftSubText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new LinkClickSpan3(articleShowPaywallHandler, gaModel,0), leftSubText.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(spannable);
    }

    /**
     * OR-ing the underline flag into the current paint flags keeps every other flag. This method
     * only adds the flag and never clears it. Null or empty text changes nothing.
     */
    public static void setUnderlinedText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setText(text);
        }
    }

    /**
     * Matching is exact and case-sensitive; any value other than "MORNING" or "EVENING" keeps the
     * current colour.
     */
    public static void setEditionTextColor(TextView view, String selectedEdition) {
        if (!TextUtils.isEmpty(selectedEdition)) {
            switch (selectedEdition) {
                case "MORNING": {
                    view.setTextColor(view.getContext().getColor(R.color.color_4a90e2));
                    break;
                }
                case "EVENING": {
                    view.setTextColor(view.getContext().getColor(R.color.white));
                    break;
                }
            }
        }
    }

    /**
     * While not paused, the caller's status text shows with the headphone icon. When paused, the
     * text is fixed to "Listening..." and the icon switches to the pause one. Either icon goes in
     * the left slot at its intrinsic bounds.
     */
    public static void setListeningStatus(TextView textView, String textStatus, boolean isPause) {
        if (!isPause) {
            textView.setText(textStatus);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_headphone_red, 0, 0, 0);
        } else {
            textView.setText("Listening...");
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_podcast_pause_red, 0, 0, 0);
        }
    }

    /**
     * Only "MORNING" depends on the theme. Night mode gives white text on solid_bg_red, and day
     * mode gives #ed193b text on the transparent red-bordered shape. "EVENING" is always white on
     * solid_bg_red, and other values or empty input change nothing.
     */
    public static void setEditionStyle(TextView view, String selectedEdition) {

        if (!TextUtils.isEmpty(selectedEdition)) {
            Context context = view.getContext();
            // Loads the preferences holder before the theme check
            SharedPreferences preferences = AppPreferences.prefs;
            boolean isNightTheme = Utils.isNightTheme(context);
            switch (selectedEdition) {
                case "MORNING": {

                    if (isNightTheme) {
                        view.setTextColor(Color.parseColor("#ffffff"));
                        view.setBackgroundResource(R.drawable.solid_bg_red);
                    } else {
                        view.setTextColor(Color.parseColor("#ed193b"));
                        view.setBackgroundResource(R.drawable.transparent_rectangle_bg_red_border);
                    }
                    break;
                }
                case "EVENING": {
                    view.setTextColor(Color.parseColor("#ffffff"));
                    view.setBackgroundResource(R.drawable.solid_bg_red);
                    break;
                }
            }
        }
    }

    /**
     * The resource label and the group name are joined by one space. The label gets
     * color_000000_e4e4e4, and the name, from label length plus 1 to the end, gets
     * color_0076ec_368fe8 and an underline. For a ten-character label and name "ABC" the name
     * spans indices 11 to 14. A null name throws when its length is read.
     */
    public static void setGroupSubscriptionText(TextView benefitsTextview, String instituteOrGroupName) {
        String sponsored = benefitsTextview.getContext().getString(R.string.group_subscriptions);
        String sponsoredText = sponsored + " " + instituteOrGroupName;
        SpannableString ss = new SpannableString(sponsoredText);
        ss.setSpan(new ForegroundColorSpan(benefitsTextview.getContext().getColor(R.color.color_000000_e4e4e4)), 0,
                sponsored.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(benefitsTextview.getContext().getColor(R.color.color_0076ec_368fe8)),
                sponsored.length()+1, sponsored.length()+1+instituteOrGroupName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(),
                sponsored.length()+1, sponsored.length()+1+instituteOrGroupName.length(), 0);
        benefitsTextview.setText(ss);
    }

    /**
     * The sender string must contain "unlocked". Its index splits the text into a regular run
     * ending one character before the word, a semibold run starting at the word, and a regular run
     * beginning eight characters after that index. If the word is missing the index is -1, and
     * setSpan throws on the negative bounds.
     */
    public static void setGiftSenderText(TextView senderTextview, String instituteOrGroupName) {
        String sponsoredText;
        if(TextUtils.isEmpty(instituteOrGroupName)) {
            sponsoredText = senderTextview.getContext().getString(R.string.gift_article_sender_text);
        }else{
            String sponsored = senderTextview.getContext().getString(R.string.gift_article_sender_text);
            sponsoredText = sponsored + " from " + instituteOrGroupName;
        }
        int unlockedTextIdx = sponsoredText.indexOf("unlocked");
        SpannableString ss = new SpannableString(sponsoredText);
        Typeface montRegular = FontFactory.getFont(senderTextview.getContext(), "fonts/Montserrat-Regular.ttf");
        Typeface montSemibold = FontFactory.getFont(senderTextview.getContext(), "fonts/Montserrat-SemiBold.ttf");

        ss.setSpan(new CustomTypefaceSpan(montRegular), 0, unlockedTextIdx-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new CustomTypefaceSpan(montSemibold), unlockedTextIdx, unlockedTextIdx + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With a group name, the trailing regular run stops one character before the name, leaving
        // the space unstyled. The name, located by its first occurrence, is semibold to the end;
        // for "Acme" appearing once, that is the last four characters.
        if(TextUtils.isEmpty(instituteOrGroupName)) {
            ss.setSpan(new CustomTypefaceSpan(montRegular), unlockedTextIdx + 8, sponsoredText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            ss.setSpan(new CustomTypefaceSpan(montRegular), unlockedTextIdx + 8, sponsoredText.indexOf(instituteOrGroupName)-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new CustomTypefaceSpan(montSemibold), sponsoredText.indexOf(instituteOrGroupName), sponsoredText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        senderTextview.setText(ss);
    }

    /**
     * Three spaces are appended, and the middle one (index text.length() + 1) is covered by the
     * icon, leaving a space on each side. Prime wins over slideshow. With neither, or a null
     * drawable, plain text is set, and null text changes nothing.
     */
    public static void setPrimeIconText(TextView textView, String text, boolean isPrime, boolean isSlideshow) {
        if (text != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text + "   ");
            Drawable drawable = null;
            if (isPrime)
                drawable = textView.getContext().getDrawable(R.drawable.ic_prime_icon_news_listing);
            else if (isSlideshow)
                drawable = textView.getContext().getDrawable(R.drawable.ic_slideshow_listing);
            if (drawable != null) {
                // Converts 14dp to pixels and rounds to the nearest integer: at density 2.75, 14 ×
                // 2.75 = 38.5, plus 0.5 gives 39.0, so the icon is 39 × 39 px.
                float pixels = 14 * textView.getContext().getResources().getDisplayMetrics().density;
                int size = (int) (pixels + 0.5f);
                drawable.setBounds(0, 0, size, size);
                ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), text.length() + 1, text.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            } else {
                textView.setText(text);
            }
        }
    }

    /**
     * Non-prime items get the raw text. Prime items always get the 14dp icon in the same
     * middle-space slot as setPrimeIconText, so text must be non-null on that path because its
     * length is read.
     */
    public static void setPrimeBadgeText(TextView textView, String text, boolean isPrime) {

        if (!isPrime) {
            textView.setText(text);
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(CompatHelpers.concatPair(text, "   "));
        Drawable drawable = textView.getContext().getDrawable(R.drawable.ic_prime_icon_news_listing);
        float pixels = 14 * (textView.getContext().getResources().getDisplayMetrics().density);
        int size = (int) (pixels + 0.5f);
        drawable.setBounds(0, 0, size, size);
        ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), text.length() + 1, text.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    /**
     * Appends " at " and the target only when one is given; otherwise the resource message is
     * shown alone.
     */
    public static void setVerificationText(TextView tv, String targetEmailMobile) {
        String defaultString = tv.getContext().getString(R.string.verification_code_msg);
        if (!TextUtils.isEmpty(targetEmailMobile)) {
            defaultString = defaultString + " at " + targetEmailMobile;
        }
        tv.setText(defaultString);
    }

    /**
     * Non-empty HTML is rendered, made visible and given LinkMovementMethod so its links respond
     * to taps; empty input hides the view.
     */
    public static void setHtmlText(TextView textView, String html) {

        if (!TextUtils.isEmpty(html)) {
            textView.setText(Html.fromHtml(html));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates the four parts and alternates regular and bold Faustina faces. The first three
     * spans end one character early, so a trailing space in each part stays unstyled. With parts
     * "Read ", "daily ", "news ", "here", the spans are 0-4, 5-10, 11-15 and 16-20, covering
     * "Read", "daily", "news" and "here". Empty parts get no span.
     */
    public static void setSerifFontParts(TextView textView, String part_1, String part_2, String part_3, String part_4) {

        final SpannableString spannableString = new SpannableString(CompatHelpers.concatFour(part_1, part_2, part_3, part_4));

        Typeface regularFont = FontFactory.getFont(textView.getContext(), "fonts/Faustina-Regular.ttf");
        Typeface boldFont = FontFactory.getFont(textView.getContext(), "fonts/Faustina-Bold.ttf");

        if (!TextUtils.isEmpty(part_1)) {
            spannableString.setSpan(new CustomTypefaceSpan(regularFont), 0, part_1.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(part_2)) {
            spannableString.setSpan(new CustomTypefaceSpan(boldFont), part_1.length(), (part_1 + part_2).length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(part_3)) {
            spannableString.setSpan(new CustomTypefaceSpan(regularFont), (part_1 + part_2).length(), (part_1 + part_2 + part_3).length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(part_4)) {
            spannableString.setSpan(new CustomTypefaceSpan(boldFont), (part_1 + part_2 + part_3).length(), (part_1 + part_2 + part_3 + part_4).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);

    }

    /**
     * period selects the return field: 0 one month, 1 three months, 2 six months, 3 one year, 4
     * three years, 5 five years. -1 maps to 4, and any other value falls back to one month.
     */
    public static void setFundReturnText(TextView textView, MutualFundSchemesObject.MutualFundSchemeObject fundObject, int period) {

        if (period == -1) {
            period = 4;
        }

        String perRtnText = "";
        switch (period) {
            case 0:
                perRtnText = fundObject.getR1Month();
                break;
            case 1:
                perRtnText = fundObject.getR3Month();
                break;
            case 2:
                perRtnText = fundObject.getR6Month();
                break;
            case 3:
                perRtnText = fundObject.getR1Year();
                break;
            case 4:
                perRtnText = fundObject.getR3Year();
                break;
            case 5:
                perRtnText = fundObject.getR5Year();
                break;
            default:
                perRtnText = fundObject.getR1Month();
                break;
        }

        if (!TextUtils.isEmpty(perRtnText)) {
            // A negative parsed value marks the return as down; zero and positive count as up. The
            // parsed float goes to AppUtilities.roundToDecimals with 2 and gets "%" appended. Text
            // that fails to parse shows "N.A" instead.
            boolean isUp = true;
            try {
                isUp = Float.parseFloat(perRtnText) < 0 ? false : true;
                SharedPreferences preferences = AppPreferences.prefs;
                perRtnText = AppUtilities.roundToDecimals(2, Float.parseFloat(perRtnText)) + "%";
                textView.setText(perRtnText);
            } catch (Exception e) {
                textView.setText("N.A");
            }

            if (isUp) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_green_small, 0, 0, 0);
                // Drawable padding is given in pixels: 4 beside the up icon, 2 beside the down
                // icon.
                textView.setCompoundDrawablePadding(4);
                textView.setTextColor(textView.getContext().getColor(R.color.positive_text_color_009b2c));
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_red_small, 0, 0, 0);
                textView.setCompoundDrawablePadding(2);
                textView.setTextColor(textView.getContext().getColor(R.color.negative_text_color));
            }
        } else {
            // An empty or null return field shows "N.A" in color_000000_e4e4e4.
            textView.setText("N.A");
            textView.setTextColor(textView.getContext().getColor(R.color.color_000000_e4e4e4));
        }
    }

    /**
     * A missing name hides the view even if a bio exists, and a missing bio shows the name alone.
     * With both, bio "Editor" gives "Editor, " of length 8. The bold span then covers 0 to 7
     * ("Editor,"), and the regular span covers the name from 8 to the end.
     */
    public static void setBylineText(TextView textView, String authorsBio, String authorsName) {

        if (TextUtils.isEmpty(authorsBio) || TextUtils.isEmpty(authorsName)) {
            if (TextUtils.isEmpty(authorsName)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(authorsName);
            }
        } else {
            textView.setVisibility(View.VISIBLE);
            String text = authorsBio + ", ";
            String btnText = CompatHelpers.concatPair(text, authorsName);
            Spannable spannable = new SpannableString(btnText);
            Typeface montBold = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Bold.ttf");
            Typeface montRegular = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Regular.ttf");

            spannable.setSpan(new CustomTypefaceSpan(montBold), 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(montRegular), text.length(), btnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
    }

    /**
     * Dark mode gets the bold face, color_ffffff text and color_183651_354452 background. Light
     * mode gets the regular face with color_000000_FFFFFF text on color_ffffff_0f0f0f.
     */
    public static void setThemeStyle(TextView tv, boolean isDarkTheme) {

        Typeface montSemibold = FontFactory.getFont(tv.getContext(), "fonts/Montserrat-Bold.ttf");
        Typeface montRegular = FontFactory.getFont(tv.getContext(), "fonts/Montserrat-Regular.ttf");

        if (isDarkTheme) {
            tv.setTypeface(montSemibold);
            tv.setTextColor(tv.getContext().getColor(R.color.color_ffffff));
            tv.setBackgroundColor(tv.getContext().getColor(R.color.color_183651_354452));
        } else {
            tv.setTypeface(montRegular);
            tv.setTextColor(tv.getContext().getColor(R.color.color_000000_FFFFFF));
            tv.setBackgroundColor(tv.getContext().getColor(R.color.color_ffffff_0f0f0f));
        }
    }

}
