/*
 * Shows a net-banking list inside the inherited header/footer frame. setPaymentOptions picks up to
 * three well-known banks from the given PaymentDetails list by bank code, inflates one radio row
 * for each, and ends the list with an "other banks" row. Each bank row carries two tags, its row
 * position and its index into the source list. onClick uses these tags to keep one radio checked,
 * enable the footer and store the list index that getCurrentSelectionPos returns. A tap on the
 * "other banks" row goes to the OtherBanksListener instead, and row icons load asynchronously
 * through ImageLoader as compound drawables.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.image.ImageUtils;
import ai.welraro.android.sdk.sync.AsyncListener;
import ai.welraro.android.sdk.widget.WelraroTextView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.payu.india.Model.PaymentDetails;

import java.util.ArrayList;

public class NetBankingView extends BaseHeaderFooterView {

    private LinearLayout optionsContainer;
    /**
     * Index into the list last passed to setPaymentOptions, not the row position;
     * getCurrentSelectionPos reports it.
     */
    private int selectedIndex;
    private OtherBanksListener otherBanksListener;
    /**
     * Loaded once for each view and shared as the error image of every bank row.
     */
    private final Drawable placeholderIcon;

    public NetBankingView(Context context) {
        this(context, null);
    }

    public NetBankingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetBankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderIcon = ContextCompat.getDrawable(getContext(), AppResources.Drawable2.ic_action_bank_placeholder);
    }

    @Override
    protected int getLayoutResourceId() {
        return AppResources.Layout.welraro_net_banking_holder;
    }

    @Override
    protected void initViews() {
        super.initViews();
        headerView.setHeaderIconUrl(ImageLoader.getIconUrl("netbanking"));
        optionsContainer = (LinearLayout) findViewById(AppResources.Id.banking_options_container);
        footerView.setText(getResources().getString(AppResources.StringRes.welraro_select_bank));
        // The footer stays disabled until a bank row is tapped; onClick enables it.
        footerView.setEnabled(false);
    }

    public final void setPaymentOptions(ArrayList<PaymentDetails> paymentOptions) {
        resetViews();
        setFooterViewVisibility(true);
        setFooterEnabled(false);

        int sbiIndex = -1;
        int iciIndex = -1;
        int hdfIndex = -1;
        int count = paymentOptions.size();

        // A code matches only in all-upper or all-lower case, so "Sbi" matches nothing, and when
        // several codes match, the later one wins because the loop keeps overwriting. Example:
        // codes HDFB, SBIN, ICIC give sbiIndex 1, iciIndex 2, hdfIndex 0.
        for (int i = 0; i < count; i++) {
            PaymentDetails option = paymentOptions.get(i);
            String bankCode = option.b();
            sbiIndex = bankCode.contains("SBI") || bankCode.contains("sbi") ? i : sbiIndex;
            iciIndex = bankCode.contains("ICI") || bankCode.contains("ici") ? i : iciIndex;
            hdfIndex = bankCode.contains("HDF") || bankCode.contains("hdf") ? i : hdfIndex;
        }

        // Popular banks come first, followed by the "other banks" entry
        int index = 0;
        // index counts only the rows actually added, so rows stay contiguous. In the example above
        // the three matches land at rows 0, 1, 2 and other banks at 3; with no match, other banks
        // is row 0.
        if (sbiIndex != -1) {
            addBankOption(paymentOptions.get(sbiIndex), sbiIndex, index++);
        }
        if (iciIndex != -1) {
            addBankOption(paymentOptions.get(iciIndex), iciIndex, index++);
        }
        if (hdfIndex != -1) {
            addBankOption(paymentOptions.get(hdfIndex), hdfIndex, index++);
        }
        addOtherBanksOption(index);
    }

    public void setOtherBanksListener(OtherBanksListener otherBanksListener) {
        this.otherBanksListener = otherBanksListener;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag != null) {
            // Bank rows carry their row position here. Views without a tag, such as the footer, go
            // to the superclass handler below.
            final int index = (int) tag;
            // Tag -1 marks the "other banks" entry
            if (index == -1) {
                if (otherBanksListener != null) {
                    otherBanksListener.onOtherBanksClick();
                }
                return;
            }

            setFooterEnabled(true);
            // selectedPosition is the inherited row position of the previous choice. Bank rows sit
            // at container indices equal to their tag, so getChildAt finds the row to uncheck.
            if (selectedPosition != -1) {
                RadioButton button = (RadioButton) optionsContainer.getChildAt(selectedPosition)
                        .findViewById(AppResources.Id.radio_button);
                button.setChecked(false);
            }
            RadioButton button = (RadioButton) v.findViewById(AppResources.Id.radio_button);
            button.setChecked(true);
            selectedPosition = index;
            // Key -2 holds the index into the payment options list
            int bankIndex = (int) v.getTag(-2);
            // Stores the source-list index, so in the example above tapping row 0 gives 1, the
            // position of the SBI code.
            selectedIndex = bankIndex;
        } else {
            super.onClick(v);
        }
    }

    /**
     * index is the position in the source list and position is the row slot in optionsContainer;
     * the row is inserted at that slot and tagged with both.
     */
    private void addBankOption(PaymentDetails paymentDetails, int index, int position) {
        View child = LayoutInflater.from(getContext()).inflate(AppResources.Layout.welraro_single_card_layout, optionsContainer, false);

        final TextView radioText = (TextView) child.findViewById(AppResources.Id.radio_text);
        radioText.setText(paymentDetails.a());

        ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                .model(CardImageUrlResolver.getBankImageUrl(paymentDetails.b()))
                .errorDrawable(placeholderIcon)
                .build();

        // The bitmap arrives asynchronously and becomes the left drawable of the row text.
        // radioText is captured, so the callback updates this row even when it fires after the row
        // was added.
        ImageLoader.loadBitmap(getContext(), options, new AsyncListener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                setBitmap(bitmap);
            }

            private void setBitmap(Bitmap bitmap) {
                radioText.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), bitmap), null, null, null);
            }
        });

        optionsContainer.addView(child, position);
        child.setTag(position);
        child.setTag(-2, index);
        child.setOnClickListener(this);
    }

    /**
     * Appended after the bank rows; its tag -1 sends clicks to the OtherBanksListener.
     */
    private void addOtherBanksOption(int pos) {

        View otherOption = LayoutInflater.from(getContext()).inflate(AppResources.Layout.welraro_layout_other_bank_options, optionsContainer, false);
        final WelraroTextView otherBanksText = (WelraroTextView) otherOption.findViewById(AppResources.Id.other_banks);

        // Both icons are requested as squares of this pixel size.
        int size = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.dp12);

        ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                .model(ImageLoader.getIconUrl("payment_bank"))
                .diskCacheStrategy(ImageLoadingOptions.DiskCacheStrategy.ALL)
                .placeholderDrawable(ImageUtils.getColorDrawable(getContext(), AppResources.Color2.welraro_text_color_primary))
                .size(size, size)
                .build();
        // The two loads can finish in either order, so each callback rereads the other slot (index
        // 2 is the end drawable, 0 the start) and keeps it while setting its own.
        ImageLoader.loadDrawable(getContext(), options, new AsyncListener<Drawable>() {
            @Override
            public void onResponse(Drawable drawable) {
                setStartDrawable(drawable);
            }

            private void setStartDrawable(Drawable drawable) {
                otherBanksText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                        otherBanksText.getCompoundDrawables()[2], null);
            }
        });

        options = new ImageLoadingOptions.Builder()
                .model(ImageLoader.getIconUrl("arrow_right"))
                .diskCacheStrategy(ImageLoadingOptions.DiskCacheStrategy.ALL)
                .placeholderDrawable(ImageUtils.getColorDrawable(getContext(), AppResources.Color2.welraro_color_primary))
                .size(size, size)
                .build();
        ImageLoader.loadDrawable(getContext(), options, new AsyncListener<Drawable>() {
            @Override
            public void onResponse(Drawable drawable) {
                setEndDrawable(drawable);
            }

            private void setEndDrawable(Drawable drawable) {
                otherBanksText.setCompoundDrawablesWithIntrinsicBounds(otherBanksText.getCompoundDrawables()[0],
                        null, drawable, null);
            }
        });

        otherOption.setTag(-1);
        otherOption.setOnClickListener(this);
        optionsContainer.addView(otherOption, pos);
    }

    @Override
    public int getCurrentSelectionPos() {
        // Returns the source-list index, or 0 before any bank is tapped, since the field has no
        // other initial value.
        return selectedIndex;
    }

    interface OtherBanksListener {
        void onOtherBanksClick();
    }

}
