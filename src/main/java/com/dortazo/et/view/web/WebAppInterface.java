package com.dortazo.et.view.web;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.dortazo.et.common.ETPayWebViewFragment;

/**
 * JavaScript bridge that forwards checkout results to the hosting fragment
 */
public class WebAppInterface {
    /**
     * The fragment must be an ETPayWebViewFragment, or both bridge calls throw ClassCastException.
     */
    private final Fragment mFragment;

    public WebAppInterface(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Called from the web page when the checkout completes
     */
    @JavascriptInterface
    public void onETPayCheckout(String transactionId) {
        ((ETPayWebViewFragment) mFragment).onTransactionComplete(transactionId);
    }
    /**
     * Like onETPayCheckout, this is called from page JavaScript on the WebView's bridge thread,
     * not the UI thread.
     */
    @JavascriptInterface
    public void onUpgradeETPayCheckout(String transactionId,String packId) {
        ((ETPayWebViewFragment) mFragment).onUpgradeTransactionComplete(transactionId,packId);
    }
}
