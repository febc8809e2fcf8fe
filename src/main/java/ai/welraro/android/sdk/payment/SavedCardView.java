/*
 * Shows a user's stored cards as single-choice rows inside a header/footer frame. setCards resets
 * the view, shows the footer disabled and then inflates one row per card into the container. Each
 * row is tagged with its index, gets its card image loaded asynchronously as a left drawable, and
 * the first row is preselected. The inherited selectedPosition tracks the checked row; onClick
 * moves the check between tagged rows and passes untagged clicks to the base class. The footer is
 * enabled only once a first row is checked, so an empty list leaves it visible but disabled.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.payu.india.Model.StoredCard;

import java.util.ArrayList;

/**
 * Helper class for showing saved cards that user has on his account
 */
public class SavedCardView extends BaseHeaderFooterView {

    /**
     * Holds one row per card in list order, so a row's child index equals both its tag and
     * selectedPosition.
     */
    private LinearLayout container;

    public SavedCardView(Context context) {
        this(context, null);
    }

    public SavedCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SavedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResourceId() {
        // The layout must contain saved_card_container, which initViews looks up.
        return R.layout.welraro_saved_card_holder;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // addCardViews and onClick both use this container.
        container = (LinearLayout) findViewById(R.id.saved_card_container);
        headerView.setHeaderIconUrl(ImageLoader.getImageUrl("credit_card"));
    }

    /**
     * cards must not be null, because addCardViews reads its size straight away.
     */
    public void setCards(ArrayList<StoredCard> cards) {
        reset();

        setFooterViewVisibility(true);
        setFooterEnabled(false);
        addCardViews(cards);
    }

    private void addCardViews(final ArrayList<StoredCard> cards) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        final int size = cards.size();
        for (int i = 0; i < size; i++) {

            StoredCard card = cards.get(i);
            // attachToRoot is false, so the row gets LinearLayout params from the container
            // without being added yet. The row is added explicitly at index i below, and the cast
            // of its layout params further down depends on this.
            View view = inflater.inflate(R.layout.welraro_single_card_layout, container, false);
            // The index tag is what onClick uses to tell card rows from other clickable views, and
            // to find the row in the container by child index.
            view.setTag(i);
            final TextView radioText = (TextView) view.findViewById(R.id.radio_text);
            radioText.setText(card.g());

            String url = CardImageUrlResolver.getImageUrl(card.e());
            ImageLoadingOptions options = new ImageLoadingOptions.Builder().model(url).build();

            // Each listener captures its own row's radioText, so every bitmap lands on the right
            // row even if loads finish out of order.
            ImageLoader.loadBitmap(getContext(), options, new AsyncListener() {

                @Override
                public void onResponse(Object response) {
                    showBitmap((Bitmap) response);
                }

                public void showBitmap(Bitmap bitmap) {
                    radioText.setCompoundDrawablesWithIntrinsicBounds(
                            new BitmapDrawable(SavedCardView.this.getResources(), bitmap), null, null, null);
                }

                @Override
                public void onError(WelraroException e) {
                    // On error the row's icon is never set and the text shows without a drawable.
                    super.onError(e);
                }
            });

            // All rows share this view's onClick, which tells them apart by tag.
            view.setOnClickListener(this);

            // Initial check at first position
            if (i == 0) {
                // With three cards, row 0 starts checked, selectedPosition is 0 and the footer
                // becomes enabled.
                selectedPosition = 0;
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_button);
                radioButton.setChecked(true);
                setFooterEnabled(true);
            }

            // Bottom margin for the last card
            if (i == size - 1) {
                // Only the last row gets the extra bottom margin; with three cards, that is the
                // row tagged 2.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp16));
            }

            container.addView(view, i);
        }
    }

    /**
     * For example, with row 0 checked, tapping the row tagged 2 unchecks child 0, checks row 2 and
     * sets selectedPosition to 2. Tapping the row that is already checked changes nothing.
     */
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null) {
            int position = (int) tag;
            if (selectedPosition != position) {
                RadioButton unCheckThis = (RadioButton) container.getChildAt(selectedPosition).findViewById(R.id.radio_button);
                unCheckThis.setChecked(false);

                RadioButton checkThis = (RadioButton) view.findViewById(R.id.radio_button);
                checkThis.setChecked(true);

                selectedPosition = position;
            }
        } else {
            super.onClick(view);
        }
    }
}
