/*
 * Static data-binding adapters that layouts call through custom XML attributes, mostly to style
 * TextViews and to fill list containers. Many methods join the bound strings with fixed separators
 * into a SpannableString or SpannableStringBuilder. They then put color, typeface, underline,
 * image or click spans on index ranges worked out from the lengths of those pieces, and pass the
 * result to setText. Other adapters color market figures by their sign, switch visibility, or
 * clear a LinearLayout and inflate one binding row per list entry. No state is kept between calls.
 * The helpers getAnswers, getPeriodChange and makeLinkClickableWithGA serve the adapters that feed
 * them.
 */
package com.et.reader.dataBindingAdapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.common.util.CollectionUtils;
import androidx.core.text.PrecomputedTextCompat;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.databinding.MyPreferencesItemBinding;
import com.et.reader.activities.databinding.ViewItemStoryOutlineRowBinding;
import com.et.reader.activities.databinding.ViewPrimeItemListingHeroOutlineRowBinding;
import com.et.reader.activities.databinding.ViewPrimeItemStoryOutlineRowBinding;
import com.et.reader.activities.databinding.ViewStockReportSingleBenefitItemBinding;
import com.et.reader.adapter.CryptoQuizPagerAdapter;
import com.et.reader.adapter.StockReportAdapter;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.GaModel;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.interfaces.StockReportClickListener;
import com.et.reader.models.BannerItem;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.StockReportFeed;
import com.et.reader.models.StockReportSectionData;
import com.et.reader.models.datacollection.Option;
import com.et.reader.models.datacollection.Question;
import com.et.reader.models.datacollection.Screen;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.MenuOptions;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utils;
import com.et.reader.views.ForYouTopicsView;
import com.et.reader.views.StarView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.talrivo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods. Data binding picks a method by the full set of attributes in its
 * annotation, so several methods share a name (bindColoredText, setBriefLabelText,
 * setCommentCount, setNetIndexChange, setLoginMessage, setStockReportsData,
 * setHeadlineTextWithDefinedIcon) and differ only in that set.
 */
public class TextBindingAdapter {

