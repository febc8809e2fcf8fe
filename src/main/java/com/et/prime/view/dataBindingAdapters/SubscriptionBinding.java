/*
 * Provides data-binding adapters for the subscription screen. One lays out billing SkuDetails as a
 * horizontal RecyclerView list wired to an order-now listener. The other configures a WebView and
 * loads a bound URL. The binding framework invokes both through their attribute names.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.billingclient.api.SkuDetails;
import com.et.prime.payment.OrderNowClickListener;
import com.et.prime.view.fragment.listener.SubcriptionWebClient;
import com.et.prime.view.listAdapters.SubscriptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionBinding {
    /**
     * The adapter runs only when both attributes are bound. A null or empty list returns early and
     * leaves any previous adapter and layout manager in place.
     */
    @BindingAdapter(value = {"subscriptionData", "orderNowClickListener"}, requireAll = true)
    public static void bindSubscription(RecyclerView recyclerView, final List<SkuDetails> skuList, final OrderNowClickListener orderNowClickListener){
        if(skuList == null || skuList.size() == 0){
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The raw cast requires the bound List to be an ArrayList at runtime; any other List type
        // throws a ClassCastException.
        recyclerView.setAdapter(new SubscriptionAdapter((ArrayList)skuList, orderNowClickListener));
    }

    @BindingAdapter("loadPrimeWebUrl")
    public static void bindSubscriptionWebView(WebView webView, String url){
        webView.setWebViewClient(new SubcriptionWebClient());
        // An initial scale of 1, combined with overview mode and a wide viewport, fits the page to
        // the view width. Pinch zoom is enabled without the on-screen zoom buttons.
        webView.setInitialScale(1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.loadUrl(url);
    }
}
