/*
 * Shows the wallet balance in one text view. The view is found in onFinishInflate, so
 * updateBalance can only be called after inflation. It writes either the cached balance or a
 * message saying wallet details are not fetched.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.internal.UIUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleAddMoneyToWalletView extends BaseAmountView {

    private TextView amountView;

    public SimpleAddMoneyToWalletView(Context context) {
        super(context);
    }

    public SimpleAddMoneyToWalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleAddMoneyToWalletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        amountView = (TextView) findViewById(R.id.anchor_view);
    }

    /**
     * The balance is read from WelraroCache only when WelraroLib reports wallet information as
     * available. UIUtils receives both an integer and a fractional amount string resource.
     */
    public final void updateBalance() {
        if (WelraroLib.isWalletInformationAvailable()) {
            float balance = WelraroCache.INSTANCE.getWalletDetails().getBalance();
            UIUtils.setAmount(amountView, balance, R.string.amount_positive_int, R.string.amount_positive_float);
        } else {
            amountView.setText(R.string.welraro_text_wallet_not_fetched);
        }
    }
}
