/*
 * Runs the screen that pays for a selected third-party wallet coupon and returns the outcome to
 * the activity that started it through start(). onCreate reads the coupon, smart action and chat
 * id from the launch intent or from saved state. It also reads any cached wallet balance and
 * builds a ThirdPartyWalletPresenter, passing it the API status. showCouponDetails binds the view
 * fields that the other overridden view methods use, so it has to run before them. From onResume
 * to onStop, non-Amazon wallets listen for the local "third_party_wallet_balance" broadcast, and
 * any failure code from request 998 opens a failed-payment dialog. A successful payment finishes
 * with RESULT_OK.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.data.api.model.WalletDetails;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.PrefUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdano.android.sdk.base.model.TransactionRequest;

import java.text.DecimalFormat;

public class ThirdPartyWalletActivity extends BasePaymentActivity<WalletContract> implements WalletErrorDialog.WalletErrorDialogListener, WalletContract.WalletContractListener {

    /**
     * Re-reads PaymentHelper's cached wallet response for the broadcast's payment source id and
     * passes success, the login flag and the balance to the presenter.
     */
    private final BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no cached response this stays true, so the presenter is told that login is
            // required.
            boolean isLoginRequired = true;
            boolean isSuccess;
            float balance;

            // A broadcast without the id extra looks up -1.
            int id = intent.getIntExtra("payment_source_id", -1);
            ThirdPartyWalletDetailResponse thirdPartyWalletDetailResponse = PaymentHelper.getThirdPartyWalletResponseForPaymentSource(id);
            if (thirdPartyWalletDetailResponse != null) {
                isSuccess = true;
                isLoginRequired = thirdPartyWalletDetailResponse.isLoginRequired();
                WalletDetails walletDetails = thirdPartyWalletDetailResponse.getWalletDetails();
                if (walletDetails != null && walletDetails.getBalance() != null) {
                    balance = thirdPartyWalletDetailResponse.getWalletDetails().getBalance();
                } else {
                    balance = 0;
                }
            } else {
                isSuccess = false;
                balance = 0;
            }
            // For example, a cached response with login_required false and a balance of 150 gives
            // onWalletResult(true, false, 150). No cached response gives onWalletResult(false,
            // true, 0).
            presenter.onWalletResult(isSuccess, isLoginRequired, balance);
        }
    };

    TextView proceedButton;
    CouponDetail coupon;

    private ProgressBar progressBar;
    private RelativeLayout container;
    private LinearLayout proceedContainer;
    private TextView walletAmount;
    private TextView couponTitle;
    private TextView subtitle;

    /**
     * -1 means there is no pending failure. onActivityResult sets it, onResume shows a dialog for
     * it, and onStop clears it again.
     */
    private int failureCode = -1;
    /**
     * Set once in onCreate from the coupon type. When true, the balance receiver and the
     * failure-code handling in onResume and onStop are skipped.
     */
    private boolean isAmazonPay;

    /**
     * Launches the screen for a result under requestCode. No initiated transaction id is put in
     * the intent, so onCreate falls back to "" for it.
     */
    static void start(Activity activity, int apiStatus, String businessName,
                      int businessId, int requestCode, CouponDetail couponDetail,
                      PaymentSmartAction paymentSmartAction, String chatId) {

        Intent intent = new Intent(activity, ThirdPartyWalletActivity.class);
        intent.putExtra("intent_extra_business_name", businessName);
        intent.putExtra("intent_extra_key_business_id", businessId);
        intent.putExtra("args_api_status", apiStatus);
        intent.putExtra("intent_extra_selected_coupon", couponDetail);
        intent.putExtra("intent_extra_payment_smart_action", paymentSmartAction);
        intent.putExtra("intent_extra_chat_id", chatId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the base activity asks to stop early, no extras, layout or presenter are set up.
        if (shouldReturnFromOnCreate()) {
            return;
        }

        // A fresh launch reads the intent extras, and a recreated activity reads its saved state.
        // Either source must contain the smart action and coupon keys, or the activity finishes at
        // once.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
            if (extras == null) {
                finish();
                return;
            }
            if (!hasRequiredExtras(extras)) {
                finish();
                return;
            }
        } else {
            if (!hasRequiredExtras(savedInstanceState)) {
                finish();
                return;
            }
            extras = savedInstanceState;
        }
        AndroidUtils.printBundleValues(getClass().getName() + ":onCreate", extras);
        setContentView(R.layout.welraro_activity_third_party_wallet);

        // A missing status reads as 0, which skips the cached-balance lookup below.
        int apiStatus = extras.getInt("args_api_status", 0);
        coupon = extras.getParcelable("intent_extra_selected_coupon");
        // Only the presence of the coupon key was checked, and the coupon is used right away.
        isAmazonPay = "amazon_pay".equals(coupon.getType());
        PaymentSmartAction action = extras.getParcelable("intent_extra_payment_smart_action");
        String chatId = extras.getString("intent_extra_chat_id");
        initiatedTransactionId = extras.getString("intent_extra_initiated_transaction_id", "");

        // The balance is taken from the cache only when the API status is 1 and the wallet is not
        // Amazon Pay. In every other case the presenter starts with 0.
        float balance = 0;
        if ((apiStatus == 1) && !isAmazonPay) {
            int id = PaymentSource.idForName(coupon.getType());
            ThirdPartyWalletDetailResponse thirdPartyWalletDetailResponse = PaymentHelper.getThirdPartyWalletResponseForPaymentSource(id);
            if (thirdPartyWalletDetailResponse != null) {
                WalletDetails walletDetails = thirdPartyWalletDetailResponse.getWalletDetails();
                if (walletDetails != null && walletDetails.getBalance() != null) {
                    balance = thirdPartyWalletDetailResponse.getWalletDetails().getBalance();
                }
            }
        }

        String businessName = extras.getString("intent_extra_business_name");
        // The presenter is built before onApiStatus is called, and its constructor receives the
        // starting balance and the stored user id and username.
        presenter = new ThirdPartyWalletPresenter(this, coupon, action, chatId, balance, PrefUtils.getUserId(this),
                PrefUtils.getUsername(this), businessName);
        presenter.onApiStatus(apiStatus);

        ImageLoader.load((ImageView) findViewById(R.id.secure_payment),
                new ImageLoadingOptions.Builder()
                        .model(ImageLoader.resourceUri("secure_payment"))
                        .build());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sets the action bar title from the formatted coupon type. It is skipped when there is no
        // coupon or no action bar.
        CouponDetail couponDetail = extras.getParcelable("intent_extra_selected_coupon");
        ActionBar actionBar = getSupportActionBar();
        if (couponDetail != null && actionBar != null) {
            String couponTitle = CouponTitleFormatter.format(couponDetail.getType());
            actionBar.setTitle(getString(R.string.welraro_third_party_pay_title, couponTitle));
        }
    }

    /**
     * Checks only that the keys exist. It does not check that their values are non-null.
     */
    private boolean hasRequiredExtras(Bundle arguments) {
        return arguments != null
                && arguments.containsKey("intent_extra_payment_smart_action")
                && arguments.containsKey("intent_extra_selected_coupon");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the business id into the saved state before the base class adds its own state.
        outState.putInt("intent_extra_key_business_id", extras.getInt("intent_extra_key_business_id"));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 998 are handled, and a null data intent is ignored even
        // when the result is RESULT_OK.
        if (requestCode == 998) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Transaction Successful", Toast.LENGTH_SHORT).show();
                    completePayment();
                } else {
                    // The code is not acted on here. The following onResume reads failureCode,
                    // refetches the balance and shows the failure dialog.
                    int code = data.getIntExtra("intent_data_payment_failed", -1);
                    failureCode = code;
                }
            }
        }
    }

    @Override
    public void showCouponDetails(String description, String logoUrl, float paymentAmount) {
        ImageLoader.load((ImageView) findViewById(R.id.third_party_pay_coupon_logo),
                new ImageLoadingOptions.Builder()
                        .model(logoUrl)
                        .build());
        ((TextView) findViewById(R.id.third_party_pay_coupon_desc)).setText(description);
        ((TextView) findViewById(R.id.third_party_pay_amount)).setText(new StringBuilder(getString(R.string.rs)).append(formatAmount(paymentAmount)));
        proceedButton = (TextView) findViewById(R.id.third_party_pay_proceed);
        walletAmount = (TextView) findViewById(R.id.third_party_pay_wallet_amount);
        couponTitle = (TextView) findViewById(R.id.third_party_pay_coupon_title);
        subtitle = (TextView) findViewById(R.id.third_party_pay_subtitle);
        progressBar = (ProgressBar) findViewById(R.id.third_party_pay_progressbar);
        container = (RelativeLayout) findViewById(R.id.third_party_pay_container);
        proceedContainer = (LinearLayout) findViewById(R.id.third_party_pay_proceed_container);
        // When the network is down, the click only shows a toast and the presenter is not told.
        proceedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isNetworkAvailable(ThirdPartyWalletActivity.this)) {
                    // For PhonePe, the wallet request is prepared before the presenter handles the
                    // click. The presenter receives the current button label.
                    if ("phonepe".equals(coupon.getType())) {
                        prepareWalletRequest();
                    }
                    presenter.onProceedClicked(proceedButton.getText().toString());
                } else {
                    Toast.makeText(ThirdPartyWalletActivity.this, R.string.no_network_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * When WelraroUtils.isValueInt reports true, the fraction is dropped with an int cast.
     * Otherwise the "0.00" pattern keeps two decimals, so 99.5 becomes "99.50".
     */
    private String formatAmount(float amount) {
        String formattedAmount;
        if (WelraroUtils.isValueInt(amount)) {
            formattedAmount = String.valueOf((int) amount);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setMaximumFractionDigits(2);
            formattedAmount = decimalFormat.format(amount);
        }
        return formattedAmount;
    }

    @Override
    public void showLoggedInWallet(String name, float totalPayable, int balance) {
        walletAmount.setVisibility(View.VISIBLE);
        couponTitle.setVisibility(View.VISIBLE);
        //show payment amount in payment view
        String title = CouponTitleFormatter.format(name);
        couponTitle.setText(title);
        proceedButton.setText(getString(R.string.welraro_wallet_logged_user, formatAmount(totalPayable), title));
        StringBuilder walletAmountText = new StringBuilder();
        walletAmountText.append("Current Balance: ").append(getString(R.string.rs)).append(balance);
        walletAmount.setText(walletAmountText);

    }

    @Override
    public void showLoggedOutWallet(float totalPayable) {
        walletAmount.setVisibility(View.GONE);
        couponTitle.setVisibility(View.GONE);
        //show payment amount
        proceedButton.setText(getString(R.string.welraro_wallet_not_logged_user, formatAmount(totalPayable)));
    }

    @Override
    public void showLoggedInNoBalance(String name, float totalPayable) {
        String title = CouponTitleFormatter.format(name);
        //show payment amount in payment view
        walletAmount.setVisibility(View.GONE);
        couponTitle.setVisibility(View.GONE);
        proceedButton.setText(getString(R.string.welraro_wallet_logged_user, formatAmount(totalPayable), title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isAmazonPay) {
            // Unregistering first leaves a single registration if onResume runs more than once
            // without an onStop between the calls.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(balanceReceiver, new IntentFilter("third_party_wallet_balance"));
            // onActivityResult runs before onResume, so a failure code returned by request 998 is
            // seen here. The wallet response is refetched for the coupon's payment source, the
            // spinner is shown, and the failure dialog opens.
            if (failureCode != -1) {
                CouponDetail couponDetail = extras.getParcelable("intent_extra_selected_coupon");
                PaymentHelper.fetchWalletResponseAndSendWalletBroadcast(getApplicationContext(), PaymentSource.idForName(couponDetail.getType()));
                setLoading(true);
                showPaymentFailedDialog();
            }
        }
        // The inherited success flag is cleared before completing, so a later resume does not
        // finish the activity a second time.
        if (isPaymentSuccessful) {
            isPaymentSuccessful = false;
            Toast.makeText(this, R.string.welraro_payment_successful, Toast.LENGTH_SHORT).show();
            completePayment();
        }
    }

    @Override
    public void onBackPressed() {
        // While isBackAllowed is false, back presses only show a "please wait" toast.
        if (!isBackAllowed) {
            Toast.makeText(this, R.string.welraro_please_wait, Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    private void showPaymentFailedDialog() {
        // Builds the failure dialog text from failureCode and the coupon title.
        final PaymentSmartAction paymentSmartAction = extras.getParcelable("intent_extra_payment_smart_action");
        CouponDetail couponDetail = extras.getParcelable("intent_extra_selected_coupon");
        String couponTitle = CouponTitleFormatter.format(couponDetail.getType());
        String subMessage;
        String message;
        // For code 10001 the dialog uses the transaction-failed strings.
        if (failureCode == 10001) {
            message = getString(R.string.welraro_transaction_failed_message, couponTitle);
            subMessage = getString(R.string.welraro_transaction_failed_submessage);
        } else if (failureCode == 10002) {
            message = getString(R.string.welraro_purchase_failed_message, String.valueOf((int) paymentSmartAction.getAmount()), couponTitle);
            subMessage = getString(R.string.welraro_purchase_failed_submessage);
        } else {
            // Any other code gives an empty message and an empty sub-message.
            message = subMessage = "";
        }
        String emoji = getString(R.string.welraro_payment_failed);
        final String sadEmoji = new String(Character.toChars(128533));
        final String tryAgain = getString(R.string.please_try_again);
        // The dialog is only shown while the activity is not finishing. The title string is used
        // as the fragment tag.
        if (!isFinishing()) {
            PaymentFailedDialog
                    .create(sadEmoji, emoji, message, subMessage, tryAgain)
                    .show(getSupportFragmentManager(), emoji);
        }
    }

    @Override
    public void showErrorDialog(String message, int paymentType, String actionType) {
        // The message itself is the fragment tag. The source label "Third_Party_Wallet_Payment" is
        // passed to the dialog.
        WalletErrorDialog.create(message, paymentType, actionType, "Third_Party_Wallet_Payment").show(getSupportFragmentManager(), message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            container.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishWithResult(CouponDetail coupon, PaymentSmartAction action, String chatId) {
        Intent data = new Intent();
        data.putExtra("intent_extra_coupon_code", coupon);
        data.putExtra("intent_extra_payment_smart_action", action);
        if (chatId != null) {
            data.putExtra("intent_extra_chat_id", chatId);
            PrefUtils.addChatIdToCompletedPayments(this, chatId);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void showGotItMessage(String message) {
        showMessage(message, R.string.got_it);
    }

    @Override
    public void setProceedLoading(boolean isLoading) {
        if (isLoading) {
            proceedButton.setVisibility(View.GONE);
            final ProgressBar transactionProgress = (ProgressBar) proceedContainer.findViewById(R.id.transaction_progress);
            transactionProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            transactionProgress.setVisibility(View.VISIBLE);
        } else {
            proceedContainer.findViewById(R.id.transaction_progress).setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWalletResult(boolean isSuccess, int id) {
        if (isSuccess) {
            PaymentHelper.fetchWalletResponseAndSendWalletBroadcast(getApplicationContext(), id);
            setLoading(true);
        }
    }

    @Override
    public void resetProceedLoading() {
        setProceedLoading(false);
    }

    @Override
    public void onTransactionError(String message) {
        super.onTransactionError(message);
        setProceedLoading(false);
    }

    @Override
    public void onTransactionRequestedWithId(TransactionRequest mTransactionRequest, String base64Body) {
        super.onTransactionRequestedWithId(mTransactionRequest, base64Body);
        setProceedLoading(false);
    }

    @Override
    public void onTransactionRequested(TransactionRequest mTransactionRequest) {
        super.onTransactionRequested(mTransactionRequest);
        setProceedLoading(false);
    }

    @Override
    public void showPhonePeProfile(String name, float totalPayable) {

        String title = CouponTitleFormatter.format(name);
        walletAmount.setVisibility(View.GONE);
        couponTitle.setVisibility(View.VISIBLE);
        couponTitle.setText(getString(R.string.welraro_phonepe_text));
        subtitle.setText(R.string.welraro_phonepe_profile_text);
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThirdPartyWalletActivity.this.prepareWalletRequest();
                ThirdPartyWalletActivity.this.setProceedLoading(true);
                ThirdPartyWalletActivity.this.presenter.onPhonePeProfileClicked();
            }
        });
        proceedButton.setText(getString(R.string.welraro_wallet_logged_user, formatAmount(totalPayable), title));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This goes through onBackPressed, so the isBackAllowed check also applies to the Up
            // button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isAmazonPay) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver);
            failureCode = -1;
        }
    }

    /**
     * Finishes with the coupon, the smart action and the chat id taken from the extras that were
     * read in onCreate.
     */
    private void completePayment() {
        finishWithResult((CouponDetail) extras.getParcelable("intent_extra_selected_coupon"),
                (PaymentSmartAction) extras.getParcelable("intent_extra_payment_smart_action"),
                extras.getString("intent_extra_chat_id"));
    }
}
