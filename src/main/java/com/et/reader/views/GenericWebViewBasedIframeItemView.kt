/*
 * Embeds a web view in a recycler item and sizes the item to its content. setViewData binds the
 * layout, restores any height that hideView saved, clears the container and calls loadWebView.
 * loadWebView either reuses the web view held by MyTimesWebViewManager at its stored height, or
 * asks MyTimesManager to build one whose handler sends deeplinks to analytics and deep linking,
 * collapses the item on error, and resizes it through updateHeight.
 */
package com.et.reader.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.GenericWebViewBasedIframeItemViewBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.MyTimesWebViewManager
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView
import `in`.til.mytimes.MyTimesManager
import `in`.til.mytimes.listeners.MyTimesEventsHandler

class GenericWebViewBasedIframeItemView(context: Context) : BaseRecyclerItemView(context) {
    var binding: GenericWebViewBasedIframeItemViewBinding? = null
    /**
     * Root height from before hideView first collapsed the item; null until then, and used to
     * restore the item when it is bound again.
     */
    private var rootHeight: Int? = null
    override fun getLayoutId(): Int {
        return R.layout.generic_web_view_based_iframe_item_view
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as? GenericWebViewBasedIframeItemViewBinding
        binding?.let {
            // A recycled item may have been collapsed to 0 by hideView, so its saved height is put
            // back before new content loads.
            rootHeight?.let { h ->
                it.root.layoutParams?.let { p ->
                    p.height = h
                    it.root.layoutParams = p
                }
            }
            it.parent.removeAllViews()
            loadWebView(it)
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    private fun loadWebView(binding: GenericWebViewBasedIframeItemViewBinding) {
        val webView = MyTimesWebViewManager.getInstance().getWebViewInstance()
        webView?.let {
            // The stored height is in dp and is scaled by screen density, e.g. 250 at density 3.0
            // gives 750 px.
            val height = (MyTimesWebViewManager.getInstance()
                .getWebViewHeight() * context.resources.displayMetrics.density).toInt()
            val params = binding.parent.layoutParams
            params.height = height
            binding.parent.layoutParams = params
            webView.visibility = View.VISIBLE
            binding.parent
                .addView(webView)
        } ?: run {
            val myTimesWebView = MyTimesManager.getInstance()
                .getMyTimesWebView(mContext, RootFeedManager.getInstance().myTimesUrl,
                    object : MyTimesEventsHandler {
                        override fun onEvent(deeplink: String, context: Context) {
                            Utility.sendClickAnalyticsForMyTimesView(deeplink)
                            DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, deeplink)
                        }

                        override fun onError(error: String) {
                            // Hide the item by setting its height to 0
                            hideView(binding)
                        }

                        override fun pageHeight(contentHeight: Int) {
                            updateHeight(contentHeight)
                        }
                    })

            myTimesWebView?.let {
                binding.parent.addView(it)
            } ?: run {
                hideView(binding)
            }
        }
    }

    fun updateHeight(height: Int) {
        // Runs on the container's message queue, so it executes on the UI thread, and it reads
        // binding when it runs, since the item may have been rebound.
        binding?.parent?.post {
            var params: ViewGroup.LayoutParams? = null
            val heightPx =
                (height * context.resources.displayMetrics.density).toInt()
            if (binding != null && binding?.parent != null) {
                params = binding?.parent?.layoutParams
            }
            params?.height = heightPx
            binding?.parent?.layoutParams = params
            binding?.parent?.requestLayout()
        }
    }

    private fun hideView(binding: GenericWebViewBasedIframeItemViewBinding) {
        val params = binding.root.layoutParams
        params?.let {
            // Only the first collapse is recorded, so a later call does not overwrite the real
            // height with 0.
            if (rootHeight == null) rootHeight = it.height
            it.height = 0
            binding.root.layoutParams = it
        }
    }
}
