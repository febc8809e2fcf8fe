/*
 * Shows the subscription plans page in a WebView and lets that page close the host activity. The
 * URL is the prime domain plus "plans?device=app". fetchStatus is bound to 0 until onPageFinished
 * sets it to 1. An optional label argument goes to a JavaScript bridge named "Android". When the
 * page calls closeWebview, the bridge logs an analytics event carrying that label and finishes the
 * activity.
 */
package com.et.prime.view.fragment.details;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.et.prime.BR;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.R;
import com.et.prime.databinding.FragmentSubscribeWebBinding;
import com.et.prime.model.network.APIClient;
import com.et.prime.view.fragment.common.BaseViewBindingFragment;

public class SubscribeWebFragment extends BaseViewBindingFragment {

    /**
     * Null when the ARGS.LABEL argument is absent, and then sent as a null event label.
     */
    private String label;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_subscribe_web;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(SubscribeWebFragment.ARGS.LABEL))
            label = getArguments().getString(SubscribeWebFragment.ARGS.LABEL);
        binding.setVariable(BR.webLink, APIClient.getPrimeDomainUrl()+"plans?device=app");
        binding.setVariable(BR.fetchStatus, 0);
        binding.executePendingBindings();
        FragmentSubscribeWebBinding fragmentSubscribeWebBinding = (FragmentSubscribeWebBinding) binding;
        // label is read above before the bridge is built, so the bridge holds the current value.
        // Page scripts reach it as window.Android.
        fragmentSubscribeWebBinding.webView.addJavascriptInterface(new WebAppInterface(getActivity(), label), "Android");
        fragmentSubscribeWebBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every link navigation inside the WebView, so the page
                // stays put. The initial load from the binding does not pass through this
                // callback.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This fires when the initial load finishes, and then on each later load too.
                binding.setVariable(BR.fetchStatus, 1);
                binding.executePendingBindings();
            }
        });
    }

    @Override
    public void notifySessionReset() {

    }

    /**
     * Holds the context it is given, here getActivity(), which must be an Activity for the cast in
     * closeWebview.
     */
    public static class WebAppInterface {
        private Context mContext;
        private String label;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c, String label) {
            mContext = c;
            this.label = label;
        }

        @JavascriptInterface
        public void closeWebview(){
            PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Subscription", "Mobile sent", label);
            ((Activity)mContext).finish();
        }
    }

    public interface ARGS {
        /**
         * The key under which callers pass the analytics label for closeWebview.
         */
        String LABEL = "label";
    }
}
