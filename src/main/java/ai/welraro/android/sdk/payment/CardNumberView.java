/*
 * Formats card-number input into space-separated groups of four, detects the issuer from the
 * digits and reports to a CardDetectionListener. onTextChanged asks the validator for the issuer
 * once more than six characters are present. On a match it sets the length filter and maxLength
 * for that type and calls onCardDetected; falling back to six or fewer characters resets
 * detection. afterTextChanged trims overlong input, rebuilds the spacing, keeps the cursor off a
 * separator and calls onCardNumberComplete when a full-length number passes the validator, which
 * comes from PaymentSdk at construction.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.common.SimpleTextWatcher;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

public class CardNumberView extends AppCompatEditText {

    /**
     * True from a successful detection until the text drops to six characters or fewer; it stops
     * detection from running again on every keystroke.
     */
    boolean typeDetected = false;
    /**
     * Formatted length for the detected type, spaces counted; 0 until the first detection.
     */
    int maxLength;

    CardDetectionListener listener;
    SimpleTextWatcher textWatcher = new SimpleTextWatcher() {

        // Issuer cached across keystrokes and cleared on reset; getIssuer is asked again only
        // while this is null.
        String cardType;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Three digits unless the AMEX case below raises it to 4.
            int cvvLen = 3;
            if (s.length() > 6) {
                if (!typeDetected) {
                    if (cardType == null) cardType = cardValidator.getIssuer(s.toString().replace(" ", ""));
                    // An issuer string of one character or less does not count as a detection.
                    if (cardType != null && cardType.length() > 1) {
                        typeDetected = true;
                        switch (cardType) {
                            case "DINR":
                                setFilters(new InputFilter[] { new InputFilter.LengthFilter(17) });
                                maxLength = 17;
                                break;
                            case "AMEX":
                                cvvLen = 4;
                                setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                                maxLength = 18;
                                break;
                            case "SMAE":
                            case "MAES":
                                setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                                maxLength = 23;
                                break;
                            default:
                                // Default case: a 19-character filter with maxLength 20, so
                                // completion is checked at 19 characters, 16 digits with 3 spaces.
                                setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                                maxLength = 20;
                                break;
                        }

                        if (listener != null) {
                            listener.onCardDetected(cardType, cvvLen, maxLength);
                        }
                    }
                }
            } else {
                // onCardReset fires only when a type had been detected, so short input typed
                // before any detection produces no callback.
                if (typeDetected && listener != null) listener.onCardReset();
                typeDetected = false;
                cardType = null;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Once the digit count exceeds maxLength - maxLength / 5, the text is cut at that
            // index: the limit is 16 for maxLength 20, 14 for 17, 15 for 18 and 19 for 23.
            // maxLength > 0 keeps this off before detection.
            if (s.toString().replace(" ", "").length() >
                    maxLength - maxLength / 5 &&
                    s.toString().replace(" ", "").length() >= 6 && maxLength > 0) {
                s.delete(maxLength - maxLength / 5, s.length());
            }

            // drop every space that is not a group separator after four digits
            for (int i = 0; i < s.length(); ) {
                // A space is kept only at indices 4, 9, 14 and so on, and never as the last
                // character, so deleting the digit after a separator also removes that separator.
                if (' ' == s.charAt(i) && ((i + 1) % 5 != 0 || (i + 1) == s.length())) {
                    s.delete(i, i + 1);
                } else {
                    i++;
                }
            }

            // put a space before every fifth character that is a digit
            for (int i = 4; i < s.length(); i += 5) {
                // Example: "12345" gets a space inserted at index 4 and becomes "1234 5"; the step
                // of 5 then lands on each later group boundary.
                if ("0123456789".indexOf(s.charAt(i)) >= 0) {
                    s.insert(i, " ");
                }
            }

            // A cursor right after a separator is moved one place left, in front of the space.
            if (getSelectionStart() > 0 &&
                    s.charAt(getSelectionStart() - 1) == ' ') {
                setSelection(getSelectionStart() - 1);
            }

            // Completion is reported only when cardValidator.validateCardNumber accepts the digits without spaces.
            if (s.length() >= maxLength - 1) {
                String cardNumber = getText().toString().replace(" ", "");
                boolean valid = cardValidator.validateCardNumber(cardNumber);
                if (valid && listener != null) {
                    listener.onCardNumberComplete();
                }
            }
        }
    };

    /**
     * Set in the constructor and used both for issuer lookup and for full-number validation.
     */
    com.payu.india.Payu.PayuUtils cardValidator;

    public CardNumberView(Context context) {
        this(context, null);
    }

    public CardNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CardNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The validator is assigned before the watcher is registered, so it is already set by the
        // time any text change reaches the watcher.
        cardValidator = PaymentSdk.getInstance().getCardValidator();
        addTextChangedListener(textWatcher);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    void setCardDetectionListener(CardDetectionListener listener) {
        this.listener = listener;
    }

    /**
     * The watcher calls onCardDetected on the first recognised issuer, onCardReset when input
     * falls back after a detection, and onCardNumberComplete for each change that leaves a full,
     * accepted number.
     */
    interface CardDetectionListener {
        void onCardDetected(String type, int cvvLen, int maxLen);
        void onCardReset();
        void onCardNumberComplete();
    }
}
