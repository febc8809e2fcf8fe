/*
 * Binds search results held in BasicItem objects to three data-binding layouts: a price row, a
 * fund row with a star rating, and a news card with image, title and date. Each static bind method
 * first attaches a SearchItemRowClickListener whose int argument differs per layout (0, 2 or 1),
 * then fills the views, leaving arrow icons and change colours to BaseSearchFeedFragment. The two
 * price layouts colour an indicator strip by the sign of netChange. The holder instance keeps only
 * its binding and a tinted arrow, which bindButton shows for the view-all code "all".
 */
package unnamed;


import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.SearchItemClickListener;
import com.et.search.CustomImageView;
import com.et.search.model.pojo.BasicItem;
import com.et.search.databinding.SearchListItemViewBinding;
import com.et.search.databinding.SearchMutualFundItemBinding;
import com.et.search.databinding.SearchNewsItemViewBinding;
import com.et.reader.util.CustomTypefaceSpan;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    /**
     * Loaded and tinted once per holder; if the drawable lookup returns null, bindButton simply
     * shows no arrow.
     */
    public final Drawable arrowIcon;

    public ItemViewHolder2(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        Drawable drawable = binding.getRoot().getContext().getDrawable(R.drawable.arrow_right_black);
        this.arrowIcon = drawable;
        if (drawable != null) {
            // SRC_ATOP keeps the arrow's shape and paints it in button_color.
            drawable.setColorFilter(binding.getRoot().getContext().getColor(R.color.button_color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void bindChannelRow(SearchListItemViewBinding channelHolder, BasicItem item, SearchItemClickListener resourceHelper) {
        // Passes 0 as the listener's int argument for this layout.
        channelHolder.gainerRowContainer.setOnClickListener(new SearchItemRowClickListener(resourceHelper, item, 0));

        View indicator = channelHolder.blankLine;
        String str = item.netChange;
        Context context = indicator.getContext();
        int colorRes;
        // The strip is green for a positive change, neutral when the value equals zero (including
        // "-0"), and red otherwise; a null or non-numeric netChange throws inside the try and also
        // falls back to red. For example "1.2" gives green, "0.00" neutral and "n/a" red.
        try {
            if (Float.parseFloat(str) > 0.0f) {
                colorRes = R.color.gainer_green_color;
            } else if (Float.parseFloat(str) == 0.0f) {
                colorRes = R.color.color_000000_FFFFFF;
            } else {
                colorRes = R.color.looser_red_color;
            }
        } catch (Exception ignored) {
            colorRes = R.color.looser_red_color;
        }
        indicator.setBackgroundColor(context.getColor(colorRes));

        // For "dvr" items the name is passed with " (DVR)" to CompatHelpers.concatPair; every
        // other item shows the name as is.
        if ("dvr".equals(item.cmpType)) {
            channelHolder.companyName.setText(CompatHelpers.concatPair(item.nm, " (DVR)"));
        } else {
            channelHolder.companyName.setText(item.nm);
        }

        channelHolder.tradePrice.setText(item.lastTradedPrice);
        BaseSearchFeedFragment.setArrowDrawable(channelHolder.tradePrice, item.netChange);
        channelHolder.change.setText(item.netChange);
        BaseSearchFeedFragment.setChangeTextColor(channelHolder.change, item.netChange);
        channelHolder.dateTime.setText(item.date);
        channelHolder.volume.setText(item.volume);
        String str2 = item.perChange;
        // A null or empty perChange shows blank; otherwise the value is passed with "%" to
        // StringUtils.appendAndBuild.
        channelHolder.percentChange.setText(!TextUtils.isEmpty(str2) ? StringUtils.appendAndBuild(new StringBuilder(), str2, "%") : "");
        // Coloured from netChange, not perChange, so both change fields follow one sign.
        BaseSearchFeedFragment.setChangeTextColor(channelHolder.percentChange, item.netChange);
    }

    public static void bindQuoteRow(SearchMutualFundItemBinding quoteHolder, BasicItem item, SearchItemClickListener resourceHelper) {
        // Passes 2 as the listener's int argument for the fund layout.
        quoteHolder.mutualFundRowContainer.setOnClickListener(new SearchItemRowClickListener(resourceHelper, item, 2));

        // Same green, neutral or red rule as bindChannelRow, with unparsable values falling back
        // to red.
        View indicator = quoteHolder.blankLine;
        String str = item.netChange;
        Context context = indicator.getContext();
        int colorRes;
        try {
            if (Float.parseFloat(str) > 0.0f) {
                colorRes = R.color.gainer_green_color;
            } else if (Float.parseFloat(str) == 0.0f) {
                colorRes = R.color.color_000000_FFFFFF;
            } else {
                colorRes = R.color.looser_red_color;
            }
        } catch (Exception ignored) {
            colorRes = R.color.looser_red_color;
        }
        indicator.setBackgroundColor(context.getColor(colorRes));

        quoteHolder.mutualFundName.setText(item.nm);
        quoteHolder.starRating.setValues(item.vrRatings);
        TextView textView = quoteHolder.navValue;
        BaseSearchFeedFragment.setArrowDrawable(textView, item.netChange);
        BaseSearchFeedFragment.setChangeTextColor(textView, item.netChange);

        // values are rounded to two decimal places
        String priceText = "";
        // Math.round on a float returns an int, which is divided by the float scale of 100, so
        // "123.456" becomes 12345.6, rounds to 12346 and shows as 123.46; "10.5" shows as 10.5
        // with no padding zero. Non-numeric text is shown unchanged and an empty price shows
        // blank.
        if (!TextUtils.isEmpty(item.lastTradedPrice)) {
            try {
                float value = Float.parseFloat(item.lastTradedPrice);
                float scale = (float) Math.pow(10.0, 2.0);
                priceText = String.valueOf(Math.round(value * scale) / scale);
            } catch (NumberFormatException e) {
                priceText = item.lastTradedPrice;
            }
        }
        textView.setText(priceText);

        BaseSearchFeedFragment.setChangeTextColor(quoteHolder.navChange, item.netChange);
        String text = "";
        // Same two-place rounding with "%" appended: "-0.456" scales to -45.6, rounds to -46 and
        // shows as -0.46%. An empty netChange leaves navChange blank.
        if (!TextUtils.isEmpty(item.netChange)) {
            float value = Float.parseFloat(item.netChange);
            float scale = (float) Math.pow(10.0, 2.0);
            text = String.valueOf(Math.round(value * scale) / scale) + "%";
        }
        quoteHolder.navChange.setText(text);
    }

    public static void bindVideoCard(SearchNewsItemViewBinding videoHolder, BasicItem item, SearchItemClickListener resourceHelper) {
        // Passes 1 as the listener's int argument for the news card.
        videoHolder.rlNewsItem.setOnClickListener(new SearchItemRowClickListener(resourceHelper, item, 1));

        // The image is requested only when im is non-empty; otherwise the view is left as it was.
        if (!TextUtils.isEmpty(item.im)) {
            CustomImageView imgView = videoHolder.imgView;
            String imageUrl = item.im;
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            if (imageUrl != null && !imageUrl.isEmpty()) {
                imgView.setScaleType(scaleType);
                imgView.setScaleMode(ScaleMode.DEFAULT);

                // The same placeholder serves while loading and when the load fails.
                CenterCropRequestOptions requestOptions = new CenterCropRequestOptions();
                requestOptions.placeholder(R.drawable.placeholder_white_16x9);
                requestOptions.error(R.drawable.placeholder_white_16x9);

                try {
                    // setDefaultRequestOptions applies to the RequestManager for this context, so
                    // the placeholder and error options reach the load below; any exception during
                    // setup is caught so the title and date still bind.
                    com.bumptech.glide.RequestManager with = com.bumptech.glide.Glide.with(imgView.context);
                    with.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().apply(requestOptions));
                    with.load(imageUrl).into(imgView);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }

        MontserratRegularTextView videoTitle = videoHolder.searchNewsTextTv;
        // isPrime matches "true" in any letter case; other values, including null, show the plain
        // name.
        if ("true".equalsIgnoreCase(item.isPrime)) {
            Typeface regularFont = FontFactory.getFont(videoTitle.getContext(), "fonts/Montserrat-Regular.ttf");
            Typeface iconFont = FontFactory.getFont(videoTitle.getContext(), "fonts/ETText-Icons.otf");
            // the trailing character is drawn as a red glyph from the icon font
            SpannableStringBuilder str = new SpannableStringBuilder(StringUtils.appendAndBuild(new StringBuilder(), item.nm, " F"));
            try {
                // The icon font and red colour cover the last two characters, the space and "F":
                // for a name "Abc" the text "Abc F" has length 5 and those spans cover indices 3
                // to 5. An empty name gives " F", where this first span would end at -1, so
                // setSpan throws and the catch sets the text unstyled.
                str.setSpan(new CustomTypefaceSpan(regularFont), 0, str.length() - 3, 34);
                str.setSpan(new CustomTypefaceSpan(iconFont), str.length() - 2, str.length(), 34);
                str.setSpan(new ForegroundColorSpan(videoTitle.getContext().getColor(R.color.red_actionbar_bg)), str.length() - 2, str.length(), 34);
            } catch (Exception ignored) {
                videoTitle.setText(str);
            }
            videoTitle.setText(str);
        } else {
            videoTitle.setText(item.nm);
        }

        String date = "";
        // An empty or null da shows blank; for every sectionType except "prime" the raw da is
        // shown unchanged.
        if (!TextUtils.isEmpty(item.da)) {
            date = item.da;
            String itemType = item.sectionType;
            if (!"news".equals(itemType) && "prime".equals(itemType)) {
                // The trailing 'Z' is matched as literal text and the time is read as UTC, and the
                // month name is written in the default locale.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // No time zone is set on this format, so the UTC instant is written in the
                // device's default zone, which can move the shown day.
                DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
                Date parsed;
                try {
                    parsed = inputFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    videoHolder.timeLeft.setText(date);
                    // Returning here keeps the raw date visible and skips the final setText.
                    return;
                }
                date = outputFormat.format(parsed);
            }
        }
        videoHolder.timeLeft.setText(date);
    }

    public final void bindButton(MontserratBoldTextView view, String text, SearchItemClickListener resourceHelper, BaseSearchFeedFragment fragment, String viewAllCode) {
        view.setText(text);
        Drawable drawable = null;
        if ("all".equals(viewAllCode)) {
            drawable = arrowIcon;
        }
        // Passing null for any code other than "all" also clears an arrow left from an earlier
        // bind.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Clicks go to an ActionClickListener3 built with the fixed code 19, the click helper and
        // the fragment.
        view.setOnClickListener(new ActionClickListener3(19, resourceHelper, fragment));
    }
}
