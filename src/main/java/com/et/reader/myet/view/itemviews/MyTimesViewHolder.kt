package com.et.reader.myet.view.itemviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.GenericWebViewBasedIframeItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.MyTimesWebViewManager
import com.et.reader.util.Utility
import `in`.til.mytimes.MyTimesManager
import `in`.til.mytimes.listeners.MyTimesEventsHandler

/**
 * MyTimesViewHolder - ViewHolder for MyTimes webview
 *
 * Manages the MyTimes webview by:
 * 1. Checking if webview is already cached in MyTimesWebViewManager
 * 2. If cached, reusing it
 * 3. If not cached, creating a new webview via MyTimesManager
 */
@StabilityInferred(parameters = 0)
class MyTimesViewHolder(
    val context: Context,
    val binding: GenericWebViewBasedIframeItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    // Track if view has been bound to skip re-binding
    private var viewBinded = false

    fun onBind(refreshView: Boolean = false) {
        // Prevent unnecessary re-binding
        if (!viewBinded || refreshView) {
            // Set before any work, so a later bind without refreshView does nothing, even when
            // creation failed and the row was collapsed.
            viewBinded = true

            // Clear any previous views from parent before adding new one
            binding.parent.removeAllViews()

            // Check if webview is already available in cache
            val cachedWebView = MyTimesWebViewManager.getInstance().getWebViewInstance()

            // Show the row again if an earlier error collapsed it
            val rootParams = binding.root.layoutParams
            if (rootParams != null && rootParams.height == 0) {
                rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = rootParams
            }

            if (cachedWebView != null) {
                // Webview is cached - reuse it
                // Set the parent's height to match cached webview height
                val webViewHeight = MyTimesWebViewManager.getInstance().getWebViewHeight()
                val layoutParams = binding.parent.layoutParams
                // The stored height is in dp and is scaled to pixels here, e.g. 300 at density
                // 2.75 gives 825 px, with the fraction truncated.
                layoutParams.height = (webViewHeight * context.resources.displayMetrics.density).toInt()
                binding.parent.layoutParams = layoutParams

                // Ensure webview is visible and attached
                cachedWebView.visibility = View.VISIBLE
                binding.parent.addView(cachedWebView)
            } else {
                // Webview not cached yet - create via MyTimesManager
                val webView = MyTimesManager.getInstance().getMyTimesWebView(
                    context,
                    RootFeedManager.getInstance().myTimesUrl,
                    object : MyTimesEventsHandler {
                        // Collapsing the root to height 0 keeps the adapter item in place but
                        // gives it no space; the error text goes to analytics.
                        override fun onError(error: String) {
                            // Hide the entire view if MyTimes has error
                            val params = binding.root.layoutParams
                            params.height = 0
                            binding.root.layoutParams = params
                            AnalyticsTracker.getInstance().trackEvent(
                                "my_times",
                                "Error Reporting",
                                "hiding my times view due to error :: $error",
                                null,
                                null,
                                AnalyticsTracker.AnalyticsStrategy.SELDELIX
                            )
                        }

                        // This context parameter shadows the holder's context, so deep links open
                        // with the context supplied by the handler.
                        override fun onEvent(deeplink: String, context: Context) {
                            Utility.sendClickAnalyticsForMyTimesView(deeplink)
                            DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, deeplink)
                        }

                        // The height the page reports arrives here in dp and is applied through
                        // updateHeight.
                        override fun pageHeight(height: Int) {
                            updateHeight(height)
                        }
                    }
                )

                // A new webview is added without a container height; the height is set once
                // pageHeight reports one.
                if (webView != null) {
                    binding.parent.addView(webView)
                } else {
                    // MyTimesManager returned null webview - hide view
                    val params = binding.root.layoutParams
                    params.height = 0
                    binding.root.layoutParams = params
                    AnalyticsTracker.getInstance().trackEvent(
                        "my_times",
                        "Error Reporting",
                        "hiding my times view due to error :: my times view is null cannot add to parent",
                        null,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.SELDELIX
                    )
                }
            }
        }
    }

    /**
     * Updates the container height to the page height reported by the webview
     * This is called from MyTimesEventsHandler.pageHeight()
     */
    fun updateHeight(height: Int) {
        // Post to ensure UI update happens on main thread
        binding.parent.post {
            // The same dp to pixel scaling as the cached path, e.g. 400 at density 3.0 gives 1200
            // px.
            val scaledHeight = (height * context.resources.displayMetrics.density).toInt()
            val layoutParams = binding.parent.layoutParams
            layoutParams?.apply {
                this.height = scaledHeight
            }
            binding.parent.layoutParams = layoutParams
            binding.parent.requestLayout()
        }
    }


}
