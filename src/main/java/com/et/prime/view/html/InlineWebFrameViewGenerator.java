/*
 * Renders an inlineWebFrame tag by stripping its wrapper tags and loading the remaining HTML into
 * a WebView. The WebView stays hidden until the page finishes loading. JavaScript and multiple
 * windows are enabled. The WebViewClient cancels navigation to URLs that do not contain "<table"
 * and consumes all key events.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.et.prime.R;

/**
 * This is a view class that generates a webView layout for inlineWebFrame tag data.
 */
class InlineWebFrameViewGenerator {
    public static View getView(Context context, String data) {
        //init layout
        View view = LayoutInflater.from(context).inflate(R.layout.p_webview_story_html, null, false);
        //view init
        final WebView webView = view.findViewById(R.id.webView);
        ImageView imageZoomIn=view.findViewById(R.id.imgZoom);
        // The zoom icon is hidden, and the WebView starts hidden until onPageFinished reveals it.
        imageZoomIn.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        // String.replace removes only the exact lowercase wrapper tags; an opening tag that
        // carries attributes stays in the HTML.
        final String htmlData=data.replace("<inlineWebFrame>","").replace("</inlineWebFrame>","");
        //webview settings
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setHorizontalScrollBarEnabled(false);
        // With a null base URL the markup loads with an about:blank origin, so relative links have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);

        //web view client to handle the events
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reveals the WebView that was hidden before loading, once its content is ready.
                if(webView!=null){
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap prigo) {
                super.onPageStarted(view, url, prigo);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation, so a URL is loaded by the WebView only when
                // it contains "<table".
                return !url.contains("<table");
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // Returning true makes the host handle every key event, so none reach the page.
                return true;
            }
        });
        return view;
    }

}
