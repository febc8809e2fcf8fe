/*
 * Hosts a payment or wallet page in a WebView and reports the outcome to the caller. start only
 * opens a URL, while startForResult also passes form data and three result URLs. With form data
 * the page is opened by POST. Each finished page load is then compared with the result URLs, and a
 * match ends the activity with a result code, a failure code and a payment source id. Links that
 * isThirdPartyUrl accepts leave for another app, unless setTitleFromUrl has marked the opening URL
 * as a wallet flow.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.common.BaseWebViewActivity;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.Validate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

public class PaymentWebViewActivity extends BaseWebViewActivity {

    ProgressBar progressBar;
    /**
     * Set when setTitleFromUrl sees "freecharge" or "mobikwik" in the URL; while it is true, every
     * link stays inside this WebView.
     */
    boolean redirectedToWallet;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PaymentWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, String url, String requestFailUrl, String debitAddSuccessFailUrl, String debitSuccessUrl, JsonObject data, int requestCode) {
        Intent intent = new Intent(context, PaymentWebViewActivity.class);
        intent.putExtra("url", url);
        // data must be non-null, since its toString is called; it travels as a JSON string and is
        // parsed again in onCreate.
        intent.putExtra("key_json_data", data.toString());
        intent.putExtra("key_request_fail_url", requestFailUrl);
        intent.putExtra("key_debit_add_success_fail_url", debitAddSuccessFailUrl);
        intent.putExtra("key_debit_success_url", debitSuccessUrl);
        context.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature has to come before any content is added, so it runs ahead of
        // super.onCreate and setContentView.
        if (!AndroidUtils.isLollipopOrHigher()) {
            getWindow().requestFeature(Window.FEATURE_PROGRESS);
        }

        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.welraro_activity_webview);

        Toolbar toolbar = (Toolbar) findViewById(AppResources.Id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String javascript = getIntent().getStringExtra("key_js");
        String url = getIntent().getStringExtra("url");

        final WebView webView = (WebView) findViewById(AppResources.Id.webview);

        progressBar = (ProgressBar) findViewById(AppResources.Id.progress);

        // With a script extra the page starts hidden and the progress bar is left as the layout
        // sets it; otherwise the bar shows from the start.
        if (Validate.notNullNonEmpty(javascript)) {
            webView.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Swallows the page's console output.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load the URL itself; returning true after
                // starting the intent keeps the current page.
                if (!redirectedToWallet) {

                    if (isThirdPartyUrl(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                progressBar.setVisibility(View.VISIBLE);
                // Every new load hides the page behind the progress bar; onPageFinished shows it
                // again only when the URL matches no result URL.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                String debitSuccessUrl = getIntent().getStringExtra("key_debit_success_url");
                String requestFailUrl = getIntent().getStringExtra("key_request_fail_url");
                String debitSuccessAddFailUrl = getIntent().getStringExtra("key_debit_add_success_fail_url");

                // Matching ignores case but is otherwise exact, and the three URLs are checked in
                // this order. For example, if the loaded request-fail URL contains "mobikwik", the
                // result is RESULT_CANCELED with failure code 10001 and source id 7.
                if (!TextUtils.isEmpty(debitSuccessUrl) && debitSuccessUrl.equalsIgnoreCase(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("payment_source_id", sourceIdForUrl(url));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!TextUtils.isEmpty(requestFailUrl) && requestFailUrl.equalsIgnoreCase(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("intent_data_payment_failed", 10001);
                    intent.putExtra("payment_source_id", sourceIdForUrl(url));
                    setResult(RESULT_CANCELED, intent);
                    finish();
                } else if (!TextUtils.isEmpty(debitSuccessAddFailUrl) && debitSuccessAddFailUrl.equalsIgnoreCase(url)) {
                    Intent intent = new Intent();
                    // 10002 marks the debit-success-but-add-failed URL, keeping it apart from
                    // 10001 for a failed request; both end with RESULT_CANCELED.
                    intent.putExtra("intent_data_payment_failed", 10002);
                    intent.putExtra("payment_source_id", sourceIdForUrl(url));
                    setResult(RESULT_CANCELED, intent);
                    finish();
                } else {
                    progressBar.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                }
            }

        });

        // The JSON must be a flat string-to-string object, or Gson throws. Each pair becomes a
        // query parameter and is also sent as a URL-encoded POST body. For example, {"a":"1"}
        // posts to url?a=1 with the body "a=1".
        if (getIntent().getStringExtra("key_json_data") != null) {
            String jsonString = getIntent().getStringExtra("key_json_data");
            Gson gson = new Gson();
            Map<String, String> map = gson.fromJson(jsonString, new TypeToken<Map<String, String>>() {}.getType());
            Iterator<String> iterator = map.keySet().iterator();

            StringBuilder data = new StringBuilder();

            Uri.Builder builder = Uri.parse(url).buildUpon();

            while (iterator.hasNext()) {
                String key = iterator.next();
                if (data.length() > 0) {
                    data.append("&");
                }
                data.append(Uri.encode(key)).append("=").append(Uri.encode(map.get(key)));
                builder.appendQueryParameter(key, map.get(key));
            }

            try {
                // Every Java platform must support UTF-8, so this catch is not expected to run.
                webView.postUrl(builder.build().toString(), data.toString().getBytes("utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            webView.loadUrl(url);
        }
        // url must be non-null here as well. The call runs on the main thread before any
        // WebViewClient callback can, so redirectedToWallet is already set when the first link is
        // checked.
        setTitleFromUrl(url);
    }

    @Override
    protected void setTitleFromUrl(String url) {
        // These are substring tests on the whole URL, so a query value containing "freecharge"
        // also matches; other URLs fall back to the superclass.
        if (url.contains("freecharge")) {
            setTitle(getString(AppResources.StringRes.welraro_recharge_freecharge));
            redirectedToWallet = true;
        } else if (url.contains("mobikwik")) {
            setTitle(getString(AppResources.StringRes.welraro_recharge_mobikwik));
            redirectedToWallet = true;
        } else {
            super.setTitleFromUrl(url);
        }
    }

    /**
     * Returns 6 and 7, the same ids PaymentSource.idForName gives those names, and -1 for any
     * other URL; if both names appear, "freecharge" wins.
     */
    int sourceIdForUrl(String url) {
        if (url.contains("freecharge")) {
            return 6;
        } else if (url.contains("mobikwik")) {
            return 7;
        } else {
            return -1;
        }
    }

    /**
     * Choosing Yes finishes with RESULT_CANCELED and no data intent, so the caller gets no failure
     * code or source id, unlike the cancels sent from onPageFinished.
     */
    private void showCancelDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Cancel Transaction");
        builder.setMessage("Do you want to cancel the transaction");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null && !isFinishing()) {
                    dialog.dismiss();
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null && !isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Only flows started with form data ask before leaving; plain page loads go back at once.
        if (getIntent().getStringExtra("key_json_data") != null) {
            showCancelDialog();
        } else {
            super.onBackPressed();
        }
    }
}
