/*
 * Shows every item of a response as a fixed-width card in a horizontal row inside this scroll
 * view. commit() rebuilds the row from the response set last: paid items first, organic ones only
 * as a fallback. Each card is an AdView holding an image, a title and a brand line; its views are
 * registered before the item is committed into it.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of cards for a carousel response: one card (image, title, brand)
 * per item, each committed in its own {@link AdView} so it tracks and opens its own ad. Call
 * {@link #setAdResponse(ItemResponse)} and then {@link #commit()}.
 */
public class ColombiaCarouselAdView extends HorizontalScrollView {

    private static final int CARD_WIDTH_DP = 160;
    private static final int IMAGE_HEIGHT_DP = 90;

    private final LinearLayout container;
    private ItemResponse adResponse;

    public ColombiaCarouselAdView(Context context) {
        this(context, null);
    }

    public ColombiaCarouselAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hides the horizontal scroll bar; the row can still be scrolled by touch.
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes a single child, so every card goes into this container. Its
        // wrap-content width grows with the cards, which is what makes the row scrollable.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdResponse(ItemResponse adResponse) {
        this.adResponse = adResponse;
    }

    public ItemResponse getAdResponse() {
        return adResponse;
    }

    /** Builds one card per paid item (organic items when there are no paid ones). */
    public void commit() {
        // The old cards are removed first, so calling commit() again rebuilds the row instead of
        // appending duplicates. A null response leaves the row empty.
        container.removeAllViews();
        if (adResponse == null) {
            return;
        }
        // getPaidItems never returns null, and copying it keeps the organic fallback below from
        // adding items to the response's own paid list.
        List<Item> items = new ArrayList<>(adResponse.getPaidItems());
        // Organic items are used only when there is no paid item; if both are present, only the
        // paid ones are shown.
        if (items.isEmpty() && adResponse.getOrganicItems() != null) {
            items.addAll(adResponse.getOrganicItems());
        }
        for (Item item : items) {
            // Null entries are skipped, so the card count can be lower than the list size.
            if (item != null) {
                container.addView(createCard(item));
            }
        }
    }

    /**
     * Converts dp to pixels for the current display; the cast truncates. Example: at density 2.0,
     * 160 dp gives 320 px and 6 dp gives 12 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private AdView createCard(Item item) {
        Context context = getContext();
        AdView card = new AdView(context);
        // Every card is 160 dp wide with a 6 dp margin on each side, so cards sit 172 dp apart;
        // the height follows the content.
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(dp(CARD_WIDTH_DP), LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(dp(6), 0, dp(6), 0);
        card.setLayoutParams(cardParams);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        card.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        column.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(IMAGE_HEIGHT_DP)));
        // An image already loaded on the item is preferred over its URL. With neither, the image
        // area stays blank at its 90 dp height.
        if (item.getImageDrawable() != null) {
            image.setImageDrawable(item.getImageDrawable());
        } else if (!TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(context).load(item.getImageUrl()).into(image);
        }

        TextView title = new TextView(context);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(Color.BLACK);
        title.setText(item.getTitle());
        column.addView(title);

        TextView brand = new TextView(context);
        brand.setMaxLines(1);
        brand.setTextColor(Color.GRAY);
        // The brand text is preferred, with the plain brand as fallback when it is null or empty.
        brand.setText(!TextUtils.isEmpty(item.getBrandText()) ? item.getBrandText() : item.getBrand());
        column.addView(brand);

        // The image, title and brand views are handed to the card before commitItem(item), so the
        // item is committed into a card whose views are already set.
        card.setImageView(image);
        card.setTitleView(title);
        card.setBrandView(brand);
        card.commitItem(item);
        return card;
    }
}
