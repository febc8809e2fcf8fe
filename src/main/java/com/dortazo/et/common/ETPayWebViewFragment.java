/*
 * Shows a payment web page and turns its transaction results into navigation to result pages.
 * onCreate reads the URL, transaction code, analytics labels, recurring flag, plan and page type
 * from the arguments. onViewCreated then sets up the WebView, binds a WebAppInterface for this
 * fragment as a script bridge and loads the URL. The transaction callbacks pass the stored
 * argument values, with the status code, to SubscriptionManager.
 */
package com.dortazo.et.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.fragment.SubscriptionBaseFragment;
import com.dortazo.et.view.web.WebAppInterface;

public class ETPayWebViewFragment extends SubscriptionBaseFragment implements SubscriptionInterfaces.OnTransaction {
    /**
     * The empty-string defaults hold only when there are no arguments; if arguments exist but a
     * key is missing, getString replaces the default with null.
     */
    private String subscriptionUrl = "";
    private String transcode = "";
    private boolean isRecurringMode;
    private SubscriptionPlan subscriptionPlan;
    private String gaCategory = "";
    private String gaAction = "";
    private SubscriptionActivity.PayUWebViewType payUWebViewType;

    private void getExtraParams() {
        if (getArguments() != null) {
            subscriptionUrl = getArguments().getString("ETPAY_WEB_PAGE_URL");
            transcode = getArguments().getString("ETPAY_SUBS_TRANSACTION_CODE");
            gaCategory = getArguments().getString("GA_EVENT_CATEGORY");
            gaAction = getArguments().getString("GA_EVENT_ACTION");
            // getBoolean yields false when the key is absent, so recurring mode is off by default.
            isRecurringMode = getArguments().getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            subscriptionPlan = getArguments().getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            payUWebViewType = (SubscriptionActivity.PayUWebViewType) getArguments().getSerializable("ETPAY_WEB_PAGE_TYPE");
            SubscriptionUtil.log("payu_webview", "ETPAY_WEB_PAGE_URL in ETPayWebViewFragment--->" + subscriptionUrl);
            SubscriptionUtil.log("payu_webview", "transcode in ETPayWebViewFragment--->" + transcode);
            SubscriptionUtil.log("payu_webview", "gaCategory in ETPayWebViewFragment--->" + gaCategory);
            SubscriptionUtil.log("payu_webview", "gaAction in ETPayWebViewFragment--->" + gaAction);
            SubscriptionUtil.log("payu_webview", "PRIME_SUBS_ETPAY_RECURRING  in ETPayWebViewFragment--->" + isRecurringMode);
            SubscriptionUtil.log("payu_webview", "ETPAY_WEB_PAGE_TYPE  in ETPayWebViewFragment--->" + payUWebViewType);
        }
    }

    private void initView(WebView webView) {
        // getView() must already return the inflated layout, which is why this runs from
        // onViewCreated rather than earlier.
        ProgressBar progressBar = getView().findViewById(R.id.web_progressbar);
        WebSettings mwebSettings = webView.getSettings();
        mwebSettings.setJavaScriptEnabled(true);
        mwebSettings.setDomStorageEnabled(true);
        mwebSettings.setUseWideViewPort(true);
        mwebSettings.setLoadWithOverviewMode(true);
        mwebSettings.setDomStorageEnabled(true);
        // The client constructor shows the progress bar at once, before the first page starts.
        webView.setWebViewClient(new primeWebViewClient(progressBar));
        // Page scripts reach the bridge under the name Android; it is handed this fragment, which
        // implements the transaction callbacks.
        webView.addJavascriptInterface(new WebAppInterface(ETPayWebViewFragment.this), "Android");
        webView.loadUrl(subscriptionUrl);


        // Builds the subscription config again with the refresh-token flag set to true; the result
        // of build() is not kept here.
        SubscriptionManager.getSubscriptionConfig().getBuilder()
                .isRefreshToken(true).build();

    }

    @Override
    public void onAttach(Context context) {
        // The inherited title is assigned before the base class's onAttach runs.
        title = SubscriptionConstant.ACTIONBAR_TITLE_PURCHASE_PLAN;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExtraParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_etpay_web_view, container, false);
    }


    @Override
    public void onTransactionComplete(String status_code) {
        // Forwards the status code with every value collected from the arguments, including plan
        // and page type, to choose the success or failure page.
        SubscriptionManager.openSuccessOrFailurePage(getContext(), gaCategory, gaAction, transcode, status_code, isRecurringMode, subscriptionPlan, payUWebViewType);
    }

    /**
     * A pending transaction takes no action and leaves the web page in place.
     */
    @Override
    public void onTransactionPending() {

    }

    @Override
    public void onUpgradeTransactionComplete(String status_code, String nextPaymentDate) {
        Log.d("payu_webview", "onUpgradeTransactionComplete: statusCode :: " + status_code + " nextPaymentDate :: " + nextPaymentDate);
        // Upgrades pass fewer values: the analytics action, recurring flag, plan and page type are
        // left out.
        SubscriptionManager.openUpgradeSuccessFailPage(getContext(), gaCategory, transcode, status_code, nextPaymentDate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.etpay_web_view);
        initView(webView);
        SubscriptionUtil.writePrimeDropOff();
        OBPlanPageHelper.INSTANCE.getPayUPageOpenedLiveData().onNext(0);
    }

    /**
     * The body is empty, so this fragment does nothing of its own on a back press.
     */
    @Override
    public void onBackPressed() {

    }

    public class primeWebViewClient extends WebViewClient {


        private final ProgressBar progressBar;

        public primeWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("payu_webview", "onPageStarted: url :: " + url);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
