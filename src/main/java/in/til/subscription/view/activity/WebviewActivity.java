/*
 * Shows a payment web page inside a WebView and turns its payment outcome into app events.
 * onCreate reads the page address from the launching intent's extras and closes at once if it is
 * missing or empty. Otherwise it loads the page with JavaScript on and an ETPayJsBridge exposed to
 * it. onPaymentResult maps a response code to a status: success posts a gateway event and asks for
 * a refreshed OAuth token, while pending or failure is reported and the screen closed. The
 * toolbar's up button posts a back-pressed event and closes the screen.
 */
package in.til.subscription.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.et.reader.activities.R;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.databinding.WebViewBinding;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.repo.SubscriptionTokenCallback;
import in.til.subscription.view.web.ETPayJsBridge;

import java.util.HashMap;

import unnamed.ActivityBase;
import unnamed.LazyFactory3;
import unnamed.StringFormatter;
import unnamed.SynchronizedLazy;
import unnamed.ViewBindingFactory;
import unnamed.WebViewClientAdapter;

public final class WebviewActivity extends ActivityBase {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set in onCreate from the ETPAY_WEB_PAGE_URL extra; null when the intent or the extra is
     * absent.
     */
    public String pageUrl;

    /**
     * The view binding is built on first use and then reused for every access.
     */
    public final SynchronizedLazy binding = LazyFactory3.lazy(new ViewBindingFactory(this, 3));

    // Maps the ETPay response code to a payment status; on success refreshes the OAuth token,
    // otherwise reports the status and closes the screen.
    public final void onPaymentResult(String responseCode, String subscriptionStatusCode) {
        String paymentStatus;
        // responseCode must not be null, because length() is called on it. An empty code counts as
        // failure, and matching ignores case, so s101 maps to SUCCESS.
        if (responseCode.length() != 0) {
            if ("S100".equalsIgnoreCase(responseCode) || "S101".equalsIgnoreCase(responseCode)) {
                paymentStatus = "SUCCESS";
            } else if ("P100".equalsIgnoreCase(responseCode)) {
                paymentStatus = "PENDING";
            } else {
                paymentStatus = "FAIL";
            }
        } else {
            paymentStatus = "FAIL";
        }
        if ("SUCCESS".equalsIgnoreCase(paymentStatus)) {
            HashMap gatewayParams = StringFormatter.hashMapOf("payment_gateway", "ETPAY");
            SubscriptionUtils2.postEvent(EventName.PAY_GATEWAY_SUCCESS, gatewayParams);
            SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
            // Stays null when no SubscriptionConfig exists, and null is then passed to
            // fetchOauthData.
            Context context = null;
            if (config != null) {
                context = config.getContext();
            }
            // The callback carries both codes. Returning here means this method does not finish
            // the activity on success.
            SubscriptionSdk.fetchOauthData(context, "refresh_token", new SubscriptionTokenCallback(2, this, subscriptionStatusCode, responseCode));
            return;
        }
        String finalStatus;
        // The same mapping runs again, but SUCCESS has already returned, so finalStatus can only
        // be PENDING or FAIL here; P100, for example, gives PENDING.
        if (responseCode.length() != 0) {
            if ("S100".equalsIgnoreCase(responseCode) || "S101".equalsIgnoreCase(responseCode)) {
                finalStatus = "SUCCESS";
            } else if ("P100".equalsIgnoreCase(responseCode)) {
                finalStatus = "PENDING";
            } else {
                finalStatus = "FAIL";
            }
        } else {
            finalStatus = "FAIL";
        }
        SubscriptionUtils2.reportPaymentStatus(finalStatus, SubscriptionUtils2.buildPaymentParams(null, finalStatus, null, null, null, null, 56));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((WebViewBinding) this.binding.getValue()).rootLayout);
        getWindow().setStatusBarColor(getColor(R.color.status_bar_color));
        setSupportActionBar(((WebViewBinding) this.binding.getValue()).toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The back icon is tinted with SRC_ATOP before it becomes the up indicator, so its shape
        // takes the chosen colour.
        Drawable upArrow = getDrawable(R.drawable.ic_back);
        upArrow.setColorFilter(getColor(R.color.color_000000_e4e4e4), PorterDuff.Mode.SRC_ATOP);
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(upArrow);
        }
        Intent intent = getIntent();
        String str = null;
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            str = extras.getString("ETPAY_WEB_PAGE_URL");
        }
        this.pageUrl = str;
        Intent intent2 = getIntent();
        if (intent2 != null) {
            Bundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                extras2.getString("ETPAY_SUBS_TRANSACTION_CODE");
            }
        }
        if (this.pageUrl != null && this.pageUrl.length() != 0) {
            WebView webView = ((WebViewBinding) this.binding.getValue()).webView;
            WebSettings settings = webView.getSettings();
            // JavaScript must be on for the page to call the bridge registered below.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClientAdapter(((WebViewBinding) this.binding.getValue()).progressBar));
            // The page's scripts reach the bridge under the name Android.
            webView.addJavascriptInterface(new ETPayJsBridge(this), "Android");
            webView.loadUrl(this.pageUrl);
        } else {
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar's up arrow: the event is posted before finish, and returning true
        // stops further handling of the item.
        if (item.getItemId() == android.R.id.home) {
            SubscriptionUtils2.postEvent(EventName.BACK_PRESSED, "ETPAY :: Back Pressed from ETPay Webview");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
