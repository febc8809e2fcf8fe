/*
 * Runs a card payment screen. start packs business, coupon, smart action and chat id into extras
 * and launches it for a result; onCreate builds a SingleCardPaymentPresenter from these extras and
 * the stored user id and name. That presenter drives the screen through the PaymentView callbacks.
 * The pay button checks the network, gets params from CardDetailsView and calls proceedToPay; the
 * presenter answers with startPayment, which launches PayUPaymentActivity with request code 100.
 * onActivityResult then reports success to the presenter or logs the failure and shows an error.
 * proceedText is assigned only in showLoggedUser, so that callback must run before any pay click
 * or progress toggle.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.PrefUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Model.PostData;

/**
 * Activity for handling single card payment flow
 */
public class SingleCardPayActivity extends BasePaymentActivity<PaymentPresenter> implements PaymentPresenter.PaymentView {

    /**
     * Its text is passed to proceedToPay on each pay click.
     */
    TextView proceedText;
    CardDetailsView cardDetailsView;
    private ProgressBar progressBar;
    private RelativeLayout payContainer;
    private ProgressBar transactionProgress;

    /**
     * The extra keys must match those read in onCreate. CouponDetail and PaymentSmartAction are
     * stored as Parcelables, and rc is the request code the caller sees in its result.
     */
    static void start(Activity activity, String businessName, int businessId, int rc, CouponDetail selectedCoupon, PaymentSmartAction paymentSmartAction, String chatId) {
        Intent intent = new Intent(activity, SingleCardPayActivity.class);
        intent.putExtra("intent_extra_business_name", businessName);
        intent.putExtra("intent_extra_key_business_id", businessId);
        intent.putExtra("intent_extra_selected_coupon", selectedCoupon);
        intent.putExtra("intent_extra_payment_smart_action", paymentSmartAction);
        intent.putExtra("intent_extra_chat_id", chatId);
        activity.startActivityForResult(intent, rc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welraro_activity_single_card_pay);

        cardDetailsView = (CardDetailsView) findViewById(R.id.card_details_view);

        // getExtras is non-null when the activity is launched through start, which always adds
        // extras.
        extras = getIntent().getExtras();
        CouponDetail couponDetail = extras.getParcelable("intent_extra_selected_coupon");
        PaymentSmartAction paymentSmartAction = extras.getParcelable("intent_extra_payment_smart_action");
        String chatId = extras.getString("intent_extra_chat_id");
        String userId = PrefUtils.getUserId(this);
        String userName = PrefUtils.getUsername(this);
        String businessName = extras.getString("intent_extra_business_name");
        presenter = new SingleCardPaymentPresenter(this, chatId, paymentSmartAction, couponDetail, userName, userId, businessName);

        progressBar = (ProgressBar) findViewById(R.id.third_party_pay_progressbar);
        payContainer = (RelativeLayout) findViewById(R.id.third_party_pay_container);

        LinearLayout payButton = (LinearLayout) findViewById(R.id.third_party_pay_proceed_container);
        transactionProgress = (ProgressBar) payButton.findViewById(R.id.transaction_progress);
        // SRC_ATOP tints the spinner white whatever its original colours.
        transactionProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isNetworkAvailable(SingleCardPayActivity.this)) {
                    PaymentParams paymentParams = cardDetailsView.getPaymentParams();
                    // A null from getPaymentParams means no payment is started for this click.
                    if (paymentParams != null) {
                        presenter.proceedToPay(proceedText.getText().toString(), paymentParams);
                    }
                } else {
                    Toast.makeText(SingleCardPayActivity.this, R.string.no_network_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back, but the method still falls through to the superclass result.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // showProgress hides the proceed text and pay container and shows both spinners;
        // hideProgress reverses every change.
        transactionProgress.setVisibility(View.VISIBLE);
        proceedText.setVisibility(View.GONE);

        payContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        transactionProgress.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);
        payContainer.setVisibility(View.VISIBLE);
        proceedText.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPayment(PaymentParams paymentParams, PayuHashes payuHashes, String transactionId) {
        PayuConfig payuConfig = new PayuConfig();
        // The config value depends only on whether the run environment equals 1.
        if (WelraroLib.getRunEnvironment() == 1) {
            payuConfig.a(0);
        } else {
            payuConfig.a(2);
        }

        try {
            // The string from y() is taken before o("") is applied, and both the params and that
            // string are then passed to b_2 to build the post data.
            String postParams = paymentParams.y();
            paymentParams.o("");

            PostData postData = new com.payu.india.d.b_2(paymentParams, postParams).c();

            // Only post data with b() equal to 0 continues; its a() value goes into the config
            // handed to the payment activity.
            if (postData != null && postData.b() == 0) {
                payuConfig.a(postData.a());

                Intent intent = new Intent(this, PayUPaymentActivity.class);
                intent.putExtra("intent_extra_transaction_id", transactionId);
                intent.putExtra("payuConfig", payuConfig);
                // The request code 100 must match the check in onActivityResult.
                startActivityForResult(intent, 100);
            } else {
                // A null result gives the generic error without logging; otherwise a() is logged
                // as the exception message.
                if (postData != null) {
                    AnalyticUtils.logException(new WelraroException(postData.a()));
                }
                showPaymentError(transactionId, getString(R.string.welraro_cannot_proceed));
            }
        } catch (Exception ex) {
            AnalyticUtils.logException(ex);
            showPaymentError(transactionId, ex.getMessage());
        }
    }

    @Override
    public void showCouponDescription(String description) {
        TextView couponDescription = (TextView) findViewById(R.id.third_party_pay_coupon_desc);
        couponDescription.setText(description);
    }

    @Override
    public void showLoggedUser(String userId, String userName) {
        proceedText = (TextView) findViewById(R.id.third_party_pay_proceed);
        // Formats the proceed label with the user name and then the user id.
        proceedText.setText(getString(R.string.welraro_wallet_logged_user, userName, userId));
    }

    @Override
    public void loadCouponLogo(String imageUrl) {
        ImageView couponLogo = (ImageView) findViewById(R.id.third_party_pay_coupon_logo);
        ImageLoader.loadImage(couponLogo, new ImageLoadingOptions.Builder().model(imageUrl).build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with a null Intent, and result codes other than OK and CANCELED, are ignored.
        if (requestCode == 100 && data != null) {
            String transactionId = data.getStringExtra("intent_extra_transaction_id");
            if (resultCode == Activity.RESULT_OK) { // success
                presenter.onPaymentSuccess(transactionId);
            } else if (resultCode == Activity.RESULT_CANCELED) { // failure
                // Builds a diagnostic text from the two response extras, whose keys come from
                // string resources, before logging it.
                String responseDetails = "PayUResponse: \n" + data.getStringExtra(getString(R.string.cb_payu_response)) + "\nMerchantResponse: \n" + data.getStringExtra(getString(R.string.cb_result));
                AnalyticUtils.logException(new WelraroException("SingleCardPayActivity::askPayUToPay\n" + responseDetails));
                showPaymentError(transactionId, getString(R.string.welraro_payment_failed));
            }
        }
    }
}
