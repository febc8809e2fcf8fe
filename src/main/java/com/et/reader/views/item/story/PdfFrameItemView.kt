/*
 * A story list item that displays a PDF, given as the bound object's URL string, inside a WebView.
 * For a valid URL it configures zoomable, wide-viewport settings with JavaScript and DOM storage
 * enabled, installs a client that swaps the progress loader for the WebView once loading finishes,
 * and loads the document. Links clicked inside the page go to a Chrome custom tab instead of the
 * WebView. An empty or invalid URL only hides the loader.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPdfMobileframeBinding
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class PdfFrameItemView : BaseStoryItemView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, newsItem: NewsItem?) : super(context, newsItem)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_pdf_mobileframe
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Any bound object that is not a String is treated as having no URL.
     */
    override fun setViewData(`object`: Any, viewHolder: BaseRecyclerItemView.ThisViewHolder) {
        val binding = viewHolder.binding as ViewPdfMobileframeBinding
        val pdfUrl = `object` as? String
        val webView = binding.webView
        val progressLoader = binding.progressLoader

        // Both checks must pass. An empty string or a URL rejected by Utils.isValidUrl skips
        // loading entirely.
        if (!TextUtils.isEmpty(pdfUrl) && Utils.isValidUrl(pdfUrl)) {
            val settings: WebSettings = webView.settings
            settings.builtInZoomControls = false
            settings.setSupportZoom(true)
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "UTF-8"
            webView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    progressLoader.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                }

                // The WebView stays hidden from each page start until onPageFinished shows it
                // again.
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    view.visibility = View.GONE
                }

                // Links inside the viewer open in a Chrome custom tab
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (!TextUtils.isEmpty(url)) {
                        Utils.openGenericChromeTab(mContext as BaseActivity, url, "")
                    }
                    // Returning true stops the WebView from navigating itself, even when the URL
                    // is empty and nothing is opened.
                    return true
                }
            })
            try {
                webView.isNestedScrollingEnabled = true
                // The PDF is rendered through the Google Docs viewer
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(pdfUrl))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            progressLoader.visibility = View.GONE
        }
    }


}
