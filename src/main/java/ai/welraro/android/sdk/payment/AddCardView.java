/*
 * Payment option view for entering a new card, wrapping a CardDetailsView and a save checkbox
 * inside the inherited header layout. Styled attributes can replace the card-number field title
 * and, for one payment type, the header icon URL; getPaymentParams and isSaveChecked expose what
 * the user entered.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.image.ImageLoader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.payu.india.Model.PaymentParams;

public class AddCardView extends BaseOptionView {

    private CardDetailsView cardDetailsView;
    private CheckBox saveCheckBox;

    public AddCardView(Context context) {
        this(context, null);
    }

    public AddCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void applyAttributes(AttributeSet attrs) {
        // cardDetailsView is assigned only in initViews, so this method relies on that having run
        // first.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AddCardView);
        String title = array.getString(R.styleable.AddCardView_welraroCardNumberTitleText);
        if (title != null) {
            cardDetailsView.setTitleForCardNumberField(title);
        }

        final int type = array.getInt(R.styleable.AddCardView_welraroPaymentType, 0);
        // Only type 3 changes the header icon URL; 0 (the default) and any other value keep the
        // one set in initViews.
        switch (type) {
            case 3:
                headerView.setHeaderIconUrl(ImageLoader.getIconUrl("icici_pockets"));
                break;
        }
        // Runs for every type, after the switch, setting the icon view's image resource directly.
        headerView.iconView.setImageResource(R.drawable.welraro_icon);
        // The TypedArray must be recycled once all attributes are read.
        array.recycle();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.welraro_add_card_holder;
    }

    @Override
    protected void initViews() {
        headerView.setHeaderIconUrl(ImageLoader.getIconUrl("add_credit_card"));
        saveCheckBox = (CheckBox) findViewById(R.id.card_save_check);
        cardDetailsView = (CardDetailsView) findViewById(R.id.card_details_view);
        cardDetailsView.setListener(new CardDetailsView.OnCvvCompleteListener() {

            @Override
            public void onCvvComplete() {
                // When the CVV field is complete, focus moves to the inherited nextFocusView.
                nextFocusView.requestFocus();
            }
        });
    }

    @Override
    protected void reset() {
        // Card fields are cleared before the base reset runs.
        cardDetailsView.clear();
        super.reset();
    }

    PaymentParams getPaymentParams() {
        return cardDetailsView.getPaymentParams();
    }

    boolean isSaveChecked() {
        return saveCheckBox.isChecked();
    }

}