    /**
     * Both strings must be non-null; if either is null, nothing is changed and the view keeps the
     * text it already had. The built text is the black part, one space, then the red part.
     */
    @BindingAdapter({"color_text_black", "color_text_red"})
    public static void bindColoredText(TextView tv, final String blackText, final String redText) {
        if (blackText != null && redText != null) {
            // For example, black "Hello" and red "Go" give "Hello Go" (length 8). The red color
            // covers 6..8 and the black color covers 0..5, so the space at index 5 gets neither
            // color span.
            SpannableString spannableString = new SpannableString(blackText + " " + redText);
            spannableString.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(R.color.color_ed193b_b0162f)), blackText.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(com.et.reader.activities.R.color.color_000000_FFFFFF)), 0, blackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The click span's onClick body is empty, so this span only changes how the red part
            // is drawn; tapping it runs no code.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    ds.setUnderlineText(true); // set to false to remove underline
                }
            };
            spannableString.setSpan(clickableSpan, blackText.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan only receives taps when the TextView has a LinkMovementMethod, so it
            // is set before the text.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(spannableString);
        }
    }


    /**
     * Only "EVENING" and "MORNING" change the color. Any other value, and empty or null, leaves
     * the color the view already had. The switch on a String matches case-sensitively.
     */
    @BindingAdapter("brief_label")
    public static void setBriefLabelText(TextView textView, String brief_type) {
        if (!TextUtils.isEmpty(brief_type)) {
            switch (brief_type) {
                case "EVENING":
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
                    break;
                case "MORNING":
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_4a90e2));

                    break;
            }
        }
    }


    /**
     * A count of zero hides the view and returns before any text is built. Any other value,
     * negatives included, makes the view visible and goes through the plural or singular text
     * below.
     */
    @BindingAdapter("comments_count")

    public static void setCommentCount(TextView textView, int count) {
        String commentText;
        if (count == 0) {
            textView.setVisibility(GONE);
            return;
        } else {
            textView.setVisibility(VISIBLE);
        }
        // Only exactly one gets the singular word. The trailing space stays inside commentText so
        // that "ON THIS STORY" is separated from the count without a separate joiner.
        if (count == 1) {
            commentText = String.valueOf(count) + " COMMENT ";
        } else {
            commentText = String.valueOf(count) + " COMMENTS ";
        }
        String completeText = commentText + "ON THIS STORY";
        Spannable spannable = new SpannableString(completeText);
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));
        Typeface semiBoldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-SemiBold.ttf"));

        // Worked example for count 3: commentText "3 COMMENTS " is 11 characters and completeText
        // is 24. The bold span covers 0..10 ("3 COMMENTS") and the semi-bold span covers 11..24
        // ("ON THIS STORY"). The space at index 10 gets no typeface span.
        spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, commentText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), commentText.length(), completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);

    }

    /**
     * A null headline leaves the view untouched. When both flags are true, the prime icon wins
     * over the slideshow icon, because the else-if stops at the first true flag.
     */
    @BindingAdapter({"headline_text", "show_prime_icon", "show_slideshow_icon"})

    public static void setHeadlineTextWithDefinedIcon(TextView textView, String headline, boolean showPrimeIcon, boolean showSlideShowIcon) {
        if (headline != null) {
            // Three spaces are appended so the ImageSpan can replace the middle one (index
            // headline.length() + 1). This leaves one plain space between the headline and the
            // icon and one after it.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(headline + "   ");
            Drawable drawable = null;
            if (showPrimeIcon) {
                drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.ic_prime_icon_news_listing);
            } else if (showSlideShowIcon) {
                drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.ic_slideshow_listing);
            }
            if (drawable != null) {
                // The size is converted from dips to pixels and rounded half up by adding 0.5
                // before the int cast. At density 2.0 this gives 14 * 2 + 0.5 = 28.5, so 28 px; at
                // density 1.5 it gives 21.5, so 21 px.
                int dpValue = 14; // icon size in dips
                float d = textView.getContext().getResources().getDisplayMetrics().density;
                int margin = (int) (dpValue * d + 0.5f);
                // ImageSpan sizes the icon from the drawable's bounds, so the bounds must be set
                // before the span is attached or the icon would have zero size.
                drawable.setBounds(0, 0, margin, margin);
                stringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), headline.length() + 1, headline.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(stringBuilder);

            } else {
                // With no icon, the headline is set without the three trailing spaces.
                textView.setText(headline);

            }
        }
    }

    /**
     * regularText must be non-null, because its length is read for the span ranges. A null
     * boldText is concatenated as the literal word "null".
     */
    @BindingAdapter({"regular_text", "bold_text"})

    public static void setLoginMessage(TextView textView, String regularText, String boldText) {
        Spannable spannable = new SpannableString(regularText + boldText);
        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Faustina-Regular.ttf"));
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Faustina-Bold.ttf"));
        // The regular span ends one character before regularText ends, so a trailing space in
        // regularText, as in "Sign in " followed by "now", is left without a span. The bold span
        // then starts exactly at the first character of boldText.
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, regularText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), regularText.length(), (regularText + boldText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * A null net change returns without touching the view. Zero counts as non-negative and takes
     * the second color. The text and color are rebuilt on every bind.
     */
    @BindingAdapter({"netChange", "netPercentageChange"})
    public static void setNetIndexChange(TextView textView, Double netChangeValue, Double netPercentageChage) {
        if (netChangeValue == null) {
            return;
        }
        // Double values are turned into text with Double.toString, so 2.0 shows as "2.0".
        // Magnitudes of ten million and above appear in exponent form. For example, -1.5 and -0.8
        // give "-1.5 (-0.8%)" in the negative color.
        String val = netChangeValue + " (" + netPercentageChage + "%)";
        if (netChangeValue < 0D) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ed193b));

        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_0e9667));
        }
        textView.setText(val);
    }

    /**
     * A null feed, or a feed with null or empty sections, returns and keeps any adapter that was
     * already set. Otherwise a new StockReportAdapter is built on every bind, with the listener
     * passed through.
     */
    @BindingAdapter({"stock_reports", "stockReportClickListener"})
    public static void setStockReportsData(RecyclerView recyclerView, StockReportFeed stockReportFeed,
                                           StockReportClickListener stockReportClickListener) {
        if (stockReportFeed == null || stockReportFeed.getSections() == null || stockReportFeed.getSections().size() <= 0)
            return;

        StockReportAdapter adapter = new StockReportAdapter(stockReportFeed.getSections(), stockReportClickListener);
        recyclerView.setAdapter(adapter);
    }


    /**
     * An empty or null list returns before removeAllViews, so rows from an earlier binding stay in
     * place. A non-empty list replaces all children with one inflated benefit row per entry, in
     * list order.
     */
    @BindingAdapter("stock_report_benefits")
    public static void setStockReportsData(LinearLayout linearLayout, List<StockReportSectionData> stockReportBenifits) {
        if (stockReportBenifits == null || stockReportBenifits.size() <= 0)
            return;
        linearLayout.removeAllViews();
        for (StockReportSectionData data : stockReportBenifits) {
            // Inflating with the parent but attachToRoot false lets the row pick up LinearLayout
            // layout params. The row is added explicitly after its fields are bound.
            ViewStockReportSingleBenefitItemBinding viewStockReportSingleBenefitItemBinding = (ViewStockReportSingleBenefitItemBinding) DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                    com.et.reader.activities.R.layout.view_stock_report_single_benefit_item, linearLayout, false);
            viewStockReportSingleBenefitItemBinding.setImgUrl(data.getImgUrl(linearLayout.getContext()));
            viewStockReportSingleBenefitItemBinding.setTitle(data.getTitle());
            viewStockReportSingleBenefitItemBinding.setSubTitle(data.getSubTitle());
            linearLayout.addView(viewStockReportSingleBenefitItemBinding.getRoot());
        }
    }

    /**
     * When not playing, the view shows the bound label and the headphone icon. When playing, it
     * shows the fixed "Listening..." text and the pause icon. Either way the icon sits at the
     * start edge.
     */
    @BindingAdapter({"isPlaying", "audio_text"})
    public static void setBriefLabelText(TextView textView, boolean isPlaying, String strAudioLabel) {
        if (!isPlaying) {
            textView.setText(strAudioLabel);
            // Passing 0 for the other three sides clears any top, end or bottom compound drawable
            // that an earlier bind left.
            textView.setCompoundDrawablesWithIntrinsicBounds(com.et.reader.activities.R.drawable.ic_headphone_red, 0, 0, 0);
        } else {
            textView.setText("Listening...");
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_podcast_pause_red, 0, 0, 0);
        }
    }


    /**
     * An empty ltp or trend returns without changing the view. Otherwise the text is ltp followed
     * by the bracketed change, and only the bracketed part can be colored.
     */
    @BindingAdapter({"ltp", "netPercentageChange", "trend"})
    public static void setNetIndexChange(TextView textView, String ltp, String netPercentageChage, String trend) {
        if (TextUtils.isEmpty(ltp)) {
            return;
        }
        if (TextUtils.isEmpty(trend)) {
            return;
        }
        // Worked example: ltp "100.5", change "+0.4%" and trend "up" give "100.5 (+0.4%)" (13
        // characters). The first "(" is at index 6, so the color span covers 6..13. A trend other
        // than up or down sets the text with no color span.
        String val = ltp + " (" + netPercentageChage + ")";
        Spannable spannable = new SpannableString(val);

        // equalsIgnoreCase makes "Down", "DOWN" and "down" all match.
        if (trend.equalsIgnoreCase("down")) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ed193b)), val.indexOf("("), val.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (trend.equalsIgnoreCase("up")) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_0e9667)), val.indexOf("("), val.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannable);


    }

    /**
     * Four pieces are joined with no separator. Each typeface span is added only when its own
     * piece is non-empty. The start of each range is the total length of the pieces before it.
     * Every range except the last ends one character before its piece ends.
     */
    @BindingAdapter({"regular_text", "bold_text", "regular_text1", "bold_text1"})

    public static void setLoginMessage(TextView textView, String regularText, String boldText, String regularText1, String boldText1) {
        Spannable spannable = new SpannableString(regularText + boldText + regularText1 + boldText1);
        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Faustina-Regular.ttf"));
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Faustina-Bold.ttf"));
        if (!TextUtils.isEmpty(regularText))
            spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, regularText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(boldText))
            spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), regularText.length(), (regularText + boldText).length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(regularText1))
            spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), (regularText + boldText).length(), (regularText + boldText + regularText1).length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(boldText1))
            spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), (regularText + boldText + regularText1).length(), (regularText + boldText + regularText1 + boldText1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    /**
     * Has the same text layout and colors as the two-string bindColoredText. A tap on the red part
     * forwards the TextView to clickListener.onClick, so clickListener must be non-null whenever
     * the text can be tapped.
     */
    @BindingAdapter({"sign_in_black", "sign_in_red", "clickListener"})
    public static void bindColoredText(TextView tv, final String blackText, final String redText, final View.OnClickListener clickListener) {
        if (blackText != null && redText != null) {
            SpannableString spannableString = new SpannableString(blackText + " " + redText);
            spannableString.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(R.color.color_ed193b_b0162f)), blackText.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(com.et.reader.activities.R.color.color_000000_FFFFFF)), 0, blackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    clickListener.onClick(textView);
                }

                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    ds.setUnderlineText(true); // set to false to remove underline
                }
            };
            spannableString.setSpan(clickableSpan, blackText.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(spannableString);
        }
    }

    /**
     * Icons have a priority order: prime, then slideshow, then video, then web stories. Only the
     * first true flag gives a drawable. With all flags false the plain headline is set. A null
     * headline leaves the view as it was.
     */
    @BindingAdapter({"headline_text", "show_prime_icon", "show_slideshow_icon", "show_video_icon", "show_web_stories"})

    public static void setHeadlineTextWithDefinedIcon(TextView textView, String headline, boolean showPrimeIcon, boolean showSlideShowIcon,
                                                      boolean showVideoIcon, boolean showWebStories) {
        if (headline != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(headline + "   ");
            Drawable drawable = null;
            if (showPrimeIcon) {
                drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.ic_prime_icon_news_listing);
            } else if (showSlideShowIcon) {
                drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.ic_slideshow_listing);
            } else if (showVideoIcon) {
                drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.icon_play_video);
            } else if (showWebStories) {
                drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.icon_web_stories);
            }
            if (drawable != null) {
                // Uses the same dip-to-pixel rounding as the three-flag variant: at density 3.0,
                // 14 * 3 + 0.5 = 42.5, which gives a 42 px square icon.
                int dpValue = 14; // icon size in dips
                float d = textView.getContext().getResources().getDisplayMetrics().density;
                int margin = (int) (dpValue * d + 0.5f);
                drawable.setBounds(0, 0, margin, margin);
                stringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), headline.length() + 1, headline.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(stringBuilder);

            } else {
                textView.setText(headline);

            }
        }
    }

    /**
     * Has the same method name as the comment-count adapter but is bound through a different
     * attribute and takes a long. The timestamp is turned into display text by
     * Utils.parseCommentTime.
     */
    @BindingAdapter("commentTime")
    public static void setCommentCount(TextView textView, long timeStamp) {
        textView.setText(Utils.parseCommentTime(timeStamp));
    }

    /**
     * The view is shown only when the flag is on and Utils.isUserLoggedIn() returns true; in every
     * other case it is hidden with GONE. blackText must be non-null when shown, because its length
     * sets the span ranges.
     */
    @BindingAdapter({"refMembText", "refMembClickText", "storyClickListener", "refMembEnabled", "refreshCTAGaObj"})
    public static void bindPrimeRefreshMembershipText(TextView tv, final String blackText, final String redText,
                                                      final StoryItemClickListener storyItemClickListener, boolean refMembEnabled, final GaModel gaObj) {
        if (refMembEnabled && Utils.isUserLoggedIn()) {
            tv.setVisibility(VISIBLE);

            // For example, "Membership expired" plus "Refresh" gives a 26-character string. The
            // red color and the click span cover 19..26, and the other color covers 0..18. The
            // space between the parts has no color span.
            String completeText = blackText + " " + redText;
            Spannable spannable = new SpannableString(completeText);
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.color_ed193b_b0162f)),
                    blackText.length() + 1,
                    completeText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.color_000000_e4e4e4)),
                    0,
                    blackText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // The GA object captured at bind time is passed along with the tapped view, so
                    // a later rebind with a new object only affects spans created by that rebind.
                    storyItemClickListener.refreshMembership(textView, gaObj);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            spannable.setSpan(clickableSpan, blackText.length() + 1, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(spannable);
        } else {
            tv.setVisibility(GONE);
        }

    }

    /**
     * Unlike the refresh-membership adapter, this one never changes visibility and has no null
     * checks. blackText must be non-null, and a tap calls openLoginPage with the captured GA
     * object.
     */
    @BindingAdapter({"normalText", "highlightedText", "storyClickListener", "signInGaObj"})
    public static void bindSignInNowAccessPass(TextView tv, final String blackText, final String redText,
                                               final StoryItemClickListener storyItemClickListener, final GaModel signInGaObj) {
        String completeText = blackText + " " + redText;
        Spannable spannable = new SpannableString(completeText);
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(R.color.color_ed193b_b0162f)), blackText.length() + 1, completeText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(com.et.reader.activities.R.color.color_000000)), 0, blackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                storyItemClickListener.openLoginPage(textView, signInGaObj);
            }

            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                ds.setUnderlineText(true); // set to false to remove underline
            }
        };
        spannable.setSpan(clickableSpan, blackText.length() + 1, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
    }

    /**
     * This shares the blackText attribute name with bindSignInNowPrimeText, and coloredTextBottom
     * with the bottom variant. Data binding tells them apart by the whole attribute set. The
     * underline here comes from an UnderlineSpan, not from a ClickableSpan.
     */
    @BindingAdapter({"blackText", "coloredTextBottom", "storyClickListenerBottom", "signInGaObjBottom"})
    public static void bindSignInNowBlockerText(TextView tv, final String blackText, final String redText,
                                                final StoryItemClickListener storyItemClickListener, final GaModel signInGaObj) {
        String completeText = blackText + " " + redText;
        Spannable spannable = new SpannableString(completeText);
        // An empty blackText keeps the split point at 0. For example, "" and "Sign in" give " Sign
        // in": the colored and underlined range is 1..8, and the black range 0..0 is empty.
        int positionForCommaSeparaterStart = 0;
        if (!TextUtils.isEmpty(blackText)) {
            positionForCommaSeparaterStart = blackText.length();
        }
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(R.color.color_ed193b_b0162f)), positionForCommaSeparaterStart + 1, completeText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(R.color.color_000000_e4e4e4)), 0, positionForCommaSeparaterStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), positionForCommaSeparaterStart + 1, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
    }

    /**
     * Has the same structure as the access-pass adapter but uses different color resources for
     * both parts. A tap on the colored part calls openLoginPage with the view and the captured GA
     * object.
     */
    @BindingAdapter({"blackText", "coloredText", "storyClickListener", "signInGaObj"})
    public static void bindSignInNowPrimeText(TextView tv, final String blackText, final String redText,
                                              final StoryItemClickListener storyItemClickListener, final GaModel signInGaObj) {
        String completeText = blackText + " " + redText;
        Spannable spannable = new SpannableString(completeText);
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(com.et.reader.activities.R.color.color_red)), blackText.length() + 1, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(com.et.reader.activities.R.color.color_000000_FFFFFF)), 0, blackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                storyItemClickListener.openLoginPage(textView, signInGaObj);
            }

            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                ds.setUnderlineText(true); // set to false to remove underline
            }
        };
        spannable.setSpan(clickableSpan, blackText.length() + 1, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
    }

    /**
     * This bottom variant colors and underlines the second part with plain spans. It sets a
     * LinkMovementMethod but attaches no ClickableSpan of its own.
     */
    @BindingAdapter({"blackTextBottom", "coloredTextBottom", "storyClickListenerBottom", "signInGaObjBottom"})
    public static void bindSignInNowPrimeTextBottom(TextView tv, final String blackText, final String redText,
                                                    final StoryItemClickListener storyItemClickListener, final GaModel signInGaObj) {
        String completeText = blackText + " " + redText;
        Spannable spannable = new SpannableString(completeText);
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(com.et.reader.activities.R.color.color_red)), blackText.length() + 1, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(tv.getContext().getResources().getColor(com.et.reader.activities.R.color.color_000000)), 0, blackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), blackText.length() + 1, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
    }

    /**
     * Empty or null text returns, leaving both the old text and the paint flags unchanged. The
     * underline flag is OR-ed into the existing flags and is never cleared here, so it underlines
     * the whole view, not a range.
     */
    @BindingAdapter(value = "underline_text")
    public static void bindUnderlineText(TextView tv, String text) {
        if (!TextUtils.isEmpty(text)) {
            tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            tv.setText(text);
        }
    }

    /**
     * A free-text answer takes priority. Without one, the names of the selected options are joined
     * with commas in list order; for example, A selected, B not, C selected gives "A,C". With
     * nothing found the result is the empty string.
     */
    private static String getAnswers(Question question) {
        String answers = "";
        if (!TextUtils.isEmpty(question.getAnswer())) {
            answers = question.getAnswer();
        } else if (question.getOptions() != null && !question.getOptions().isEmpty()) {
            for (Option option : question.getOptions()) {
                if (option.getSelected()) {
                    if (TextUtils.isEmpty(answers)) {
                        answers = option.getName();
                    } else
                        answers = answers + "," + option.getName();
                }
            }
        }

        if (!TextUtils.isEmpty(answers)) {
            // Parsing as HTML and calling toString removes tags and turns entities into
            // characters, so markup in option names or answers shows as plain text. The guard
            // avoids parsing an empty string.
            answers = Html.fromHtml(answers).toString();
        }
        return answers;
    }

    /**
     * Maps a period index to a return figure: 0 gives one month, 1 three months, 2 six months, 3
     * one year, 4 three years and 5 five years. An index of -1 is treated as 4 (three years). Any
     * other value falls back to the one-month figure.
     */
    private static String getPeriodChange(MutualFundSchemesObject.MutualFundSchemeObject item, int price) {
        if (price == -1) {
            price = 4;
        }
        switch (price) {
            case 0:
                return item.getR1Month();
            case 1:
                return item.getR3Month();
            case 2:
                return item.getR6Month();
            case 3:
                return item.getR1Year();
            case 4:
                return item.getR3Year();
            case 5:
                return item.getR5Year();
        }
        return item.getR1Month();
    }

    /**
     * Replaces one URLSpan with a ClickableSpan that keeps the same range and flags. When tapped,
     * the new span records an analytics event and then opens the URL in a custom tab. The context
     * must be a BaseActivity, or the cast in onClick throws.
     */
    public static void makeLinkClickableWithGA(final Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
        // Start, end and flags are read before removeSpan, because once the span is removed these
        // lookups return -1 and the new span could not be placed.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable;
        clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The URLSpan is captured by the anonymous class. A missing URL returns before the
                // analytics event, so no event is recorded for an empty link.
                if (span == null || TextUtils.isEmpty(span.getURL()))
                    return;
                String url = span.getURL();

                AnalyticsTracker.getInstance().trackEvent("Stock Report - Proposition Page", "Click FAQ" , "FAQ" , null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                Utils.openGenericChromeTab((BaseActivity) context, url, "");
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);

        // Removing the URLSpan leaves only the new span on that range, so a tap cannot reach the
        // URLSpan's own onClick, which opens the link without the tracking step.
        strBuilder.removeSpan(span);

    }


    /**
     * The view must be a TextView. Empty, null, or any value containing "select" or "Select"
     * anywhere (for example "Select one") shows "--". Every other value is shown unchanged.
     */
    @BindingAdapter(value = {"answerText"})
    public static void setAnser(View view, String value) {
        if (!TextUtils.isEmpty(value) && !value.contains("select") && !value.contains("Select")) {
            ((TextView) view).setText(value);
        } else {
            ((TextView) view).setText("--");
        }

    }

    /**
     * An empty or null author name hides the view. Otherwise the name gets a leading "-". It is
     * followed by ", " when there is a description and by a single space when there is not.
     */
    @BindingAdapter({"authorName", "authorDescription", "authorNameColor", "authorDescriptionColor"})
    public static void setAuthorNameinQuote(TextView txtTitle, String authorName, String authorDescription, String authorNameColor,
                                            String authorDescriptionColor) {
        if (!TextUtils.isEmpty(authorName)) {
            authorName = "-" + authorName;
            if (!TextUtils.isEmpty(authorDescription)) {
                authorName = authorName + ", ";
            } else {
                authorName = authorName + " ";
            }

            // Worked example: name "Ann" and description "Editor" give authorName "-Ann, " (6) and
            // completeText "-Ann, Editor" (12). The name color and typeface cover 0..5 and the
            // description spans cover 6..12. With an empty description, the two lengths are equal
            // and the second block is skipped.
            String completeText = authorName + authorDescription;
            Typeface regularTypeface = FontFactory.getFont(txtTitle.getContext(), ("fonts/Faustina-MediumItalic.ttf"));
            Typeface semiBoldTypeface = FontFactory.getFont(txtTitle.getContext(), ("fonts/Faustina-MediumItalic.ttf"));
            Spannable spannable = new SpannableString(completeText);
            spannable.setSpan(new ForegroundColorSpan(txtTitle.getContext().getResources().getColor(R.color.color_ed193b_b0162f)),
                    0,
                    authorName.length() - 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, (authorName.length() - 1), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // This is true only when the description adds characters, so a name with no
            // description gets no second-color span.
            if (authorName.length() < completeText.length()) {
                spannable.setSpan(new ForegroundColorSpan(txtTitle.getContext().getResources().getColor(R.color.color_808080_777777)),
                        authorName.length(),
                        completeText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), authorName.length(), completeText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            txtTitle.setText(spannable);
            txtTitle.setVisibility(VISIBLE);
        } else {
            txtTitle.setVisibility(GONE);
        }
    }

    /**
     * Empty or null leaves the background unchanged. Color.parseColor accepts "#RRGGBB",
     * "#AARRGGBB" and a few color names, and throws IllegalArgumentException on anything else,
     * which is not caught here.
     */
    @BindingAdapter({"bgColor"})

    public static void setBgColor(View view, String bgColor) {
        if (!TextUtils.isEmpty(bgColor))
            view.setBackgroundColor(Color.parseColor(bgColor));
    }

    @BindingAdapter({"bold_montserrat_text", "regular_montserrat_text"})
    /**
     * This adapter will bind bold and regular montserrat text
     */
    public static void setBoldAndRegularTypeface(TextView textView, String boldText, String text) {
        // The bold part and the regular part are joined with one space. The bold span covers
        // boldText exactly and the regular span starts just after the space. Both strings must be
        // non-null, because their lengths set the ranges.
        Spannable spannable = new SpannableString(boldText + " " + text);

        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));

        spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), boldText.length() + 1, (boldText + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    /**
     * Applies the same color resource on every bind, whatever value is bound.
     */
    @BindingAdapter({"brief_heading"})
    public static void setBriefHeadingText(TextView textView, String brief_type) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_textView));

    }

    /**
     * Only "EVENING" and "MORNING" are handled. EVENING always gets the literal light text on a
     * solid background. MORNING depends on Utils.isNightMode: in night mode it looks like EVENING,
     * otherwise it gets the other literal color on a bordered transparent background.
     */
    @BindingAdapter({"brief_more_type"})
    public static void setBriefMoreText(TextView textView, String brief_type) {
        if (!TextUtils.isEmpty(brief_type)) {
            boolean isNightMode = Utils.isNightMode(textView.getContext());
            switch (brief_type) {
                case "EVENING":
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setBackgroundResource(com.et.reader.activities.R.drawable.solid_bg_red);
                    break;
                case "MORNING":
                    if (isNightMode) {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setBackgroundResource(com.et.reader.activities.R.drawable.solid_bg_red);
                    } else {
                        textView.setTextColor(Color.parseColor("#ed193b"));
                        textView.setBackgroundResource(com.et.reader.activities.R.drawable.transparent_rectangle_bg_red_border);
                    }
                    break;
            }
        }
    }

    /**
     * Both strings must be non-empty or the view is left unchanged. The text is net change first,
     * then the bracketed percentage. For example, "-0.3" and "-2.5" give "-0.3 (-2.5%)".
     */
    @BindingAdapter({"percentageChange", "netChange"})
    public static void setChangedColorText(TextView marketChange, String percentageChange, String netChange) {
        if (TextUtils.isEmpty(netChange) || TextUtils.isEmpty(percentageChange)) {
            return;
        }
        String text = netChange + " (" + percentageChange + "%)";
        // Both zero gives the first color, and both negative gives the second. Mixed signs or
        // positive values take the third. If a value does not parse, the exception is swallowed
        // and the color stays as before, but the text below is still set.
        try {
            if (Float.parseFloat(percentageChange) == 0 && Float.parseFloat(netChange) == 0) {
                marketChange.setTextColor(ContextCompat.getColor(marketChange.getContext(), com.et.reader.activities.R.color.color_000000));
            } else if (Float.parseFloat(percentageChange) < 0 && Float.parseFloat(netChange) < 0) {
                marketChange.setTextColor(ContextCompat.getColor(marketChange.getContext(), com.et.reader.activities.R.color.color_da2337));
            } else
                marketChange.setTextColor(ContextCompat.getColor(marketChange.getContext(), com.et.reader.activities.R.color.color_009060));
        } catch (Exception e) {
        }
        marketChange.setText(text);
    }

    /**
     * Zero hides the view and returns. The count is wrapped between the fixed "VIEW " and "ON THIS
     * STORY", and the count part alone is colored and bold.
     */
    @BindingAdapter("comments_count_collapse")
    public static void setCommentCountCollapse(TextView textView, int count) {
        String text;
        if (count == 0) {
            textView.setVisibility(GONE);
            return;
        } else {
            textView.setVisibility(VISIBLE);
        }
        if (count == 1)
            text = String.valueOf(count) + " COMMENT ";
        else
            text = String.valueOf(count) + " COMMENTS ";

        String completeText = "VIEW " + text + "ON THIS STORY";
        Spannable spannable = new SpannableString(completeText);
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));
        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));
        // Worked example for count 2: text is "2 COMMENTS " (11) and completeText is 29
        // characters. indexOf gives 5 and endExclusive is 16. The color and bold cover 5..15,
        // regular covers 0..4 ("VIEW") and 16..29. The spaces at 4 and 15 get no typeface span.
        int endExclusive = completeText.indexOf(text) + text.length();

        spannable.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_ed193b_b0162f)),
                completeText.indexOf(text), endExclusive - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), completeText.indexOf(text), endExclusive - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, completeText.indexOf(text) - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), endExclusive, completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * A new CryptoQuizPagerAdapter is created on every bind from the raw list and the other bound
     * values. Nothing here checks them for null or emptiness.
     */
    @BindingAdapter(value = {"cryptoWidgetItems", "newsClickListener", "coinSwitchUrl", "gaModel", "parentSectionName"})
    public static void setCryptoWidgetPagerItems(ViewPagerWrapContent viewPager, ArrayList<BannerItem> cryptoWidgetItems, final NewsClickListener newsClickListener, String coinSwitchUrl, GaModel gaObjLogo, String parentSectionName) {
        CryptoQuizPagerAdapter cryptoQuizPagerAdapter = new CryptoQuizPagerAdapter(cryptoWidgetItems, viewPager.getContext(), newsClickListener, coinSwitchUrl, gaObjLogo, parentSectionName);
        viewPager.setAdapter(cryptoQuizPagerAdapter);
    }


    /**
     * caseId must be non-null, because its length sets the ranges. For example, with a
     * 20-character resource string and caseId "ABC12", the leading color covers 0..20, and the
     * second color plus underline cover 21..26. The joining space at 20 has no span.
     */
    @BindingAdapter("customersupport")

    public static void setCustomerCaseSupportMessage(TextView textView, String caseId) {
        String text = textView.getContext().getString(com.et.reader.activities.R.string.group_subscriptions);
        String completeText = text + " " + caseId;

        SpannableString spannableString = new SpannableString(completeText);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.color_000000_e4e4e4)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_0076ec_368fe8)), text.length() + 1, text.length() + 1 + caseId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A flags value of 0 gives the span the default exclusive-exclusive behaviour, the same as
        // the color span on that range.
        spannableString.setSpan(new UnderlineSpan(), text.length() + 1, text.length() + 1 + caseId.length(), 0);

        textView.setText(spannableString);
    }

    /**
     * Chooses one of two color resources by the selected flag, and sets it on every bind.
     */
    @BindingAdapter({"datacollectionTextialCellTextColor"})
    public static void setDatacollectionTextialCellTextColor(TextView textView, boolean question_selected) {
        if (question_selected) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_textView_datacollection_text_type_selected));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_textView_datacollection_text_type_unselected));
        }
    }

    @BindingAdapter({"etNowLiveTv"})
    public static void setETNowLiveTvText(TextView textView, String source) {
        // The label is fixed, built from two literals around " - ", whatever value is bound. The
        // first color covers 0..5 of the first literal. The second color runs from index 6 to the
        // end, so the " - " separator takes the second color.
        String completeText = "ET Now" + " - " + "Live TV";
        int colorETNOW = ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_textView);
        int colorLiveTv = ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_e10000);
        Spannable spannable = new SpannableString(completeText);
        spannable.setSpan(new ForegroundColorSpan(colorETNOW), 0, "ET Now".length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(colorLiveTv), "ET Now".length(), completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);

    }

    /**
     * The view is visible only for the ONBOARDING and BOTTOM_TABS variants. Every other variant,
     * null included, hides it with GONE.
     */
    @BindingAdapter("forYouVarient")
    public static void setForYouHeaderByVariant(TextView textView, ForYouTopicsView.ForYouTopicVarient forYouTopicVarient) {
        if (forYouTopicVarient == ForYouTopicsView.ForYouTopicVarient.ONBOARDING || forYouTopicVarient == ForYouTopicsView.ForYouTopicVarient.BOTTOM_TABS) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Empty or null hides the view. A non-numeric value makes Float.parseFloat throw
     * NumberFormatException, which is not caught here. The parsed value is passed to Utils.round
     * with 2 and shown between the currency sign and " Cr".
     */
    @BindingAdapter("mfFundSizeValue")
    public static void setFundSizeValue(TextView textView, String fundSize) {
        if (TextUtils.isEmpty(fundSize)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText("\u20B9 " + String.valueOf(Utils.round(Float.parseFloat(fundSize), 2)) + " Cr");
    }

    /**
     * With a provider name, the resource text is followed by " from " and the name. The resource
     * string must contain "unlocked" after its first character, or indexOf returns -1 and the span
     * offsets become invalid.
     */
    @BindingAdapter("gift_provider_name")
    public static void setGiftArticleText(TextView textView, String providerName) {
        String text;
        if (TextUtils.isEmpty(providerName)) {
            text = textView.getContext().getString(com.et.reader.activities.R.string.gift_article_sender_text);
        } else {
            text = textView.getContext().getString(com.et.reader.activities.R.string.gift_article_sender_text) + " from " + providerName;
        }

        int unlockedTextIndex = text.indexOf("unlocked");
        Spannable spannable = new SpannableString(text);

        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));
        Typeface semiBoldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-SemiBold.ttf"));

        // The regular span runs up to the character before "unlocked", so the space in front of
        // the word is left bare. The semi-bold span then starts exactly at the word.
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, (unlockedTextIndex - 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), unlockedTextIndex, (unlockedTextIndex + 7), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (TextUtils.isEmpty(providerName)) {
            spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), (unlockedTextIndex + 8), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            // The provider branch places the name by searching for its first occurrence. The
            // name's semi-bold span then runs to the end, and the regular span stops one character
            // before the name.
            spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), (unlockedTextIndex + 8), text.indexOf(providerName) - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), text.indexOf(providerName), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannable);
    }

    /**
     * With showPrimeIcon on, the drawable must be non-null. With it off, or with a null headline,
     * the headline is set directly, null included, which empties the view.
     */
    @BindingAdapter({"headline_text", "show_prime_icon"})

    public static void setHeadlineTextWithPrimeIcon(TextView textView, String headline, boolean showPrimeIcon) {
        // A null headline, or showPrimeIcon off, sets the headline as it is and returns before any
        // span work.
        if (!showPrimeIcon || headline == null) {
            textView.setText(headline);
            return;
        }

        // Three spaces are appended so the icon can replace the middle one, keeping one space on
        // each side, the same as the multi-flag variants.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(headline + "   ");
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.ic_prime_icon_news_listing);
        int dpValue = 14; // icon size in dips
        float d = textView.getContext().getResources().getDisplayMetrics().density;
        // Dips are converted to pixels and rounded half up: at density 2.0, 14 * 2 + 0.5 = 28.5,
        // which gives a 28 px square.
        int margin = (int) (dpValue * d + 0.5f);
        drawable.setBounds(0, 0, margin, margin);
        stringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), headline.length() + 1, headline.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(stringBuilder);
    }

    /**
     * Works the same as the standard prime-icon adapter but uses the large drawable and a 17 dip
     * size, bound through its own attribute.
     */
    @BindingAdapter({"headline_text", "show_prime_icon_large"})

    public static void setHeadlineTextWithPrimeIconLarge(TextView textView, String headline, boolean showPrimeIcon) {
        if (!showPrimeIcon || headline == null) {
            textView.setText(headline);
            return;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(headline + "   ");
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), com.et.reader.activities.R.drawable.ic_prime_icon_news_listing_large);
        int dpValue = 17; // icon size in dips
        float d = textView.getContext().getResources().getDisplayMetrics().density;
        // At density 2.0, 17 * 2 + 0.5 = 34.5 gives a 34 px square; at density 3.0, 51.5 gives 51
        // px.
        int margin = (int) (dpValue * d + 0.5f);
        drawable.setBounds(0, 0, margin, margin);
        stringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), headline.length() + 1, headline.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(stringBuilder);
    }

    /**
     * Non-empty text is parsed as HTML, and the view gets a LinkMovementMethod so that anchor tags
     * respond to taps. Empty or null text hides the view but does not clear the previous text.
     */
    @BindingAdapter(value = "htmlText_clickable")
    public static void setHtmlClickable(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(Html.fromHtml(text));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Only the first client entry is read. The view shows that entry's button text only when its
     * buy URL is non-empty. Otherwise, and for a null or empty list, it becomes INVISIBLE, which
     * keeps its layout space, unlike GONE.
     */
    @BindingAdapter("mfBuyClient")

    public static void setMFBuyClientInvestNow(TextView tvInvest, ArrayList<MutualFundSchemesObject.MutualFundSchemeObject.MFBuyClientList> mfBuyClientList) {
        if (mfBuyClientList != null && mfBuyClientList.size() > 0) {
            if (!TextUtils.isEmpty(mfBuyClientList.get(0).getBuyNowUrl())) {
                tvInvest.setVisibility(View.VISIBLE);
                tvInvest.setText(mfBuyClientList.get(0).getButtontext());
            } else {
                tvInvest.setVisibility(View.INVISIBLE);
            }

        } else {
            tvInvest.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * item must be non-null, because getPeriodChange reads its fields. selectedPeriod is an index
     * for getPeriodChange, and -1 selects the three-year figure.
     */
    @BindingAdapter({"mfReturnValue", "selectedPeriodIndex"})
    public static void setMFReturnSizeValue(TextView tvReturn, MutualFundSchemesObject.MutualFundSchemeObject item, int selectedPeriod) {


        String periodChange = getPeriodChange(item, selectedPeriod);

        if (!TextUtils.isEmpty(periodChange)) {
            boolean isPositive = true;
            try {
                // Worked example: "-3.456" is negative, so isPositive becomes false. The text is
                // Utils.round(-3.456, 2) followed by "%", and the down icon with 2 px padding and
                // the negative color is applied below.
                if (Float.parseFloat(periodChange) < 0) {
                    isPositive = false;
                }
                tvReturn.setText(String.valueOf(Utils.round(Float.parseFloat(periodChange), 2)) + "%");
            } catch (Exception e) {
                tvReturn.setText("N.A");
            }
            if (isPositive) {
                tvReturn.setCompoundDrawablesWithIntrinsicBounds(com.et.reader.activities.R.drawable.ic_up_green_small, 0, 0, 0);
                // setCompoundDrawablePadding takes pixels, so the 4 and 2 here do not scale with
                // screen density.
                tvReturn.setCompoundDrawablePadding(4);
                tvReturn.setTextColor(ContextCompat.getColor(tvReturn.getContext(), com.et.reader.activities.R.color.positive_text_color_009b2c));
            } else {
                tvReturn.setCompoundDrawablesWithIntrinsicBounds(com.et.reader.activities.R.drawable.ic_down_red_small, 0, 0, 0);
                tvReturn.setCompoundDrawablePadding(2);
                tvReturn.setTextColor(ContextCompat.getColor(tvReturn.getContext(), com.et.reader.activities.R.color.negative_text_color));
            }

        } else {
            // An empty figure shows "N.A" in a fixed color resource. This branch does not change
            // the compound drawable, so an icon from an earlier bind stays.
            tvReturn.setText("N.A");
            tvReturn.setTextColor(ContextCompat.getColor(tvReturn.getContext(), R.color.color_000000_e4e4e4));

        }
    }

    /**
     * Empty or null returns and keeps the stars from any earlier bind. Any other string is handed
     * to StarView.setValues unparsed.
     */
    @BindingAdapter(value = "mfStarValues")
    public static void setMFStarValue(StarView starView, String starValue) {
        if (TextUtils.isEmpty(starValue)) {
            return;
        }
        starView.setValues(starValue);
    }

    /**
     * Empty or null returns without changes. A negative value takes the first color, and zero or
     * positive the second. For example, "-1.2" shows "(-1.2%)".
     */
    @BindingAdapter("percentage_change")
    public static void setMarketItemPercentageChange(TextView tvChange, String percentageChange) {
        if (TextUtils.isEmpty(percentageChange)) {
            return;
        }
        // The color and text are both set inside the try after parsing, so a value that does not
        // parse leaves both the color and the text as they were.
        try {
            if (Double.parseDouble(percentageChange) < 0D) {
                tvChange.setTextColor(ContextCompat.getColor(tvChange.getContext(), com.et.reader.activities.R.color.color_ed193b));
            } else {
                tvChange.setTextColor(ContextCompat.getColor(tvChange.getContext(), com.et.reader.activities.R.color.color_0e9667));
            }
            tvChange.setText("(" + String.format("%s%%", percentageChange) + ")");
        } catch (Exception e) {
        }
    }

    /**
     * Works like the percentage adapter: the sign picks the color and zero counts as non-negative.
     * The original string is shown unchanged. A value that does not parse changes nothing.
     */
    @BindingAdapter("net_change")
    public static void setMarketItemPrice(TextView tvPrice, String price) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        try {
            if (Double.parseDouble(price) < 0D) {
                tvPrice.setTextColor(ContextCompat.getColor(tvPrice.getContext(), com.et.reader.activities.R.color.color_ed193b));
            } else {
                tvPrice.setTextColor(ContextCompat.getColor(tvPrice.getContext(), com.et.reader.activities.R.color.color_0e9667));
            }
            tvPrice.setText(price);
        } catch (Exception e) {
        }
    }

    /**
     * item must be non-null. An empty action type shows a fixed string resource, whatever the
     * item's own text is.
     */
    @BindingAdapter({"item", "insight", "isSelected"})
    public static void setMenuItemText(TextView textView, MenuOptions.MenuData.MenuItem item, Insight insight, Boolean isSelected) {
        String actionType = item.getAction_type();

        if (TextUtils.isEmpty(actionType)) {
            textView.setText(textView.getContext().getString(com.et.reader.activities.R.string.not_interested_in_this_article));
            return;
        }
        // isSelected is a Boolean unboxed in the condition. Because && short-circuits, it is
        // unboxed only when the action type is "like_article", so a null there throws only in that
        // case.
        if ("like_article".equalsIgnoreCase(actionType) && isSelected) {
            if (!TextUtils.isEmpty(item.getSecondaryText())) {
                textView.setText(item.getSecondaryText());
            } else {
                textView.setText(textView.getContext().getString(com.et.reader.activities.R.string.liked_this_story));
            }
            return;
        }
        textView.setText(item.getText());
    }

    /**
     * With both values the text is "minsRead, dateLine", bold then regular. A date alone is shown
     * plain. A minutes value with no date, or neither value, hides the view.
     */
    @BindingAdapter({"minsRead", "publishTime"})
    public static void setMinsReadAndDateLine(TextView textView, String minsRead, String dateLine) {
        if (!TextUtils.isEmpty(minsRead) && !TextUtils.isEmpty(dateLine)) {
            textView.setVisibility(VISIBLE);
            String completeText = minsRead + ", ";
            String finalText = completeText + dateLine;
            Spannable spannable = new SpannableString(finalText);
            Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));
            Typeface semiBoldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));

            // For example, minsRead "5 min" makes completeText "5 min, " (7). The bold span covers
            // 0..6 ("5 min,"), and the regular span starts at 7, leaving the space at 6 with no
            // span.
            spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, completeText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), completeText.length(), finalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);


        } else if (!TextUtils.isEmpty(dateLine)) {
            textView.setVisibility(VISIBLE);
            textView.setText(dateLine);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * The view must be a LinearLayout. A null or empty list returns without clearing, so earlier
     * rows stay. Otherwise each screen with questions adds one row per question, in order.
     */
    @BindingAdapter("screenList")
    public static void setMyPreferencesSettings(View view, List<Screen> screenList) {
        if (screenList != null && !screenList.isEmpty()) {
            LinearLayout linearLayout = (LinearLayout) view;
            linearLayout.removeAllViews();
            boolean isTitleSet = false;
            for (Screen screen : screenList) {
                if (!CollectionUtils.isEmpty(screen.getQuestions())) {
                    // The flag is set per screen and cleared after the first row uses it. So a
                    // screen's edit title appears only on its first question's row, and screens
                    // with an empty title show none.
                    if (!TextUtils.isEmpty(screen.getEditShowTitle())) {
                        isTitleSet = true;
                    }
                    for (Question question : screen.getQuestions()) {
                        ViewDataBinding view1 = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                                com.et.reader.activities.R.layout.my_preferences_item, linearLayout, false);
                        if (isTitleSet) {
                            ((MyPreferencesItemBinding) view1).setEditShowTitle(screen.getEditShowTitle());
                            isTitleSet = false;
                        }
                        ((MyPreferencesItemBinding) view1).setQuestion(question.getQuestion());
                        ((MyPreferencesItemBinding) view1).setAnswer(getAnswers(question));
                        ((MyPreferencesItemBinding) view1).setShowQuestion(question.getShowQuestion());
                        linearLayout.addView(view1.getRoot());
                    }
                }
            }
        }
    }

    /**
     * Selected gets the bold typeface, one text color and a filled background. Unselected gets
     * regular with the opposite pair. All three properties are set on every bind, so no state from
     * a previous bind remains.
     */
    @BindingAdapter(value = {"marketSegment_selected"})
    public static void setNseBseTextViewStyle(TextView textView, boolean isSelected) {
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));
        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));

        if (isSelected) {
            textView.setTypeface(boldTypeface);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ffffff));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_2b2b2b_656565));
        } else {
            textView.setTypeface(regularTypeface);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_2b2b2b));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ffffff));
        }
    }
    /**
     * Overrides the framework's android:text binding for AppCompatTextView. Because requireAll is
     * false, either attribute alone calls this method, and a missing one arrives as null.
     */
    @BindingAdapter(value = {"android:text", "android:textSize"}, requireAll = false)
    public static void setPreComputedText(final AppCompatTextView view, String text, Integer textSize) {
        // The size is applied first, because getTextMetricsParams below reads the view's current
        // paint. Setting it afterwards would precompute the text with the old size.
        // setTextSize(int) is taken in scaled pixels.
        if (textSize != null) {
            view.setTextSize(textSize);
        }
        // Empty or null text returns without clearing, so the previous text stays when the bound
        // value becomes empty.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.length() < 200) {
            view.setText(text);
        } else {
            // long texts are measured off the UI thread
            final PrecomputedTextCompat.Params params = TextViewCompat.getTextMetricsParams(view);
            // With a null executor, PrecomputedTextCompat uses its own default background
            // executor. The text appears once measuring finishes, using the params captured just
            // above.
            view.setTextFuture(PrecomputedTextCompat.getTextFuture(text, params, null));
        }
    }

    @BindingAdapter({"prime_listing_outline", "prime_listing_ssummaryText"})
    public static void setPrimeStoryOutlinesListing(LinearLayout linearLayout, ArrayList<String> outlinesList, String summaryText) {
        // Clears the children on every bind, before any check, so the hidden and summary branches
        // never show rows left from an earlier bind.
        linearLayout.removeAllViews();
        if (outlinesList != null && outlinesList.size() > 0) {
            linearLayout.setVisibility(VISIBLE);
            // Each outline string gets its own inflated row in list order, empty strings included.
            // The summary is used only when the outline list is null or empty.
            for (String outlineItem : outlinesList) {
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                        com.et.reader.activities.R.layout.view_prime_listing_card_story_outline_bulleted_row, linearLayout, false);
                ((ViewPrimeItemStoryOutlineRowBinding) viewDataBinding).setHighlightText(outlineItem);
                linearLayout.addView(viewDataBinding.getRoot());
            }

        } else if (!TextUtils.isEmpty(summaryText)) {
            linearLayout.setVisibility(VISIBLE);
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                    com.et.reader.activities.R.layout.view_prime_item_listing_hero_outline_row, linearLayout, false);
            ((ViewPrimeItemListingHeroOutlineRowBinding) viewDataBinding).setHighlightText(summaryText);
            linearLayout.addView(viewDataBinding.getRoot());

        } else {
            // Neither outlines nor a summary gives GONE. The children were already removed above.
            linearLayout.setVisibility(GONE);
        }
    }

    /**
     * Sets the text first, so null clears it. "Buy" and "Sell" are matched case-insensitively.
     * Every other value, null included, takes the third pair of text and background colors.
     */
    @BindingAdapter(value = {"recommendation_text"})
    public static void setRecommendationColor(TextView textView, String recommendationName) {
        textView.setText(recommendationName);

        if ("Buy".equalsIgnoreCase(recommendationName)) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_009060));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_eefff9));
        } else if ("Sell".equalsIgnoreCase(recommendationName)) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ed193b));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_fed4d1));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_727272));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_d9d9d9));
        }


    }

    @BindingAdapter({"regular_text_montserrat_1", "bold_text_montserrat", "regular_text_montserrat_2"})
    /**
     * This adapter will bind 3 set of text in regular and bold montserrat font and in following order :-
     * regular_text -> bold_text -> regular_text
     */
    public static void setRegularAndBoldAndRegularTypeface(TextView textView, String regularText1, String boldText,
                                                           String regularText2) {
        Spannable spannable = new SpannableString(regularText1 + " " + boldText + " " + regularText2);

        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));

        // Worked example: "Pay", "now" and "later" give "Pay now later" (13). The regular span
        // covers 0..3, bold covers 4..7, and the second regular span covers 8..13. The +1 and +2
        // offsets skip the two joining spaces.
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, regularText1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), regularText1.length() + 1, (regularText1 + boldText).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), (regularText1 + boldText).length() + 2, (regularText1 + boldText + regularText2).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    @BindingAdapter({"regular_text_montserrat", "bold_text_montserrat"})
    /**
     * This adapter will bind 2 set of text in regular and bold montserrat font and in following order :-
     * regular_text -> bold_text
     */
    public static void setRegularAndBoldTypeface(TextView textView, String regularText, String boldText) {
        Spannable spannable = new SpannableString(regularText + " " + boldText);

        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));

        // The regular span covers regularText exactly. The bold span starts after the single
        // joining space. Both strings must be non-null, because their lengths set the ranges.
        spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, regularText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), regularText.length() + 1, (regularText + boldText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    @BindingAdapter({"section", "advt"})

    public static void setSectionName(TextView textView, String section, String isAdvt) {
        if (!TextUtils.isEmpty(isAdvt) && !TextUtils.isEmpty(section)) {
            textView.setVisibility(VISIBLE);
            String completeText = section.toUpperCase() + " - ";
            String finalText = completeText + isAdvt.toUpperCase();
            Spannable spannable = new SpannableString(finalText);

            // For example, section "markets" and label "ad" give completeText "MARKETS - " (10)
            // and finalText "MARKETS - AD". The first color covers 0..9 and the second covers
            // 10..12, so the trailing space after the dash has no color.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ea2227)), 0, completeText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_article_header)), completeText.length(), finalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);

        } else if (!TextUtils.isEmpty(section)) {
            textView.setVisibility(VISIBLE);
            textView.setText(section.toUpperCase());
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * color is a color resource id, turned into a color value by ContextCompat.getColor and passed
     * to the three-argument CustomTypefaceSpan. Both strings must be non-null.
     */
    @BindingAdapter({"message_text", "duration_text", "duration_color"})
    public static void setSemiBoldndBoldTypeface(TextView textView, String text, String
            duration, int color) {
        Spannable spannable = new SpannableString(text + " " + duration);

        Typeface semiBoldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-SemiBold.ttf"));
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));

        spannable.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For example, "Offer ends in" (13) and "2 days" give a 20-character string. Semi-bold
        // covers 0..13, and the bold colored span covers 14..20, after the joining space.
        spannable.setSpan(new CustomTypefaceSpan("", boldTypeface, ContextCompat.getColor(textView.getContext(), color)), text.length() + 1, (text + " " + duration).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    /**
     * Empty or null leaves the previous caption. Otherwise the string is parsed as HTML and shown
     * without a movement method, so links in it are not tappable.
     */
    @BindingAdapter("htmlText")
    public static void setSlideCaption(TextView textView, String caption) {
        if (!TextUtils.isEmpty(caption)) {
            textView.setText(Html.fromHtml(caption));
        }
    }

    @BindingAdapter({"slideTotalPages", "slideCurrentPage"})
    public static void setSlideCount(TextView textView, int totalPages, int currentPage) {
        // currentPage counts from 0. Left-to-right evaluation adds currentPage + 1 as integers
        // before joining strings, so total 5 with current 2 shows "3 of 5", not "21 of 5".
        if (currentPage < totalPages) {
            textView.setText(currentPage + 1 + " of " + totalPages);
        } else {
            textView.setText(totalPages + 1 + " of " + totalPages);
        }
    }

    @BindingAdapter({"stockChange"})
    public static void setStockChange(TextView textView, Double stockChange) {
        // A null value returns without changes. The text is Double.toString plus "%", so 1.0 shows
        // "1.0%". Zero counts as non-negative and takes the second color.
        if (stockChange == null) {
            return;
        }
        textView.setText(stockChange + "%");
        if (stockChange < 0D) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_dd1f31));

        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_009464));
        }
    }

    @BindingAdapter({"stock_report_view_plan_text"})
    public static void setStockReportViewPlanText(TextView textView, String text) {
        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));
        Typeface semiBoldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));
        // The literal pieces are 13, 14, 5 and 8 characters, so the offsets below fall at 13, 27,
        // 32 and 40. The ranges are hard-coded to these lengths, so any change to the literal
        // needs every offset recomputed.
        String completeText = "Access 4000+ " + "Stock Reports " + "with " + "ET Prime";
        SpannableString convertedDescription = new SpannableString(completeText);
        // 0..12 covers the first phrase without its trailing space, and 27..31 covers the third
        // word. Both are regular, and the spaces between pieces get no span.
        convertedDescription.setSpan(new CustomTypefaceSpan("", regularTypeface),
                0,
                12,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        convertedDescription.setSpan(new CustomTypefaceSpan("", regularTypeface),
                27,
                31,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        convertedDescription.setSpan(new CustomTypefaceSpan("", boldTypeface),
                13,
                26,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int lastIndex = completeText.length();
        // The final piece, from 32 to the end, gets both the color and a typeface span. The value
        // named semiBoldTypeface loads the bold file.
        convertedDescription.setSpan(
                new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_ed193b_b0162f)),
                32, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        convertedDescription.setSpan(new CustomTypefaceSpan("", semiBoldTypeface),
                32,
                lastIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(convertedDescription);
    }
    /**
     * Empty or null returns without changes. Otherwise HTML anchors become URLSpans, and each one
     * is swapped for a tracked ClickableSpan before the text is set.
     */
    @BindingAdapter(value = {"stock_report_faq"})
    public static void setStockReportsFAQ(TextView textView, String faq) {
        if(!TextUtils.isEmpty(faq)) {
            CharSequence sequence = Html.fromHtml(faq);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            int length = sequence.length();
            // getSpans returns an array copy, so removing spans inside makeLinkClickableWithGA
            // does not disturb this loop.
            URLSpan[] urls = strBuilder.getSpans(0, length, URLSpan.class);
            for(URLSpan span : urls) {
                makeLinkClickableWithGA(textView.getContext(), strBuilder, span);
            }
            textView.setText(strBuilder);
            // The movement method is required for the replaced ClickableSpans to receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @BindingAdapter(value = {"stock_report_header_cta" , "ga_label"})
    public static void setStockReportsHeaderCTA(TextView stockReportHeader , final StockReportClickListener stockReportClickListener , final String gaLabel) {

        // Only a click listener is set here, so every branch is decided at click time, using the
        // subscription and trial state at that moment rather than at bind time.
        stockReportHeader.setOnClickListener(view -> {
            // Subscribed users go straight to the search screen. Users who are not subscribed
            // either start a trial or are sent to the plan page.
            if(PrimeHelper.getInstance().isUserSubscribed()) {
                stockReportClickListener.openStockReportSearch(stockReportHeader, "Stock Reports Landing page");
            } else {
                if(SubscriptionTrialManager.eligibleForFreeTrial()) {
                    // The trial is started only when the view's context is a BaseActivity; with
                    // any other context the click does nothing. The view's current text is passed
                    // as the CTA label.
                    if(stockReportHeader.getContext() instanceof BaseActivity) {
                        ((BaseActivity)stockReportHeader.getContext()).generateUserTrial("Stock Reports Plus", "paywall_blocker_cta", stockReportHeader.getText().toString(), "market_tools");
                    }
                } else {
                    stockReportClickListener.openPlanPage(stockReportHeader, "Stock Report Benefit Page SYFT", "Stock Reports Landing page");
                }
            }

        });

    }

    /**
     * A non-empty outline list clears the layout and adds one row per non-empty item, with dots.
     * Empty items are skipped, so a list of only empty strings leaves the layout visible and
     * empty.
     */
    @BindingAdapter({"outline", "storySummary" , "isPrime"})
    public static void setStoryOutlines(LinearLayout linearLayout, ArrayList<String> outlinesList, String storySummary , boolean isPrime) {
        if (outlinesList != null && outlinesList.size() > 0) {
            linearLayout.setVisibility(VISIBLE);
            linearLayout.removeAllViews();
            for (String outlineItem : outlinesList) {

                if (!TextUtils.isEmpty(outlineItem)) {
                    ViewDataBinding viewDataBinding = null;
                    // isPrime picks both the layout and the binding class for the cast. The two
                    // stay paired, because a mismatch would throw ClassCastException.
                    if (isPrime) {
                        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                                com.et.reader.activities.R.layout.view_prime_item_story_outline_row, linearLayout, false);
                        ((ViewPrimeItemStoryOutlineRowBinding) viewDataBinding).setHighlightText(outlineItem);
                        ((ViewPrimeItemStoryOutlineRowBinding) viewDataBinding).setShowDots(true);
                    } else {
                        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                                com.et.reader.activities.R.layout.view_item_story_outline_row, linearLayout, false);
                        ((ViewItemStoryOutlineRowBinding) viewDataBinding).setHighlightText(outlineItem);
                        ((ViewItemStoryOutlineRowBinding) viewDataBinding).setShowDots(true);
                    }

                    linearLayout.addView(viewDataBinding.getRoot());
                }
            }

        } else if (!TextUtils.isEmpty(storySummary)) {
            // A summary is used only when there are no outlines. It is shown as a single row with
            // dots turned off, in the same prime or regular layout.
            linearLayout.setVisibility(VISIBLE);
            linearLayout.removeAllViews();
            ViewDataBinding viewDataBinding = null;
            if (isPrime) {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                        com.et.reader.activities.R.layout.view_prime_item_story_outline_row, linearLayout, false);
                ((ViewPrimeItemStoryOutlineRowBinding) viewDataBinding).setHighlightText(storySummary);
                ((ViewPrimeItemStoryOutlineRowBinding) viewDataBinding).setShowDots(false);
            } else {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                        com.et.reader.activities.R.layout.view_item_story_outline_row, linearLayout, false);
                ((ViewItemStoryOutlineRowBinding) viewDataBinding).setHighlightText(storySummary);
                ((ViewItemStoryOutlineRowBinding) viewDataBinding).setShowDots(false);
            }

            linearLayout.addView(viewDataBinding.getRoot());
        } else {
            // Neither value hides the view without removing children; they stay in place but are
            // not shown.
            linearLayout.setVisibility(GONE);
        }
    }

    /**
     * Empty or null leaves the color unchanged. Color.parseColor throws IllegalArgumentException
     * on a malformed string, and the exception is not caught.
     */
    @BindingAdapter({"textColor"})

    public static void setTextColor(TextView textView, String bgColor) {
        if (!TextUtils.isEmpty(bgColor))
            textView.setTextColor(Color.parseColor(bgColor));
    }

    @BindingAdapter({"text_theme_prime_listing", "from_color", "to_color"})
    /**
     * This adapter will handle color of text based on UI theme for prime articles listing
     */
    public static void setTextColorPrimeListing(TextView tv, boolean isPrimeTheme, int fromColor, int toColor) {

        // fromColor and toColor are color values passed straight to setTextColor, not resource
        // ids. This differs from setSemiBoldndBoldTypeface, which resolves a resource id.
        if (!isPrimeTheme) {
            tv.setTextColor(fromColor);
        } else {
            tv.setTextColor(toColor);
        }
    }

    /**
     * Has the same behaviour as the textColor adapter but is bound through a separate attribute
     * name. A malformed color string throws from Color.parseColor.
     */
    @BindingAdapter({"textFontColor"})

    public static void setTextFontColor(TextView textView, String bgColor) {
        if (!TextUtils.isEmpty(bgColor))
            textView.setTextColor(Color.parseColor(bgColor));
    }

    @BindingAdapter(value = {"is_selected"})
    public static void setTextViewStyle(TextView textView, boolean isSelected) {
        // Both typefaces are loaded on every bind, even though only one is applied. Typeface, text
        // color and background are all reset, so no state from a previous selection remains.
        Typeface boldTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Bold.ttf"));
        Typeface regularTypeface = FontFactory.getFont(textView.getContext(), ("fonts/Montserrat-Regular.ttf"));

        if (isSelected) {
            textView.setTypeface(boldTypeface);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ffffff));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_183651_354452));
        } else {
            textView.setTypeface(regularTypeface);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_000000_FFFFFF));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), com.et.reader.activities.R.color.color_ffffff_0f0f0f));
        }
    }


    @BindingAdapter("emailId")
    public static void setVerificationMessageWithEmail(TextView textView, String email) {
        String verificationMessage = textView.getContext().getString(com.et.reader.activities.R.string.verification_code_msg);
        if (!TextUtils.isEmpty(email)) {
            verificationMessage = verificationMessage + " at " + email;
        }
        textView.setText(verificationMessage);
    }

    /**
     * "You can gift N more stories this month", singular when one story is left. No data leaves
     * the text empty.
     */
    @BindingAdapter("gift_stories_count")
    public static void setGiftStoriesCount(TextView textView, com.et.reader.models.GiftingData giftingData) {
        if (giftingData == null || TextUtils.isEmpty(giftingData.getTotalGiftRemaining())) {
            textView.setText("");
            return;
        }
        String remaining = giftingData.getTotalGiftRemaining();
        // Only "1" after trimming picks the singular resource, so " 1 " is singular and "01" is
        // plural. The untrimmed value is passed as the format argument.
        int format = "1".equals(remaining.trim()) ? com.et.reader.activities.R.string.gifting_more_story : com.et.reader.activities.R.string.gifting_more_stories;
        textView.setText(textView.getContext().getString(format, remaining));
    }

    /**
     * "You have gifted N stories this month", N being the monthly allowance that is used up.
     */
    @BindingAdapter("gift_stories_exhausted_count")
    public static void setGiftStoriesExhaustedCount(TextView textView, com.et.reader.models.GiftingData giftingData) {
        if (giftingData == null || TextUtils.isEmpty(giftingData.getTotalGiftAllowed())) {
            textView.setText("");
            return;
        }
        // The allowed count is passed as the format argument exactly as stored, with no trimming
        // or number parsing.
        textView.setText(textView.getContext().getString(com.et.reader.activities.R.string.monthly_gift_count_breach_text, giftingData.getTotalGiftAllowed()));
    }

    /**
     * The recipients input takes focus on touch so the keyboard opens on it.
     */
    @BindingAdapter("chip_property")
    public static void setChipProperty(View view, com.tylersuehr.chips.ChipsInputLayout chipsInputLayout) {
        // Only the bound chips layout is changed; the annotated view itself is not modified.
        chipsInputLayout.setFocusableInTouchMode(true);
    }
}
