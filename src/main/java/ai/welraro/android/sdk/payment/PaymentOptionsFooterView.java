/*
 * Wraps one inflated text view as a footer and lets package code set its text directly or as an
 * amount through UIUtils.setAmount. Every constructor chains to the three-argument one, so
 * textView is set before any setter runs.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.internal.UIUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PaymentOptionsFooterView extends FrameLayout {

    private TextView textView;

    public PaymentOptionsFooterView(Context context) {
        this(context, null);
    }

    public PaymentOptionsFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentOptionsFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateFooter();
    }

    private void inflateFooter() {
        // Inflated with attachToRoot false and then added by hand, so the returned layout root is
        // kept; that root must be a TextView or the cast below throws.
        View footer = LayoutInflater.from(getContext()).inflate(AppResources.Layout.welraro_footer_text, this, false);
        textView = (TextView) footer;
        addView(footer);
    }

    void setAmount(float amount, int amountInt, int amountFloat) {
        UIUtils.setAmount(textView, amount, amountInt, amountFloat);
    }

    String getText() {
        return textView.getText().toString();
    }

    void setText(CharSequence text) {
        textView.setText(text);
    }
}
