/*
 * Collects the card number, expiry month, two-digit year and CVV in one inflated layout and turns
 * them into a PaymentParams for a card payment. CardNumberView reports detection, reset and
 * completion through a callback. That callback updates the CVV length limit, the card-length
 * target and the cardValid flag that validateInputs later reads. Text watchers move focus from
 * month to year to CVV as each field fills, and the CVV watcher notifies the
 * OnCvvCompleteListener. Callers get the result from getPaymentParams, which shows a Toast and
 * returns null when any check fails.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.common.SimpleTextWatcher;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.payu.india.Model.PaymentParams;

public class CardDetailsView extends RelativeLayout {

    CardNumberView cardNumberView;
    EditText monthView;
    EditText yearView;
    EditText cvvView;

    OnCvvCompleteListener listener;
    ImageView cardTypeIcon;

    /**
     * Set true only by onCardNumberComplete and cleared on every detection and reset, so it holds
     * only after the validator accepted the full number since the last type change.
     */
    boolean cardValid = false;
    /**
     * Formatted length target, group spaces included, taken from the detected card type;
     * validateInputs expects exactly one less, e.g. 20 gives 19 characters, which is 16 digits
     * plus 3 spaces.
     */
    int maxCardLength = 19;
    /**
     * Length the CVV field is limited to, and the value both the CVV watcher and validateInputs
     * compare against; 4 after AMEX detection, otherwise 3.
     */
    int cvvLength = 3;

    public CardDetailsView(Context context) {
        super(context);
    }

    public CardDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor nothing is inflated or wired, so every view field stays null there.
        if (!isInEditMode()) {
            // Attaches the layout to this view; every findViewById and cast below depends on these
            // ids existing in it.
            LayoutInflater.from(getContext()).inflate(AppResources.Layout.welraro_view_card_details, this, true);

            cardTypeIcon = (ImageView) findViewById(AppResources.Id.iv_card_type);

            cardNumberView = (CardNumberView) findViewById(AppResources.Id.card_number_et);
            monthView = (EditText) findViewById(AppResources.Id.card_add_mm);
            yearView = (EditText) findViewById(AppResources.Id.card_add_yy);
            cvvView = (EditText) findViewById(AppResources.Id.card_add_cvv);

            cardNumberView.setCardDetectionListener(new CardNumberView.CardDetectionListener() {
                @Override
                public void onCardDetected(String type, int cvvLen, int maxLen) {
                    // Replaces any earlier filters on the CVV field, so at most cvvLen characters
                    // can be entered.
                    CardDetailsView.this.cvvView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(cvvLen)});
                    CardDetailsView.this.cvvLength = cvvLen;
                    CardDetailsView.this.maxCardLength = maxLen;
                    // A newly detected type cancels any earlier completion until
                    // onCardNumberComplete fires again.
                    CardDetailsView.this.cardValid = false;
                    CardDetailsView.this.cardTypeIcon.setVisibility(VISIBLE);
                    // The icon URL is resolved from the issuer string and loaded into the icon
                    // that was just made visible.
                    String cardImageUrl = CardImageUrlResolver.resolve(type);
                    ImageLoadingOptions options = new ImageLoadingOptions.Builder().model(cardImageUrl).build();
                    ImageLoader.load(CardDetailsView.this.cardTypeIcon, options);
                }

                @Override
                public void onCardReset() {
                    // Clearing the CVV keeps a value typed for the previous card type from staying
                    // in the field.
                    CardDetailsView.this.cvvView.getText().clear();
                    CardDetailsView.this.cardValid = false;
                    CardDetailsView.this.cardTypeIcon.setVisibility(INVISIBLE);
                    CardDetailsView.this.cardTypeIcon.setImageDrawable(null);
                }

                @Override
                public void onCardNumberComplete() {
                    CardDetailsView.this.cardValid = true;
                    // Entry moves on to the expiry month once the full number is accepted.
                    CardDetailsView.this.monthView.requestFocus();
                }
            });

            monthView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Two characters complete the month, so focus jumps to the year; the month's
                    // range is only checked in validateInputs.
                    if (s.length() == 2) {
                        CardDetailsView.this.yearView.requestFocus();
                    }
                }
            });

            yearView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 2) {
                        CardDetailsView.this.cvvView.requestFocus();
                    }
                }
            });

            cvvView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Fires each time the CVV reaches exactly cvvLength characters, e.g. 3 for
                    // most cards and 4 for AMEX; with no listener set nothing happens.
                    if (s.length() == CardDetailsView.this.cvvLength && CardDetailsView.this.listener != null) {
                        CardDetailsView.this.listener.onCvvComplete();
                    }
                }
            });
        }
    }

    /**
     * Returns a filled PaymentParams only when validateInputs passes, otherwise null after the
     * Toast, so callers must check for null.
     */
    public PaymentParams getPaymentParams() {
        if (validateInputs()) {
            PaymentParams params = new PaymentParams();

            // The card digits are passed without the group spaces CardNumberView inserts.
            params.q(cardNumberView.getText().toString().replace(" ", ""));
            // The name is read from the user held in WelraroCache, so a user must be cached before
            // this call.
            params.v(WelraroCache.INSTANCE.getUser().getFirstName());
            params.r(cvvView.getText().toString());
            params.s(monthView.getText().toString());
            // The two-digit year text is prefixed with "20" to form a four-digit year.
            params.t("20" + yearView.getText().toString());
            // The fixed string "CC" is passed as the last value.
            params.o("CC");

            return params;
        }

        return null;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which moves focus to that field
     * and shows its message as a Toast; true is returned only when no check failed.
     */
    private boolean validateInputs() {
        // app_name serves as the "no error found" marker
        int errorId = AppResources.StringRes.app_name;
        if (cardNumberView.getText().length() == 0) {
            errorId = AppResources.StringRes.welraro_enter_card_number;
            cardNumberView.requestFocus();
        } else if (cardNumberView.getText().length() != maxCardLength - 1) {
            errorId = AppResources.StringRes.welraro_complete_card_number;
            cardNumberView.requestFocus();
        } else if (!cardValid) {
            errorId = AppResources.StringRes.welraro_invalid_card_number;
            cardNumberView.requestFocus();
        } else if (monthView.getText().length() == 0) {
            errorId = AppResources.StringRes.welraro_enter_card_month;
            monthView.requestFocus();
        } else if (!monthView.getText().toString().matches("0[1-9]|1[0-2]")) {
            errorId = AppResources.StringRes.welraro_invalid_card_month;
            monthView.requestFocus();
        } else if (yearView.getText().length() == 0) {
            errorId = AppResources.StringRes.welraro_enter_card_year;
            yearView.requestFocus();
        } else if (yearView.getText().length() != 2) {
            errorId = AppResources.StringRes.welraro_invalid_card_year;
            yearView.requestFocus();
        } else if (cvvView.getText().length() == 0) {
            errorId = AppResources.StringRes.welraro_enter_card_cvv;
            cvvView.requestFocus();
        } else if (cvvView.getText().length() != cvvLength) {
            errorId = AppResources.StringRes.welraro_invalid_card_cvv;
            cvvView.requestFocus();
        }

        if (errorId != AppResources.StringRes.app_name) {
            Toast.makeText(getContext(), getContext().getString(errorId), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public void setListener(OnCvvCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * The label is looked up on each call, so this works only after onFinishInflate has inflated
     * the layout.
     */
    public void setTitleForCardNumberField(String title) {
        TextView view = (TextView) findViewById(AppResources.Id.card_number_text);
        view.setText(title);
    }

    public void focusCardNumber() {
        cardNumberView.requestFocus();
    }

    /**
     * Callback run from the CVV watcher each time the CVV reaches cvvLength characters.
     */
    public interface OnCvvCompleteListener {
        void onCvvComplete();
    }
}
