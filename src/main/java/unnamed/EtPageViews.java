/*
 * Static binding helpers that turn market, article and subscription values into text, spans,
 * colours, compound drawables and visibility on Android views; joinAuthors alone returns a string
 * instead of touching a view. Each call works only from its arguments, app-wide subscription state
 * and the shared compiled stylePattern, so the helpers can be called in any order. Many of them
 * return early, clear the view or hide it on null or empty input. loadCompanyLogo alone hands its
 * work to a background coroutine and returns before that work finishes.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.market.model.TechnicalSignalsObject;
import com.et.reader.models.Author;
import com.et.reader.myet.model.response.CorporateAnnouncementData;
import com.et.reader.myet.model.response.Item;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.subscription.model.common.MessageUtil;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.views.LockTextView;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated.
 */
public abstract class EtPageViews {
    /**
     * Delegates entirely to LockTextView.bind, passing both font styles and the animate flag
     * through unchanged.
     */
    public static void setLockedTrendText(LockTextView view, UIData data, Constants.Fonts fontStyle, Constants.Fonts secondFontStyle, Boolean animate) {
        view.bind(data, fontStyle, secondFontStyle, animate);
    }

    public static void setTrendText(TextView view, UIData data, Constants.Fonts trendFontStyle, Boolean trendAnimation, Integer arrowVisibility) {
        // Null data, null text and empty text all take one path: the text is cleared and any arrow
        // drawable and padding are removed, so a reused view shows nothing from an earlier bind.
        if (data == null || data.getText() == null || data.getText().isEmpty()) {
            view.setText("");
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            view.setCompoundDrawablePadding(0);
            return;
        }

        Trend trendEnum = Trend.lookup.fromStringOrNeutral(data.getTrend());

        Typeface typeface = null;
        // A null style, or a Fonts value not listed here, leaves typeface null, and the tag
        // handler receives that null.
        if (trendFontStyle != null) {
            switch (trendFontStyle) {
                case MONTSERRAT_BOLD:
                    typeface = AppUtilities.getBoldTypeface(view.getContext());
                    break;
                case MONTSERRAT_SEMIBOLD:
                    typeface = AppUtilities.getSemiBoldTypeface(view.getContext());
                    break;
                case MONTSERRAT_MEDIUM:
                    typeface = AppUtilities.getMediumTypeface(view.getContext());
                    break;
                case MONTSERRAT_REGULAR:
                    typeface = AppUtilities.getRegularTypeface(view.getContext());
                    break;
            }
        }

        String htmlText = data.getText() != null ? data.getText() : "";
        // Turns every opening span tag, attributes included, and every closing span tag into a
        // custom trend tag, which Html.fromHtml passes to the supplied TagHandler; for example
        // <span class="x">+2.1%</span> becomes <trend>+2.1%</trend>.
        htmlText = new Regex("<span\\b[^>]*>", RegexOption.IGNORE_CASE).replace(htmlText, "<trend>");
        htmlText = new Regex("</span>", RegexOption.IGNORE_CASE).replace(htmlText, "</trend>");
        // TrendType.valueOf(trendEnum.name()) needs every Trend constant to have a TrendType
        // constant of the same name, or valueOf throws IllegalArgumentException.
        com.et.reader.util.TrendTagHandler trendImageGetter = new com.et.reader.util.TrendTagHandler(Objects.requireNonNull(view.getContext()), com.et.reader.util.TrendType.valueOf(trendEnum.name()), typeface, arrowVisibility, trendAnimation);

        String actualText;
        // Arrows are set only when the handler finds a trend tag in the rewritten text. For DOWN,
        // the red arrow also needs a positive dbValue; a null or zero dbValue gives no icon but
        // still a padding of 8.
        if (trendImageGetter.containsTrend(htmlText)) {
            if (trendEnum == Trend.UP) {
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_green, 0, 0, 0);
                view.setCompoundDrawablePadding(8);
            } else if (trendEnum == Trend.DOWN) {
                Number dbValue = data.getDbValue();
                if ((dbValue != null ? dbValue.doubleValue() : 0d) > 0d) {
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_red, 0, 0, 0);
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                view.setCompoundDrawablePadding(8);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                view.setCompoundDrawablePadding(0);
            }
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            view.setCompoundDrawablePadding(0);
        }

