/*
 * Shows a web page in a WebView, loaded from the URL in the "id" intent extra, with JavaScript and
 * plugins switched on. A WebViewClient drives the progress bar: the bar is shown when a page
 * starts and hidden as soon as any resource loads or the page finishes. The page is loaded only on
 * a fresh start. After the activity is re-created, the WebView state saved in onSaveInstanceState
 * is put back in onRestoreInstanceState. The WebView is paused and resumed along with the
 * activity.
 */
package com.et.prime.view.html.video.webVideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.et.prime.R;

public class WebVideoPlayActivity extends Activity {

    private WebView displayVideo;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_video_play);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        Intent intent = getIntent();
        String urlLink = intent.getStringExtra("id");
        displayVideo = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = displayVideo.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);


        displayVideo.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // The bar is hidden when the first resource loads, so it can disappear well before
                // the page is complete.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        });


        // Each override here only hands off to the default WebChromeClient behaviour.
        displayVideo.setWebChromeClient(new WebChromeClient() {


            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                super.onShowCustomView(view, requestedOrientation, callback);
            }
        });


        // On re-creation the URL is not loaded again; onRestoreInstanceState runs after onCreate
        // and restores the saved page instead.
        if (savedInstanceState == null) {
            displayVideo.loadUrl(urlLink);
        }


    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pause the WebView through reflection
        try {
            // A failure of the reflective call is printed and otherwise ignored, so the activity
            // still finishes pausing.
            WebView.class.getMethod("onPause").invoke(displayVideo);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            displayVideo.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the case where the field was never assigned.
        if (displayVideo != null) {
            displayVideo.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's back and forward history in the bundle so that
        // onRestoreInstanceState can rebuild it.
        displayVideo.saveState(outState);
    }
}
