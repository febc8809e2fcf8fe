/*
 * Shows an embedded web page inside a list row. setViewData takes a URL from either a NewsItems or
 * a NewsItem, shows the progress loader and loads the URL into the row's WebView. The
 * WebViewClient hides the loader once a page finishes loading. Later link clicks stay in the same
 * WebView, except URLs containing "web=true", which go to the current fragment's custom-tab
 * opener.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MobileframeViewHtmlBinding
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils
import com.et.reader.util.WebViewUtil
import com.et.reader.views.item.BaseRecyclerItemView

class IFrameItemView : BaseRecyclerItemView {

    constructor(context: Context?) : super(context) {}

    override fun getLayoutId(): Int {
        return R.layout.mobileframe_view_html
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }



    override fun setViewData(
        obj: Any,
        thisViewHolder: ThisViewHolder
    ) {
        val businessObject: BusinessObject = obj as BusinessObject
        val binding = thisViewHolder.binding as MobileframeViewHtmlBinding
        // The root's tag holds the bound object, so the view can be mapped back to its item.
        binding.getRoot().tag = businessObject
        // The loader stays visible until onPageFinished fires. If no load starts because the URL
        // is empty or invalid, it stays visible.
        binding.progressLoader.visibility = View.VISIBLE
        // These start empty, and each is replaced only by a non-empty field from the item.
        var url: String? = ""
        var height: String? = ""
        var width: String? = ""
        if (businessObject is NewsItems) {
            val newsItem = obj as NewsItems
            if (!TextUtils.isEmpty(newsItem.du)) {
                url = newsItem.du
            }
            if (!TextUtils.isEmpty(newsItem.height)) {
                height = newsItem.height
            }
            if (!TextUtils.isEmpty(newsItem.width)) {
                width = newsItem.width
            }
        } else if (businessObject is NewsItem) {
            val newsItem = obj as NewsItem
            if (!TextUtils.isEmpty(newsItem.defaultUrl)) {
                url = newsItem.defaultUrl
            }
            if (!TextUtils.isEmpty(newsItem.height)) {
                height = newsItem.height
            }
            if (!TextUtils.isEmpty(newsItem.width)) {
                width = newsItem.width
            }
        } else {
            // Any other object type gets only the tag and the visible loader, and no page is
            // loaded.
            return
        }
        // Only a non-empty URL that passes Utils.isValidUrl is loaded. Otherwise the WebView is
        // left untouched.
        if (!TextUtils.isEmpty(url) && Utils.isValidUrl(url)) {
            try {
                WebViewUtil.setWebViewSettings(binding.webView, false, true)
                binding.webView.setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        if (binding.progressLoader != null) {
                            binding.progressLoader.visibility = View.GONE
                        }
                        binding.webView.visibility = View.VISIBLE
                    }

                    // Returning true for every URL stops the WebView from navigating by itself. A
                    // plain link is reloaded here explicitly, while a link such as "page?web=true"
                    // is handed to openGenericChromeTab.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        if (!TextUtils.isEmpty(url)) {
                            if (url.contains("web=true")) {
                                // If the activity has no current fragment, the click is dropped.
                                val currentFragment = (mContext as BaseActivity).currentFragment
                                if (currentFragment != null) {
                                    currentFragment.openGenericChromeTab(
                                        null,
                                        mContext,
                                        mNavigationControl,
                                        url
                                    )
                                }
                            } else {
                                binding.webView.loadUrl(url)
                            }
                        }
                        return true
                    }
                })
                binding.webView.loadUrl(url)
            } catch (e: Exception) {
                // Setup errors are printed and swallowed, so the row keeps its loader showing.
                e.printStackTrace()
            }
        }
    }
}
