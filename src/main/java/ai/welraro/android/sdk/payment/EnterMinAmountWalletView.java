/*
 * Amount-entry view built on BaseAmountView that accepts an amount only when it reaches a minimum
 * set by the caller, and shows that minimum in an anchor label. Call setMinAmountForTransaction
 * after inflation, because the label is only found in onFinishInflate.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EnterMinAmountWalletView extends BaseAmountView {
    /**
     * 0 until set, so before then any amount of 0 or more counts as sufficient.
     */
    private int minAmount;
    private TextView anchorView;

    public EnterMinAmountWalletView(Context context) {
        this(context, null);
    }

    public EnterMinAmountWalletView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterMinAmountWalletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        anchorView = (TextView) findViewById(AppResources.Id.anchor_view);
    }

    public void setMinAmountForTransaction(int minAmount) {
        this.minAmount = minAmount;
        // The minimum is formatted into the string resource shown in the label.
        anchorView.setText(getContext().getString(AppResources.StringRes.welraro_min_amount_to_add_to_order, minAmount));
    }

    @Override
    protected boolean isAmountSufficient(int amount) {
        // An amount equal to the minimum passes: with minAmount 100, 100 is sufficient and 99 is
        // not.
        return !(amount < minAmount);
    }

    @Override
    protected int getFooterTextResourceId() {
        return AppResources.StringRes.smart_action_pay_int;
    }
}
