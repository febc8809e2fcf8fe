package com.et.prime.view.dataBindingAdapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.tylersuehr.chips.ChipsInputLayout;

/**
 * The prime module's text binding adapters: composed, coloured and clickable texts, counts and
 * compound drawables for the prime layouts.
 */
public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Text shown only when present; an empty value hides the view.
     */
    public static void bindTextWithCheck(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * "designation, company", with either part left out when empty; hidden when both are.
     */
    public static void bindDesignationAndCompany(TextView view, String designation, String company) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(designation)) {
            builder.append(designation);
        }
        if (!TextUtils.isEmpty(company)) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(company);
        }
        bindTextWithCheck(view, builder.toString());
    }

    /**
     * message followed by the sign-in text in the given colour, e.g. "Already a subscriber? Sign in Now".
     */
    public static void bindAlreadySub(TextView view, String message, String signInText, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(message)) {
            builder.append(message).append(" ");
        }
        if (!TextUtils.isEmpty(signInText)) {
            int start = builder.length();
            builder.append(signInText);
            builder.setSpan(new ForegroundColorSpan(parseColor(color)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    /**
     * Colours and underlines the first occurrence of highlight inside text.
     */
    public static void bindTermsAndConditionText(TextView view, String text, String highlight, String color) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int start = highlight == null ? -1 : text.toLowerCase().indexOf(highlight.toLowerCase());
        if (start >= 0) {
            int end = start + highlight.length();
            spannable.setSpan(new ForegroundColorSpan(parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    /**
     * Bold part, then the normal part.
     */
    public static void boldAndnormal(TextView view, String bold, String normal) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(bold)) {
            builder.append(bold);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        if (!TextUtils.isEmpty(normal)) {
            builder.append(normal);
        }
        view.setText(builder);
    }

    /**
     * text with every token replaced by value, e.g. ("<count> stories left", "<count>", "2").
     */
    public static void replaceText(TextView view, String text, String token, String value) {
        if (text == null) {
            view.setText(null);
            return;
        }
        view.setText(token == null ? text : text.replace(token, value == null ? "" : value));
    }

    /**
     * Comment count; hidden when there is none.
     */
    public static void setCommentCount(TextView view, String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count);
        }
    }

    /**
     * Like setCommentCount, and the separator dot before it follows the count's visibility.
     */
    public static void setCommentCountOnHomeListing(TextView view, String count, ImageView circle) {
        setCommentCount(view, count);
        if (circle != null) {
            circle.setVisibility(view.getVisibility());
        }
    }

    public static void setCompoundDrawableCompat(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * "N min read"; hidden when the value is missing.
     */
    public static void setMinutesToRead(TextView view, String minutes) {
        if (TextUtils.isEmpty(minutes) || "0".equals(minutes)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(minutes + " min read");
        }
    }

    /**
     * Gifting header: the plural or singular format (with %1$s) filled with the remaining count.
     */
    public static void bindGiftingHeaderDesc(TextView view, String pluralText, String singularText, int totalAllowed, int totalRemaining) {
        String format = totalRemaining == 1 ? singularText : pluralText;
        if (format == null) {
            view.setText(null);
            return;
        }
        view.setText(String.format(format, String.valueOf(totalRemaining)));
    }

    /**
     * pre in preColor (bold), then post in postColor.
     */
    public static void bindPreColorText(TextView view, String pre, String post, String preColor, String postColor) {
        view.setText(twoColorText(pre, post, preColor, postColor, true));
    }

    /**
     * pre in preColor, then post in postColor (bold).
     */
    public static void bindPostColorText(TextView view, String pre, String post, String preColor, String postColor) {
        view.setText(twoColorText(pre, post, preColor, postColor, false));
    }

    /**
     * text followed by the email, bold and underlined.
     */
    public static void bindTextAndUnderLineBoldText(TextView view, String text, String email) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(text)) {
            builder.append(text).append(" ");
        }
        if (!TextUtils.isEmpty(email)) {
            int start = builder.length();
            builder.append(email);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new UnderlineSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    /**
     * The "view more" toggle is shown only for a bio long enough to be cut; tapping it expands or
     * collapses the bio.
     */
    public static void bindViewMoreTextView(TextView viewMore, com.et.prime.view.widget.ExpandableTextView bioView, String bio) {
        if (TextUtils.isEmpty(bio) || bio.length() <= 150) {
            viewMore.setVisibility(View.GONE);
            return;
        }
        viewMore.setVisibility(View.VISIBLE);
        bioView.setMaxLines(3);
        bioView.setEllipsize(TextUtils.TruncateAt.END);
        viewMore.setText("View more");
        viewMore.setOnClickListener(v -> {
            boolean expanded = bioView.getMaxLines() == Integer.MAX_VALUE;
            bioView.setMaxLines(expanded ? 3 : Integer.MAX_VALUE);
            viewMore.setText(expanded ? "View more" : "View less");
        });
    }

    public static void concatenateText(TextView view, String first, String second) {
        view.setText((first == null ? "" : first) + " " + (second == null ? "" : second));
    }

    public static void concatenateText(TextView view, String text) {
        bindTextWithCheck(view, text);
    }

    /**
     * The deal header while a deal is active, else the default header.
     */
    public static void setBannerDealsHeaderText(TextView view, String dealHeader, boolean isDealActive, String defaultHeader) {
        view.setText(isDealActive && !TextUtils.isEmpty(dealHeader) ? dealHeader : defaultHeader);
    }

    /**
     * Shown only while a deal is active.
     */
    public static void setBannerDealsSubHeaderText(TextView view, String dealSubHeader, boolean isDealActive) {
        if (isDealActive && !TextUtils.isEmpty(dealSubHeader)) {
            view.setVisibility(View.VISIBLE);
            view.setText(dealSubHeader);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The recipients input takes focus on touch so the keyboard opens on it.
     */
    public static void setChipProperty(View view, ChipsInputLayout chipsInputLayout) {
        chipsInputLayout.setFocusableInTouchMode(true);
    }

    public static void setLikes(TextView view, int totalLikes) {
        view.setText(totalLikes > 0 ? String.valueOf(totalLikes) : "");
    }

    /**
     * Relative time of a comment, e.g. "2 days ago"; the timestamp is in seconds.
     */
    public static void setNoOfDaysForTimestamp(TextView view, int timestamp) {
        if (timestamp <= 0) {
            view.setText(null);
            return;
        }
        view.setText(DateUtils.getRelativeTimeSpanString(timestamp * 1000L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
    }

    public static void setSavedArticle(TextView view, boolean isSaved) {
        view.setText(isSaved ? "Saved" : "Save");
        view.setSelected(isSaved);
    }

    /**
     * Bold when the user likes the comment (1).
     */
    public static void setTextStyle(TextView view, int userLikesThis) {
        view.setTypeface(null, userLikesThis == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * "View N replies" for a comment with replies; hidden otherwise.
     */
    public static void setViewMoreTextView(TextView view, Comment comment) {
        Integer total = comment != null && comment.getReplies() != null ? comment.getReplies().getTotal() : null;
        if (total == null || total <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(total == 1 ? "View 1 reply" : "View " + total + " replies");
    }

    /**
     * message followed by a clickable sign-in text that opens the login screen.
     */
    public static void spannableClickableText(TextView view, String message, String clickableText, BaseFragment baseFragment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(message)) {
            builder.append(message).append(" ");
        }
        if (!TextUtils.isEmpty(clickableText)) {
            int start = builder.length();
            builder.append(clickableText);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (baseFragment != null && baseFragment.getActivity() != null) {
                        baseFragment.requestLogin(true);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(builder);
    }

    /**
     * The gift button shows only for stories that can be gifted.
     */
    public static void bingGiftIcon(View view, News news) {
        view.setVisibility(news != null && news.isCanGift() ? View.VISIBLE : View.GONE);
    }

    private static CharSequence twoColorText(String pre, String post, String preColor, String postColor, boolean boldPre) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(pre)) {
            builder.append(pre);
            builder.setSpan(new ForegroundColorSpan(parseColor(preColor)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (boldPre) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(" ");
        }
        if (!TextUtils.isEmpty(post)) {
            int start = builder.length();
            builder.append(post);
            builder.setSpan(new ForegroundColorSpan(parseColor(postColor)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!boldPre) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
