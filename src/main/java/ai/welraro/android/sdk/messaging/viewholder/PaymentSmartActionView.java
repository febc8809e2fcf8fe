/*
 * Renders a payment call-to-action label inside a frame. onFinishInflate must run before
 * setMessage, because it looks up the text view that setMessage writes into. setMessage formats
 * the amount, works out whether the offer has expired, then picks a paid, expired or payable look
 * and enabled state.
 */
package ai.welraro.android.sdk.messaging.viewholder;

import ai.welraro.android.sdk.R;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.widget.WelraroTextView;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@Keep
public class PaymentSmartActionView extends FrameLayout {
    WelraroTextView tv_paymentNow;
    /**
     * Last amount given to setMessage; it is kept as a float so both the integer and decimal
     * formats can be produced from it.
     */
    float amount;

    /**
     * Written by setExpired inside setMessage and read straight afterwards in the same call.
     */
    boolean expired;

    public PaymentSmartActionView(Context context) {
        this(context, null);
    }

    public PaymentSmartActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentSmartActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tv_paymentNow = (WelraroTextView) findViewById(R.id.smart_action_text);
    }

    public void setMessage(Chat chat, PaymentSmartAction paymentSmartActionWidget, boolean hasTxnIdentifier) {
        amount = paymentSmartActionWidget.getAmount();
        // When the integer branch is taken the amount is cast to int, so 50.0 shows as 50; any
        // other amount goes through the float format string instead.
        if (WelraroUtils.isValueInt(amount)) {
            tv_paymentNow.setText(getResources().getString(R.string.smart_action_pay_int, (int) amount));
        } else {
            tv_paymentNow.setText(getResources().getString(R.string.smart_action_pay_float, amount));
        }
        // The expiry string must parse as a long or NumberFormatException is thrown; this must run
        // before the branch below reads expired.
        setExpired(Long.parseLong(paymentSmartActionWidget.getExpiryTime()), chat.getTimeStamp());
        // A transaction identifier means the payment is done: the view is disabled, the label
        // becomes the paid amount and the background turns green, whatever the expiry.
        if (hasTxnIdentifier) {
            setEnabled(false);
            UIUtils.setAmount(tv_paymentNow, amount, R.string.you_paid_int, R.string.you_paid_float);
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.welraro_soft_green));

        } else {
            // Resets the selector background so a view reused for another message does not keep
            // the green from the paid branch.
            UIUtils.setBackgroundDrawable(getContext(), this, R.drawable.button_enabled_selector);
            boolean disable = false;
            String text = null;
            if (expired) {
                disable = true;
                text = getResources().getString(R.string.payment_smart_action_expired);

            }
            // An unexpired action stays enabled with the amount label; an expired one is disabled
            // and its label replaced.
            setEnabled(!disable);
            if (text != null) {
                tv_paymentNow.setText(text);
            }
        }
    }

    /**
     * Age is (now - timeStamp) / 1000 with integer division, e.g. 120500 ms gives 120, which
     * counts as expired when expiryTime is 119 or less.
     */
    private void setExpired(long expiryTime, long timeStamp) {
        //expiry time is in seconds
        this.expired = ((System.currentTimeMillis() - timeStamp) / 1000) > expiryTime;
    }

    /**
     * Returns whatever label the last setMessage branch left, paid, expired or payable.
     */
    String getCtaText() {
        return tv_paymentNow.getText().toString();
    }
}
