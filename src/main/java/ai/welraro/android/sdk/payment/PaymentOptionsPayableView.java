/*
 * Shows the order summary above the payment options: an optional applied-coupon row, the total, a
 * wallet row with a checkbox and the amount used, and the amount left to pay. Child views are
 * looked up in onFinishInflate, so the class works only when inflated from a layout holding those
 * ids. bindCouponAndAmounts sets the first state, and updateWalletBalance or hideWalletDetails
 * change it as the wallet choice changes. Taps are reported through WalletActionListener. When
 * nothing is left to pay, a pay-from-wallet button and a secure-payment footer appear, and the
 * view stretches to the height of the scroll view two levels up.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.UIUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class PaymentOptionsPayableView extends RelativeLayout implements View.OnClickListener {

    private TextView totalAmountText;
    private TextView totalAmountLabel;
    private RelativeLayout walletContainer;
    private TextView walletBalanceText;
    private TextView walletBalanceUsedText;
    private CheckBox walletCheckBox;
    private TextView payUsingWalletButton;
    private TextView payableAmountText;
    private TextView payableAmountLabel;
    private LinearLayout couponRow;
    private ImageView couponIcon;
    private TextView couponText;
    private View walletDivider;
    private View safePaymentFooter;

    /**
     * Optional; while it is null, taps on the wallet row still toggle the checkbox but nothing is
     * told.
     */
    private WalletActionListener listener;

    public PaymentOptionsPayableView(Context context) {
        super(context);
    }

    public PaymentOptionsPayableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        couponRow = (LinearLayout) findViewById(AppResources.Id.coupon_success_row);
        couponText = (TextView) findViewById(AppResources.Id.coupon_success_text);
        couponIcon = (ImageView) findViewById(AppResources.Id.coupon_icon);
        totalAmountText = (TextView) findViewById(AppResources.Id.total_amount_text);
        totalAmountLabel = (TextView) findViewById(AppResources.Id.text_total_amount);
        walletContainer = (RelativeLayout) findViewById(AppResources.Id.use_wallet_container);
        walletCheckBox = (CheckBox) findViewById(AppResources.Id.use_wallet_checkbox);
        walletBalanceUsedText = (TextView) findViewById(AppResources.Id.wallet_balance_used_text);
        walletBalanceText = (TextView) findViewById(AppResources.Id.wallet_balance_text);
        walletDivider = findViewById(AppResources.Id.use_wallet_divider);
        payableAmountText = (TextView) findViewById(AppResources.Id.payable_amount_text);
        payableAmountLabel = (TextView) findViewById(AppResources.Id.text_payable_amount);
        payUsingWalletButton = (TextView) findViewById(AppResources.Id.pay_using_wallet);
        safePaymentFooter = findViewById(AppResources.Id.safe_payment_footer);

        // Only these two views get this listener, so onClick treats any view that is not the pay
        // button as the wallet row.
        walletContainer.setOnClickListener(this);
        payUsingWalletButton.setOnClickListener(this);

        final ImageView secureImage = (ImageView) findViewById(AppResources.Id.secure_payment);
        String secureImageUrl = ImageLoader.getImageUrl("secure_payment");
        final ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                .model(secureImageUrl)
                .build();
        ImageLoader.load(secureImage, options);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == payUsingWalletButton.getId()) {
            if (listener != null) {
                listener.onPayWithWalletClicked();
            }
        } else {
            // The whole row acts as the toggle, so the checkbox is flipped here by hand and the
            // new value is passed on. For example, an unchecked box becomes checked and the
            // listener gets true.
            boolean isChecked = walletCheckBox.isChecked();
            walletCheckBox.setChecked(!isChecked);
            if (listener != null) {
                listener.onWalletCheckedChanged(!isChecked);
            }
        }
    }

    /**
     * A null walletBalance, or a walletBalanceUsed of 0 or less, counts as no wallet, and the
     * payable amount is then just the total. The coupon row is set first because the no-wallet
     * branch reads its visibility to pick the divider state.
     */
    final void bindCouponAndAmounts(CouponDetail couponDetail, float totalAmount,
                                    Float walletBalance, float walletBalanceUsed) {
        if (couponDetail != null) {
            couponRow.setVisibility(VISIBLE);
            final ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                    .model(couponDetail.getIconUrl())
                    .build();
            ImageLoader.load(couponIcon, options);
            couponText.setText(couponDetail.getSuccessMessage());
        } else {
            couponRow.setVisibility(GONE);
        }
        if (walletBalanceUsed > 0 && walletBalance != null) {
            UIUtils.setAmount(totalAmountText, totalAmount, AppResources.StringRes.amount_positive_int, AppResources.StringRes.amount_positive_float);
            walletCheckBox.setChecked(true);
            UIUtils.setAmount(walletBalanceUsedText, walletBalanceUsed, AppResources.StringRes.welraro_amount_negative_int, AppResources.StringRes.welraro_amount_negative_float);
            UIUtils.setAmount(walletBalanceText, walletBalance, AppResources.StringRes.welraro_current_balance_int, AppResources.StringRes.welraro_current_balance_float);
            // Payable is total minus wallet used; for example, a total of 500 with 200 from the
            // wallet shows 300 still to pay.
            UIUtils.setAmount(payableAmountText, totalAmount - walletBalanceUsed, AppResources.StringRes.amount_positive_int, AppResources.StringRes.amount_positive_float);
            totalAmountLabel.setVisibility(VISIBLE);
            totalAmountText.setVisibility(VISIBLE);
            walletContainer.setVisibility(VISIBLE);
            walletDivider.setVisibility(VISIBLE);

            // This is an exact float comparison, so the pay-from-wallet button appears only when
            // the wallet covers the whole total, such as 500 used against 500.
            if (totalAmount - walletBalanceUsed == 0) {
                UIUtils.setAmount(payUsingWalletButton, walletBalanceUsed, AppResources.StringRes.welraro_pay_from_welraro_wallet_int, AppResources.StringRes.welraro_pay_from_welraro_wallet_float);
                payUsingWalletButton.setVisibility(VISIBLE);
                safePaymentFooter.setVisibility(VISIBLE);
                // Posted rather than run now, so the resize happens on a later pass of the message
                // queue, after the current layout work.
                post(resizeRunnable);
            }
        } else {
            UIUtils.setAmount(payableAmountText, totalAmount, AppResources.StringRes.amount_positive_int, AppResources.StringRes.amount_positive_float);
            if (couponRow.getVisibility() == VISIBLE) {
                // INVISIBLE keeps the divider's space, so the coupon row stays apart from the
                // payable row; the wallet views above are not touched in this branch.
                walletDivider.setVisibility(View.INVISIBLE);
            }
        }
        payableAmountText.setVisibility(VISIBLE);
        payableAmountLabel.setVisibility(VISIBLE);
    }

    void setListener(WalletActionListener listener) {
        this.listener = listener;
    }

    interface WalletActionListener {
        void onWalletCheckedChanged(boolean isChecked);

        void onPayWithWalletClicked();
    }

    /**
     * Refreshes the amounts after the wallet choice changes, without touching the total or the
     * checkbox. A used amount of exactly 0 hides the used line rather than showing a zero
     * deduction.
     */
    void updateWalletBalance(float walletBalanceUsed, float payableAmount) {
        if (walletBalanceUsed == 0) {
            walletBalanceUsedText.setVisibility(View.GONE);
        } else {
            UIUtils.setAmount(walletBalanceUsedText, walletBalanceUsed, AppResources.StringRes.welraro_amount_negative_int, AppResources.StringRes.welraro_amount_negative_float);
            walletBalanceUsedText.setVisibility(View.VISIBLE);
        }
        UIUtils.setAmount(payableAmountText, payableAmount, AppResources.StringRes.amount_positive_int, AppResources.StringRes.amount_positive_float);
        // Unlike the posted resize in bindCouponAndAmounts, the view is stretched at once here.
        // The grandparent must be a ScrollView, or the cast throws.
        if (payableAmount == 0) {
            UIUtils.setAmount(payUsingWalletButton, walletBalanceUsed, AppResources.StringRes.welraro_pay_from_welraro_wallet_int, AppResources.StringRes.welraro_pay_from_welraro_wallet_float);
            payUsingWalletButton.setVisibility(View.VISIBLE);
            safePaymentFooter.setVisibility(VISIBLE);
            ViewGroup.LayoutParams params = getLayoutParams();
            ScrollView parentScroller = (ScrollView) getParent().getParent();
            params.height = parentScroller.getHeight();
            setLayoutParams(params);
            invalidate();
        } else if (payUsingWalletButton.getVisibility() == View.VISIBLE) {
            payUsingWalletButton.setVisibility(View.GONE);
            safePaymentFooter.setVisibility(GONE);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            invalidate();
        }
    }

    /**
     * Removes the total and wallet rows and shows the full payable amount. The divider stays as an
     * INVISIBLE spacer under a visible coupon row and is removed otherwise.
     */
    void hideWalletDetails(float payableAmount) {
        totalAmountLabel.setVisibility(View.GONE);
        totalAmountText.setVisibility(View.GONE);
        walletContainer.setVisibility(View.GONE);
        if (couponRow.getVisibility() == VISIBLE) {
            walletDivider.setVisibility(View.INVISIBLE);
        } else {
            walletDivider.setVisibility(View.GONE);
        }
        UIUtils.setAmount(payableAmountText, payableAmount, AppResources.StringRes.amount_positive_int, AppResources.StringRes.amount_positive_float);
        if (payUsingWalletButton.getVisibility() == View.VISIBLE) {
            payUsingWalletButton.setVisibility(View.GONE);
        }
    }

    // Stretches this view to the height of the enclosing scroll view.
    private Runnable resizeRunnable = new Runnable() {
        @Override
        public void run() {
            // Same stretch as in updateWalletBalance: the grandparent must be a ScrollView, and
            // its current height becomes this view's fixed height.
            ViewGroup.LayoutParams params = PaymentOptionsPayableView.this.getLayoutParams();
            ScrollView parentScroller = (ScrollView) PaymentOptionsPayableView.this.getParent().getParent();
            params.height = parentScroller.getHeight();
            PaymentOptionsPayableView.this.setLayoutParams(params);
            PaymentOptionsPayableView.this.invalidate();
        }
    };
}
