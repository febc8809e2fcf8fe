/*
 * Turns chat text containing colon-wrapped emoji names and single-character style markers into
 * Android spannables, and also strips those markers out. A single regex finds both kinds of token,
 * and the matches are grouped by their last character. Emoji matches become ImageSpans whose
 * bitmaps are loaded from a URL built from the asset path, or the text is deleted when no bitmap
 * comes back. Marker pairs become bold, italic, underline or strikethrough spans. Every range to
 * delete is collected first and removed afterwards, so match offsets stay valid until the end. The
 * public load methods do the work through AsyncExecutor and put the result into a weakly held
 * TextView.
 */
package ai.welraro.android.sdk.emoji;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.image.DrawableTints;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class EmojiLoader {

    /**
     * Matches a name of ASCII letters, digits and underscores between two colons, such as
     * ":smile:", and captures the name without the colons.
     */
    static final String REGEX_TYPE_EMOJI = ":([a-zA-Z0-9_]+):";
    /**
     * The four single-character style markers: * bold, _ italic, ` underline, ~ strikethrough.
     */
    static final String REGEX_TEXT_STYLE = "(\\*|_|~|`)";
    /**
     * The style alternative is tried first at each position, but it cannot match a colon, so for
     * ":a_b:" the emoji branch takes the whole token and the inner underscore is never read as a
     * marker.
     */
    static final String REGEX_CONCATENATED
            = REGEX_TEXT_STYLE
            + "|"
            + REGEX_TYPE_EMOJI;

    private static EmojiLoader instance;

    /**
     * Fraction of the TextView's text size used as each emoji's square side, so text size 40 px
     * gives 34 px emojis.
     */
    private final static float EMOJI_SIZE = 0.85f;

    private final Pattern concatenatedPattern
            = Pattern.compile(REGEX_CONCATENATED);

    /**
     * Orders ranges for deletion in removeInvalidPositions so that ranges later in the text sort
     * ahead of the ranges before them.
     */
    private final Comparator<Point> reversedPointsComparator = new Comparator<Point>() {
        @Override
        public int compare(Point lhs, Point rhs) {
            return comparePoints(lhs, rhs);
        }

        // Returns 0 for identical points, 1 when left ends at or before the start of right (left
        // sorts after), and -1 otherwise.
        public int comparePoints(Point left, Point right) {
            if (left.x == right.x && left.y == right.y)
                return 0;
            if (left.y <= right.x)
                return 1;
            return -1;
        }
    };

    /**
     * The instance is created on the first call and then reused.
     */
    public static EmojiLoader getInstance() {
        if (instance == null) {
            instance = new EmojiLoader();
        }
        return instance;
    }

    private EmojiLoader() {
    }

    /**
     * Only the application context and the text size are captured for the background work, so the
     * Callable holds no strong reference to the TextView.
     */
    private void createWelraroEmojiSpannable(final TextView textView, final String text, final int iconColor, final Callback<CharSequence> callback) {
        final Context appContext = textView.getContext().getApplicationContext();
        final float textSize = textView.getTextSize();
        AsyncExecutor.<CharSequence>execute(new Callable<CharSequence>() {
            @Override
            public CharSequence call() throws Exception {
                return buildEmojiSpannable();
            }

            // HTML tags are converted to markers first; the emoji side length is textSize *
            // EMOJI_SIZE.
            public CharSequence buildEmojiSpannable() throws Exception {
                String formattedText = replaceStringContainingHtmlToEmoji(text);
                return createWelraroEmojiSpannable(appContext, formattedText, textSize * EMOJI_SIZE, iconColor);
            }
        }, new AsyncListener<CharSequence>() {
            @Override
            public void onResponse(CharSequence response) {
                deliverEmojiSpannable(response);
            }

            // A null or empty result, which an empty input text produces, is reported as a failure
            // with a null error.
            public void deliverEmojiSpannable(CharSequence spannable) {
                if (TextUtils.isEmpty(spannable)) {
                    if (callback != null) {
                        callback.failure(null);
                    }
                } else {
                    callback.success(spannable);
                }
            }
        });
    }

    /**
     * Returns null for empty text. Emoji ranges keep their text under the ImageSpan when a bitmap
     * loads, and are queued for deletion when it does not. Marker characters are always queued for
     * deletion, and all queued ranges are removed at the end.
     */
    CharSequence createWelraroEmojiSpannable(Context context, String text, float eachEmojiSize, int iconColor) {
        if (text.isEmpty()) {
            return null;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        // Collected as (start, end) pairs in Point.x and Point.y; nothing is deleted until every
        // span is placed.
        List<Point> invalidatePositions = new ArrayList<>();
        // Keys are last characters, so ":" holds every emoji and each marker character holds its
        // own matches in text order.
        Map<String, List<MatchResult>> matchersMap = getMatchersMap(text, concatenatedPattern);
        for (String key : matchersMap.keySet()) {
            List<MatchResult> matchers = matchersMap.get(key);
            if (key.startsWith(":")) { //it means it contains emojis
                for (MatchResult matchResult : matchers) {
                    int startIndex = matchResult.start();
                    int endIndex = matchResult.end();
                    String name = matchResult.group();
                    // ":smile:" is fetched from <base>/<assetPath>/emoji_smile.png.
                    Bitmap bitmap = getBitmapFromUrl(context, getEmojiUrl(name, NotificationDefaults.getConfig().getAssetPath()));
                    if (bitmap != null) {
                        Drawable emojiDrawable = new BitmapDrawable(context.getResources(), bitmap);
                        // Emojis whose name ends in _mono are tinted with iconColor; mutate()
                        // keeps the tint from reaching other drawables that share the same state.
                        if (name.endsWith("_mono:")) {
                            emojiDrawable.mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
                        }
                        emojiDrawable.setBounds(0, 0, (int) eachEmojiSize, (int) eachEmojiSize);
                        spannable.setSpan(new ImageSpan(emojiDrawable, DynamicDrawableSpan.ALIGN_BASELINE), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // No bitmap came back, so the ":name:" text is removed instead of being
                        // shown raw.
                        updateInvalidPositionMatchesForEmojis(invalidatePositions, startIndex, endIndex, text);
                    }
                }
            } else { // it means it contains text styling
                processTextStyles(key, matchers, spannable, invalidatePositions);
            }
        }
        //remove invalid positions
        removeInvalidPositions(spannable, invalidatePositions);
        return spannable;
    }

    /**
     * Same parsing as the emoji path, but every emoji is queued for deletion without loading an
     * image, so only style spans remain.
     */
    public CharSequence createTextStyleSpannableAndRemoveEmojis(String text) {
        text = replaceStringContainingHtmlToEmoji(text);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        List<Point> invalidatePositions = new ArrayList<>();
        Map<String, List<MatchResult>> matchersMap = getMatchersMap(text, concatenatedPattern);
        for (String key : matchersMap.keySet()) {
            List<MatchResult> matchers = matchersMap.get(key);
            if (key.startsWith(":")) { //it means it contains emojis
                for (MatchResult matchResult : matchers) {
                    int startIndex = matchResult.start();
                    int endIndex = matchResult.end();
                    updateInvalidPositionMatchesForEmojis(invalidatePositions, startIndex, endIndex, text);
                }
            } else { // it means it contains text styling
                processTextStyles(key, matchers, spannable, invalidatePositions);
            }
        }
        //remove invalid positions
        removeInvalidPositions(spannable, invalidatePositions);
        return spannable;
    }

    /**
     * Consecutive matches of one marker are paired as opener and closer, and an odd last match is
     * left as plain text. For "*hi*" the span covers 0..4, and the ranges (0,1) and (3,4) are
     * queued, so the text becomes a bold "hi".
     */
    private void processTextStyles(String key, List<MatchResult> matchers, SpannableStringBuilder spannable, List<Point> invalidatePositions) {
        for (int i = 0; i < matchers.size() - 1; i += 2) {
            MatchResult startMatcher = matchers.get(i);
            MatchResult endMatcher = matchers.get(i + 1);
            int startIndex = startMatcher.start();
            int endIndex = endMatcher.end();
            if (key.startsWith("*")) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (key.startsWith("_")) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (key.startsWith("`")) {
                spannable.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (key.startsWith("~")) {
                spannable.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            invalidatePositions.add(new Point(startIndex, startIndex + 1));
            invalidatePositions.add(new Point(endIndex - 1, endIndex));
        }
    }

    /**
     * The whole ":name:" range is always queued. When the emoji opens the text, the whitespace
     * after it is queued too, so that the result does not start with blanks.
     */
    private void updateInvalidPositionMatchesForEmojis(List<Point> invalidatePositions, int startIndex, int endIndex, String text) {
        invalidatePositions.add(new Point(startIndex, endIndex));
        if (startIndex == 0) {
            // For ":smile:  hi", endIndex is 7, the rest "  hi" has 2 leading blanks, and (7,9) is
            // queued.
            int stringToReplace = numOfSpacesToRemove(text.substring(endIndex));
            if (stringToReplace > 0) {
                invalidatePositions.add(new Point(endIndex, endIndex + stringToReplace));
            }
        }
    }

    private void removeInvalidPositions(SpannableStringBuilder spannable, List<Point> invalidatePositions) {
        // Deleting from the back keeps the offsets of earlier ranges unchanged while later ones
        // are removed.
        Collections.sort(invalidatePositions, reversedPointsComparator);
        for (Point p : invalidatePositions) {
            spannable.replace(p.x, p.y, "");
        }
    }

    /**
     * The placeholder resource and the SOURCE disk cache strategy are passed to ImageLoader along
     * with the URL.
     */
    private Bitmap getBitmapFromUrl(Context context, String url) {
        ImageLoadingOptions build = new ImageLoadingOptions.Builder()
                .model(url)
                .placeholderRes(AppResources.DrawableRes.ic_placeholder_haptiklib)
                .diskCacheStrategy(ImageLoadingOptions.DiskCacheStrategy.SOURCE)
                .build();
        return ImageLoader.loadBitmap(context, build);
    }

    /**
     * Drops the first and last characters of emojiName, which are its colons, and requires a name
     * of at least two characters.
     */
    String getEmojiUrl(String emojiName, String overlayPath) {
        StringBuilder emojiUrl = new StringBuilder();
        emojiUrl.append("https://mobileassets.vendor.example/")
                .append(overlayPath)
                .append("/emoji_")
                .append(emojiName.substring(1, emojiName.length() - 1))
                .append(".png");
        return emojiUrl.toString();
    }

    /**
     * Counts leading whitespace as the index of the trimmed text within the original. A blank-only
     * string trims to "", whose index is 0, so nothing is removed.
     */
    private int numOfSpacesToRemove(String string) {
        return string.indexOf(string.trim());
    }

    /**
     * The null colour resource means the TextView's current text colour is used for _mono tinting.
     * The result is set as SPANNABLE text, and failures are ignored.
     */
    public void loadWelraroEmojiText(TextView textView, String text) {
        final WeakReference<TextView> textViewRef = new WeakReference<>(textView);
        loadWelraroEmojiText(textView, text, (Integer) null, new Callback<CharSequence>() {
            @Override
            public void success(CharSequence response) {
                TextView textView = textViewRef.get();
                if (textView != null) {
                    textView.setText(response, TextView.BufferType.SPANNABLE);
                }
            }

            @Override
            public void failure(WelraroException error) {
            }
        });
    }

    public void loadWelraroEmojiText(TextView textView, String text, int iconColor) {
        loadWelraroEmojiTextWithDirectColor(textView, text, iconColor, null);
    }

    public void loadWelraroEmojiTextWithDirectColor(TextView textView, String text, int iconColor, Callback<CharSequence> callback) {
        // The rupee emoji becomes the ₹ character before parsing, so no image is fetched for it.
        text = text.replace(":rupee_mono:", "\u20b9");
        // Held weakly so that a TextView which is gone before the result arrives is skipped, not
        // kept alive.
        final WeakReference<TextView> textViewRef = new WeakReference<>(textView);
        if (callback != null) {
            createWelraroEmojiSpannable(textView, text, iconColor, callback);
        } else {
            createWelraroEmojiSpannable(textView, text, iconColor, new Callback<CharSequence>() {
                @Override
                public void success(CharSequence response) {
                    TextView textView = textViewRef.get();
                    if (textView != null) {
                        textView.setText(response, TextView.BufferType.SPANNABLE);
                    }
                }

                @Override
                public void failure(WelraroException error) {
                }
            });
        }
    }

    /**
     * iconColorRes is resolved as a colour resource; null falls back to the TextView's current
     * text colour.
     */
    public void loadWelraroEmojiText(TextView textView, String text, Integer iconColorRes, Callback<CharSequence> callback) {
        int iconColor = iconColorRes != null ? ContextCompat.getColor(textView.getContext(), iconColorRes) : textView.getCurrentTextColor();
        loadWelraroEmojiTextWithDirectColor(textView, text, iconColor, callback);
    }

    List<MatchResult> getMatchersForText(String text, Pattern pattern) {
        Matcher matcher = pattern.matcher(text);
        List<MatchResult> matchers = new ArrayList<>();
        while (matcher.find()) {
            matchers.add(matcher.toMatchResult());
        }
        return matchers;
    }

    /**
     * Groups the matches by the last character of each match, so ":smile:" goes under ":" and "*"
     * goes under "*". A list's order is the order of the matches in the text.
     */
    Map<String, List<MatchResult>> getMatchersMap(String text, Pattern pattern) {
        Map<String, List<MatchResult>> map = new HashMap<>();
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            MatchResult matchResult = matcher.toMatchResult();
            String group = matchResult.group();
            String endChar = group.substring(group.length() - 1);
            List<MatchResult> list = map.get(endChar);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(matchResult);
            map.put(endChar, list);
        }
        return map;
    }


    /**
     * Conversion runs only when <b>, <i>, <u> or <br> is present. Each pattern matches both the
     * opening and the closing tag, since the slash count may be zero, so "<b>x</b>" becomes "*x*".
     */
    String replaceStringContainingHtmlToEmoji(String str) {
        if (str.contains("<b>") || str.contains("<i>") || str.contains("<u>") || str.contains("<br>")) {
            str = str.replaceAll("<\\/*[b]>", "*")
                    .replaceAll("<\\/*[i]>", "_")
                    .replaceAll("<\\/*[u]>", "`")
                    .replaceAll("<br>", "\n");
        }
        return str;
    }

    /**
     * Returns null or empty input unchanged. Otherwise every emoji and every marker character is
     * deleted, paired or not.
     */
    public String removeEmojisAndTrimAtEnd(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = replaceStringContainingHtmlToEmoji(text);
            List<MatchResult> matchers = getMatchersForText(text, concatenatedPattern);
            if (!matchers.isEmpty()) {
                // The matches are deleted from last to first so that the stored offsets of earlier
                // matches stay correct.
                Collections.reverse(matchers);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                for (MatchResult matchResult : matchers) {
                    spannableStringBuilder.replace(matchResult.start(), matchResult.end(), "");
                }
                // Trims both ends, and only when something was removed.
                text = spannableStringBuilder.toString().trim();
            }
        }
        return text;
    }

    /**
     * The drawable goes to the listener through ImageLoader.loadDrawable.
     */
    public void getEmojiDrawable(Context context, String emojiName, @ColorRes int iconColorRes, AsyncListener<Drawable> listener) {
        ImageLoadingOptions.Builder builder = new ImageLoadingOptions.Builder();
        builder.model(getEmojiUrl(emojiName, NotificationDefaults.getConfig().getAssetPath()))
                .placeholderRes(AppResources.DrawableRes.ic_placeholder_haptiklib)
                .diskCacheStrategy(ImageLoadingOptions.DiskCacheStrategy.SOURCE);
        // A colour of transparent means no tinted error drawable is set.
        if (iconColorRes != android.R.color.transparent) {
            builder.errorDrawable(DrawableTints.create(context, iconColorRes));
        }
        ImageLoader.loadDrawable(context, builder.build(), listener);
    }

}