        actualText = htmlText;
        // Wrapping the text in an html element gives the parser one root; the ImageGetter is null
        // and trendImageGetter acts as the TagHandler for the trend tags.
        Spanned spanned = Html.fromHtml("<html>" + actualText + "</html>", Html.FROM_HTML_MODE_LEGACY, null, trendImageGetter);
        Spanned string = spanned;
        SpannableString spannableString = new SpannableString(string);
        view.setText(spannableString);
    }

    // ====================================================================================
    // setStrikeThrough
    // ====================================================================================
    public static void setStrikeThrough(TextView view, String text) {
        // Null or empty text returns at once and leaves the view's text and paint flags as they
        // were; otherwise the flag is OR-ed into the current flags, so flags already set stay on.
        if (android.text.TextUtils.isEmpty(text)) return;

        // Apply underline
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setText(text);
    }

    // ====================================================================================
    // loadCompanyLogo
    // ====================================================================================
    public static void loadCompanyLogo(AppCompatImageView imageView, Object obj) {
        // Each known model type supplies its company id as a string in a new TextPayload; any
        // other type still gets a TextPayload, but with no text assigned here. A null obj launches
        // nothing.
        if (obj != null) {
            TextPayload deferred;
            if (obj instanceof TechnicalSignalsObject.TechSignalRes) {
                deferred = new TextPayload();
                deferred.text = ((TechnicalSignalsObject.TechSignalRes) obj).companyId;
            } else if (obj instanceof CorporateAnnouncementData.Announcement) {
                deferred = new TextPayload();
                deferred.text = String.valueOf(((CorporateAnnouncementData.Announcement) obj).getCompId());
            } else if (obj instanceof UIData) {
                deferred = new TextPayload();
                deferred.text = String.valueOf(((UIData) obj).getCompanyId());
            } else if (obj instanceof NewRecosData) {
                deferred = new TextPayload();
                deferred.text = String.valueOf(((NewRecosData) obj).getCompanyId());
            } else {
                deferred = new TextPayload();
            }

            // The payload and image view go to TradeRecoSuspendTask, launched on a scope built on
            // Dispatchers.IO, so the load runs off the main thread and this method returns before
            // it completes.
            CoroutineLauncher.launch(AppScopeHolder.scopeOf(Dispatchers.getIO()), null, null, new TradeRecoSuspendTask(deferred, imageView, null, 1), 3);
        }
    }

    /**
     * Builds a byline from at most the first three author names. For A, B, C, D: take gives [A, B,
     * C], the join gives "A, B, C", the prefix gives "By A, B, C", and the last comma becomes "
     * &", giving "By A, B & C". A single author gives "By A".
     */
    public static String joinAuthors(ArrayList<Author> authorsList) {
        if (authorsList == null || authorsList.isEmpty())
            return "";

        ArrayList<String> authorStr = new ArrayList<>(authorsList.size());
        Iterator<Author> it = authorsList.iterator();

        while (it.hasNext()) {
            Author previous = it.next();
            String name = previous.getName();
            authorStr.add(name);
        }

        List<String> firstThreeAuthors = CollectionsKt.take(authorStr, 3);
        // A limit of -1 turns truncation off, so the "..." marker never appears; take has already
        // capped the list at three.
        String joinedAuthors = CollectionsKt.joinToString(firstThreeAuthors, ", ", "", "", -1, "...", null);
        joinedAuthors = "By " + joinedAuthors;

        if (StringsKt.contains(joinedAuthors, ",", false)) {
            StringBuilder sb = new StringBuilder(joinedAuthors);
            sb.replace(StringsKt.lastIndexOf(joinedAuthors, ",", StringsKt.getLastIndex(joinedAuthors), false),
                    StringsKt.lastIndexOf(joinedAuthors, ",", StringsKt.getLastIndex(joinedAuthors), false) + 1, " &");
            joinedAuthors = sb.toString();
        }

        return joinedAuthors;
    }

    // ====================================================================================
    // setTradeAction
    // ====================================================================================
    public static void setTradeAction(AppCompatTextView textView, String trenc) {
        // Null or empty input hides the view. Otherwise the action is shown upper-cased on a fresh
        // rounded background, with a separate tint for BOUGHT, SOLD and HOLD, matched
        // case-insensitively. NA hides the view again, and any other word keeps the untinted
        // background.
        if (!TextUtils.isEmpty(trenc)) {

            textView.setVisibility(View.VISIBLE);
            Drawable lessBG = textView.getContext().getDrawable(R.drawable.one_side_rounded_rect);
            textView.setBackground(lessBG);
            String upperCase = trenc.toUpperCase(Locale.getDefault());
            textView.setText(upperCase);
            if ("BOUGHT".equalsIgnoreCase(trenc)) {
                textView.getBackground().setTint(textView.getContext().getColor(R.color.color_009060));
            } else if ("SOLD".equalsIgnoreCase(trenc)) {
                textView.getBackground().setTint(textView.getContext().getColor(R.color.color_ed193b));
            } else if ("HOLD".equalsIgnoreCase(trenc)) {
                textView.getBackground().setTint(textView.getContext().getColor(R.color.color_9b9b9b));
            } else if ("NA".equalsIgnoreCase(trenc)) {
                textView.setVisibility(View.GONE);
            }

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void setTrendColor(AppCompatTextView textView, String color) {
        // Matching is exact and case-sensitive against Up, Down and Neutral; null or any other
        // string leaves the current text colour unchanged.
        if (color != null) {
            if (color.equals("Up")) {
                textView.setTextColor(textView.getContext().getColor(R.color.color_009060));
            } else if (color.equals("Down")) {
                textView.setTextColor(textView.getContext().getColor(R.color.color_ed193b));
            } else if (color.equals("Neutral")) {
                textView.setTextColor(textView.getContext().getColor(R.color.color_000000_e4e4e4));
            }
        }
    }

    /**
     * Binds pinned icon image, text and visibility
     *
     * @param view       : TextView
     * @param pinnedText : pinned label text
     */
    public static void setPinnedIcon(TextView view, String pinnedText) {

        Drawable img;
        // Any non-empty label gets an end-side icon: the pinned drawable for "pinned" in any case,
        // the filter drawable otherwise. setBounds is required because setCompoundDrawables,
        // unlike its WithIntrinsicBounds variant, draws with the drawable's current bounds.
        if (!TextUtils.isEmpty(pinnedText)) {
            if ("pinned".equalsIgnoreCase(pinnedText)) {
                img = view.getContext().getDrawable(R.drawable.pinned_icon);
            } else {
                img = view.getContext().getDrawable(R.drawable.ic_home_filter);
            }
            view.setVisibility(View.VISIBLE);
            if (img != null) {
                img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            }
            view.setCompoundDrawables(null, null, img, null);
        } else {
            view.setCompoundDrawables(null, null, null, null);
            view.setVisibility(View.GONE);
        }
        view.setText(pinnedText);

        view.setVisibility(android.text.TextUtils.isEmpty(pinnedText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds text and visibility of text view
     *
     * @param view
     * @param value : string value
     */
    public static void setCrValue(TextView view, String value) {
        if (!TextUtils.isEmpty(value)) {
            view.setVisibility(View.VISIBLE);
            // The result of roundToDecimals(2, …) is scaled by 100, rounded with Math.round and
            // divided by 100.0, which gives a double with at most two decimals. If that result is
            // 1234.57, the view shows "₹ 1234.57 cr"; a whole value such as 12 shows as "₹ 12.0
            // cr" because of double formatting.
            view.setText("\u20B9 " + Math.round(AppUtilities.roundToDecimals(2, Float.parseFloat(value)) * 100.0) / 100.0 + " cr");
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Binds text and visibility of text view
     *
     * @param view
     * @param textValue : free trial text
     */
    public static void setFreeTrialText(TextView view, String textValue) {

        // Paid-trial eligibility overrides textValue: the view shows a fixed string, underlined
        // across its full length. Otherwise the view is hidden in regions without sales, and
        // elsewhere shows textValue, hidden when null or empty.
        if (SubscriptionTrialManager.eligibleForPaidTrial()) {
            view.setTextColor(view.getContext().getColor(R.color.color_ed193b_b0162f));
            // Keeps the current font family and asks for the normal style, so a bold style set
            // earlier is cleared.
            view.setTypeface(view.getTypeface(), Typeface.NORMAL);
            String appName = view.getResources().getString(R.string.how_does_free_trial_work);
            SpannableString content = new SpannableString(appName);
            content.setSpan(new UnderlineSpan(), 0, appName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(content);
            view.setVisibility(View.VISIBLE);
        } else {
            if (!AppUtilities.isSaleEnabledInRegion()) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setText(textValue == null ? "" : textValue);
            view.setVisibility(textValue == null || textValue.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public static void setRatingText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                // Shows the rating out of 10 with three spans, one each for the number, the slash
                // and the 10, each with its own typeface, colour and size. For "7.56", the "0.#"
                // format gives "7.6", so ratedCharCount is 3 and the text is "7.6/10" with spans
                // on [0,3), [3,4) and [4,6).
                Double ratedValue = Double.parseDouble(text);
                DecimalFormat decimalFormat = new DecimalFormat("0.#");
                String formattedText = decimalFormat.format(ratedValue);
                int ratedCharCount = formattedText.length();
                String rankMax = String.valueOf(10);
                Context context = textView.getContext();

                SpannableStringBuilder span = new SpannableStringBuilder();
                span.append(formattedText);
                span.append("/");
                span.append(rankMax);
                Typeface montserratMedTypeface = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
                Typeface montserratRegTypeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
                span.setSpan(new CustomTypefaceSpan(montserratMedTypeface, context.getResources().getColor(R.color.color_000000_ffffff), context.getResources().getDimensionPixelSize(R.dimen.subs_text_size_30)), 0, ratedCharCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CustomTypefaceSpan(montserratRegTypeface, context.getResources().getColor(R.color.color_737373_b6b4b4), context.getResources().getDimensionPixelSize(R.dimen.subs_text_size_20)), ratedCharCount, ratedCharCount + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CustomTypefaceSpan(montserratMedTypeface, context.getResources().getColor(R.color.color_000000_ffffff), context.getResources().getDimensionPixelSize(R.dimen.subs_text_size_12)), ratedCharCount + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(span);
            } catch (Exception e) {
                textView.setText("NA");
            }
        } else {
            textView.setText("NA");
        }
    }

    public static void setBenefits(LinearLayout etBenefitList, List<String> benefits) {
        // Clears old rows first, so a repeat bind replaces the list instead of appending to it; a
        // null list leaves the container empty. Rows are inflated with attachToRoot false, so the
        // parent only supplies layout params until addView attaches each row.
        etBenefitList.removeAllViews();

        if (benefits != null) {
            for (String benefit : benefits) {
                LayoutInflater layoutInflater = LayoutInflater.from(etBenefitList.getContext());
                View view = layoutInflater.inflate(R.layout.view_item_epaper_benefits, etBenefitList, false);
                MontserratMediumTextView textView = view.findViewById(R.id.epaper_benefits_text);
                textView.setText(benefit);
                etBenefitList.addView(view);
            }
        }
    }

    public static void setCardItemBadge(TextView view, CardItem item) {
        if (item == null) return;

        int background;
        // Only bestpick gets the semi drawable; mostincrease and every other type, null included,
        // share the blue one. A null item leaves the view unchanged.
        if ("bestpick".equalsIgnoreCase(item.getType())) {
            background = R.drawable.rounded_rect_semi;
        } else if ("mostincrease".equalsIgnoreCase(item.getType())) {
            background = R.drawable.rounded_rect_semi_blue;
        } else {
            background = R.drawable.rounded_rect_semi_blue;
        }
        view.setBackgroundResource(background);
        view.setText(item.getText());
    }

    public static void setLockedText(TextView view, String textValue, boolean isSubscribed) {
        if (TextUtils.isEmpty(textValue)) return;

        // Subscribed users see the real text at full opacity. Others see a fixed unlock string,
        // never the value, blurred across its whole length and faded to 0.2 alpha. Empty input
        // leaves the view as it was.
        if (isSubscribed) {
            view.setText(textValue);
            view.setAlpha(1.0f);
        } else {
            BlurMaskFilter filter = new BlurMaskFilter(18f, BlurMaskFilter.Blur.NORMAL);
            SpannableString locked = new SpannableString(view.getContext().getString(R.string.et_unlock_stock_name));
            locked.setSpan(new MaskFilterSpan(filter), 0, locked.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(locked);
            view.setAlpha(0.2f);
        }
    }

    public static void setColoredPair(TextView view, String label, String value) {
        if (label == null || value == null) return;

        // Joins label and value with one space and colours the two parts separately; the space at
        // index label.length() falls outside both spans. For "Buy" and "120" the text is "Buy
        // 120", with the label colour on [0,3) and the value colour plus LinkSpan(1) on [4,7).
        String lableText = label + " " + value;
        int start = label.length();
        int start1 = start + 1;
        int end = lableText.length();

        SpannableString retroText = new SpannableString(lableText);
        retroText.setSpan(
                new ForegroundColorSpan(
                        view.getContext().getResources().getColor(R.color.color_ed193b_b0162f)),
                start1, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        retroText.setSpan(
                new ForegroundColorSpan(
                        view.getContext().getResources().getColor(R.color.color_000000_e4e4e4)),
                0, start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        retroText.setSpan(new LinkSpan(1), start1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Clickable spans get taps only when the view has LinkMovementMethod, so it is set before
        // the text.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(retroText);
    }

    public static void setBuySellColor(TextView view, String text) {
        // A case-insensitive substring test with buy checked first, so text containing both words
        // takes the buy colour; null or text with neither word gets the default colour.
        if (text != null && StringsKt.contains(text, "buy", true)) {
            view.setTextColor(view.getContext().getColor(R.color.color_029061));
        } else if (text != null && StringsKt.contains(text, "sell", true)) {
            view.setTextColor(view.getContext().getColor(R.color.subs_ext_accept_button_bg));
        } else {
            view.setTextColor(view.getContext().getColor(R.color.color_000000_e4e4e4));
        }
    }

    public static void setSubscriptionCta(TextView view) {
        com.et.reader.helper.PrimeHelper.getInstance();
        // Subscribed users never see the CTA. Expired users get the configured renew message, or
        // the start-membership string when that message is empty. Everyone else gets the
        // free-trial CTA text if eligible, or else the configured subscribe message with its
        // string fallback.
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            view.setVisibility(View.GONE);
            return;
        }
        com.et.reader.helper.PrimeHelper.getInstance();
        if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
            view.setVisibility(View.VISIBLE);
            if (MessageUtil.getTextValue("ARTICLE_SHOW_SYFT_RENEW_USER_CTA").length() > 0) {
                view.setText(MessageUtil.getTextValue("ARTICLE_SHOW_SYFT_RENEW_USER_CTA"));
            } else {
                view.setText(view.getContext().getString(R.string.start_your_membership));
            }
        } else {
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                view.setVisibility(View.VISIBLE);
                view.setText(FeedConfigRepository.getInstance().getFreeTrialCtaText2());
            } else {
                view.setVisibility(View.VISIBLE);
                if (MessageUtil.getTextValue("ARTICLE_SHOW_SYFT_CTA").length() > 0) {
                    view.setText(MessageUtil.getTextValue("ARTICLE_SHOW_SYFT_CTA"));
                } else {
                    view.setText(view.getContext().getString(R.string.subscribe_et_prime));
                }
            }
        }
    }

    public static void setSubscriptionText(TextView view, String text, LinearLayout container) {
        com.et.reader.helper.PrimeHelper.getInstance();
        // Runs the same status checks as setSubscriptionCta but toggles the container instead of
        // the text view, and unsubscribed users who are not expired see the caller's text rather
        // than a configured CTA.
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            container.setVisibility(View.GONE);
            return;
        }
        com.et.reader.helper.PrimeHelper.getInstance();
        if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
            container.setVisibility(View.VISIBLE);
            if (MessageUtil.getTextValue("ARTICLE_SHOW_SYFT_RENEW_USER_CTA").length() > 0) {
                view.setText(MessageUtil.getTextValue("ARTICLE_SHOW_SYFT_RENEW_USER_CTA"));
            } else {
                view.setText(view.getContext().getString(R.string.start_your_membership));
            }
        } else {
            container.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    public static void setTrendLabel(TextView lbl, ArrayList<Item> trendMapping, int index) {
        // A null list, an empty list or an index past the end returns with the label unchanged.
        if (trendMapping == null || trendMapping.isEmpty() || index >= trendMapping.size())
            return;

        Item trendItem = trendMapping.get(index);
        lbl.setText(trendItem.getLabel());
    }

    public static void setTrendValue(TextView value, ArrayList<Item> trendMapping, int index) {
        if (trendMapping == null || trendMapping.isEmpty() || index >= trendMapping.size())
            return;

        Item trendItem = trendMapping.get(index);

        // Trend matching ignores case, and a null trend matches neither word. Up and down each set
        // an arrow, a padding of 4 and a colour; anything else clears the drawable and padding, so
        // a reused view loses an old arrow.
        if (kotlin.text.StringsKt.equals(trendItem.getTrend(), "up", true)) {
            value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_green, 0, 0, 0);
            value.setCompoundDrawablePadding(4);
            value.setTextColor(value.getContext().getColor(R.color.color_009060));
        } else if (kotlin.text.StringsKt.equals(trendItem.getTrend(), "down", true)) {
            value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_red, 0, 0, 0);
            value.setCompoundDrawablePadding(4);
            value.setTextColor(value.getContext().getColor(R.color.negative_text_color));
        } else {
            value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            value.setCompoundDrawablePadding(0);
            value.setTextColor(value.getContext().getColor(R.color.color_000000_e4e4e4));
        }

        value.setText(trendItem.getValue());

    }


    /**
     * Collects each run between style tags using stylePattern, strips the tags, and bolds each
     * captured word in the stripped text. For "Buy <style>ABC</style> now" the text becomes "Buy
     * ABC now" with bold on [4,7). indexOf searches from the start each time, so a repeated word
     * is bolded only where it first appears.
     */
    public static void setStyledText(TextView view, String text) {
        if (text == null) return;

        List<String> words = new ArrayList<>();
        Matcher matcher = stylePattern.matcher(text);
        while (matcher.find()) {
            String word = matcher.group(1);
            if (word != null) {
                words.add(word);
            }
        }

        if (!words.isEmpty()) {
            String finalText = kotlin.text.StringsKt.replace(text, "<style>", "", false);
            finalText = kotlin.text.StringsKt.replace(finalText, "</style>", "", false);
            SpannableString styledString = new SpannableString(finalText);

            for (String w : words) {
                int start = StringsKt.indexOf(finalText, w, 0, false);
                int end = start + w.length();
                Typeface tf = FontFactory.getFont(view.getContext(), "fonts/Montserrat-Bold.ttf");
                styledString.setSpan(
                        new CustomTypefaceSpan(tf),
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(styledString);
        } else {
            // Text without any style tags is set as plain text, with no spans and no movement
            // method.
            view.setText(text);
        }
    }

    /**
     * The lazy .+? stops each match at the nearest closing tag, so two styled words give two
     * captures instead of one run spanning both; DOTALL lets a styled run cross line breaks.
     */
    public static final Pattern stylePattern = Pattern.compile("<style>(.+?)</style>", Pattern.DOTALL);

}
