package com.et.reader.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads each URL once in a throwaway WebView and remembers which URLs have been started. A later
 * WebView can then reuse the cached data.
 */
public class WebViewPreloader {
    private static WebViewPreloader instance;
    private Context applicationContext;
    private Set<String> preloadedUrls;

    // Private constructor for singleton pattern
    private WebViewPreloader(Context context) {
        // Holds only the application context, so the process-wide instance does not keep an
        // Activity alive.
        this.applicationContext = context.getApplicationContext();
    }

    // Lazily created singleton, guarded by a synchronized accessor
    public static synchronized WebViewPreloader getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later arguments are ignored.
            instance = new WebViewPreloader(context);
        }
        return instance;
    }

    // Method to set cookies for the WebView
    private void setCookies(WebView webView, String url, ArrayList<String> cookieList) {
        // With no cookies, nothing is set. Each cookie is set against the URL's host.
        if (cookieList == null || cookieList.isEmpty()) return;

        CookieManager cookieManager = CookieManager.getInstance();
        // Falls back to the full URL when the host cannot be parsed
        String host = url;
        try {
            URI uri = new URI(url);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        for (String cookie : cookieList) {
            cookieManager.setCookie(host, cookie);
        }
    }

    // Method to set up WebView with default settings
    private void setupWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        // Caching configurations
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // JavaScript settings
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Rendering and performance settings
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Image and media settings
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
    }

    // Clear all preloaded URLs
    public void clearAllPreloadedUrls() {
        // Lets every URL be preloaded again. Loads already in progress are not stopped.
        if (preloadedUrls != null) {
            preloadedUrls.clear();
        }
    }

    // Initialize preloaded URLs set if needed
    public void init() {
        // Calling this again keeps the existing entries.
        if (preloadedUrls == null) {
            preloadedUrls = new HashSet<>();
        }
    }

    // Check if a URL has been preloaded
    public boolean isUrlPreloaded(String url) {
        // False before init and after clearAllPreloadedUrls.
        boolean result = preloadedUrls != null && preloadedUrls.contains(url);
        return result;
    }

    // Preload a URL with cookies
    public void preloadUrl(String url, ArrayList<String> cookies) {
        // Validate URL
        if (url == null || url.isEmpty()) {
            return;
        }

        // Initialize preloaded URLs set if not already done
        if (preloadedUrls == null) {
            init();
        }

        // Check if URL is already preloaded
        if (preloadedUrls.contains(url)) {
            // The URL is recorded before its load starts, so a second call during a load also
            // returns here.
            return;
        }

        // Create a new WebView in the application context
        WebView preloadWeb = new WebView(applicationContext);
        // A WebView is created and driven here, so this must run on the main thread.
        setupWebView(preloadWeb);

        // Set cookies before loading
        setCookies(preloadWeb, url, cookies);

        // Add to preloaded URLs set
        preloadedUrls.add(url);

        // Create a WebViewClient to handle loading events
        preloadWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stop loading and destroy the WebView
                view.stopLoading();
                // The WebView is destroyed after the first finished page. Only the cached data
                // outlives it.
                view.destroy();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The entry is removed by failingUrl. If a redirect changed the URL, the
                // originally requested entry stays marked as preloaded.
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Remove from preloaded URLs if load fails
                preloadedUrls.remove(failingUrl);
                view.stopLoading();
                view.destroy();
            }
        });

        // Load the URL
        preloadWeb.loadUrl(url);
    }
}
