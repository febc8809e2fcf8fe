/*
 * Shows one embedded tweet as a recycler row by fetching its oEmbed HTML and rendering it in a
 * WebView. setViewData stores the view model and the row's layout params, gives the row a
 * screen-width-based placeholder height, then calls fetchData with the tweet id. fetchData builds
 * the oEmbed query, asks the shared StoryItemsViewModel to fetch it and observes the shared
 * LiveData. A matching response with HTML expands the row and goes to bindData, which loads the
 * markup plus the widget script into the WebView; a response without HTML collapses the row to
 * zero height.
 */
package com.et.reader.views.item.story

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryTwitterBinding
import com.et.reader.models.TwitterOembedResponse
import com.et.reader.util.Utils
import com.et.reader.viewmodel.StoryItemsViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import org.jsoup.Jsoup

class TwitterOembedItemView(context: Context?) : StoryMobileFrameItemView(context) {
    /**
     * Captured in setViewData and reused by onPageFinished, which swaps the placeholder height for
     * WRAP_CONTENT.
     */
    private var params: GridLayoutManager.LayoutParams? = null
    private var storyItemsViewModel: StoryItemsViewModel? = null
    /**
     * Remembers the last registered observer so a rebind of this recycled view can remove it
     * before adding a new one; otherwise old observers would keep binding earlier tweets into this
     * row.
     */
    private var twitterObserver: Observer<TwitterOembedResponse?>? = null
    val TAG = "TwitterOembedItemView"
    private fun bindData(
        binding: ViewItemStoryTwitterBinding,
        twitterOembedResponse: TwitterOembedResponse
    ) {
        val html = twitterOembedResponse.html
        val webView = binding.webView
        val progressBar = binding.progressLoader
        // Jsoup wraps the fragment in html/head/body, so the widget script can be appended to head
        // and is loaded along with the blockquote markup.
        val doc = Jsoup.parse(html);
        val scriptTag = doc.head().appendElement("script")
        scriptTag.attr("type", "text/javascript")
            .attr("src", "https://platform.twitter.com/widgets.js")

        if (!TextUtils.isEmpty(html)) {
            val webSettings = webView.getSettings()
            webView.setWebChromeClient(WebChromeClient())
            webSettings.setJavaScriptEnabled(true)
            webSettings.setDomStorageEnabled(true)
            webSettings.setLoadsImagesAutomatically(true)
            webSettings.setDefaultTextEncodingName("UTF-8")
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
            webSettings.setUseWideViewPort(false)
            webView.setHorizontalScrollBarEnabled(false)
            webView.setVerticalScrollBarEnabled(false)
            webView.setScrollContainer(false)
            // Only ACTION_MOVE is consumed, so the WebView never scrolls inside the list; taps
            // return false and still reach the page's links.
            webView.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    return@OnTouchListener true
                }
                false
            })
            webView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressBar?.setVisibility(View.GONE)

                    // After loading, the fixed placeholder height from setViewData is replaced so
                    // the row fits the rendered tweet.
                    params!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.getRoot().setLayoutParams(params)
                    webView.setVisibility(View.VISIBLE)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                // Every navigation is intercepted and returning true keeps the WebView from
                // leaving the embed; the link is handed to an ACTION_VIEW intent instead.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Utils.log(TAG, "shouldOverrideUrlLoading: url " + url);
                    if (!TextUtils.isEmpty(url)) {
                        val uri = Uri.parse(url)
                        val i = Intent(Intent.ACTION_VIEW, uri)

                        // Open links in the Twitter app only
                        i.setPackage("com.twitter.android")
                        try {
                            mContext.startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            // Twitter app not installed; the link is ignored
                        }
                    }
                    return true
                }
            }
            )
            try {
                // The twitter.com base URL gives the loaded document that origin, so relative URLs
                // in the markup resolve against it.
                webView.loadDataWithBaseURL(
                    "https://twitter.com",
                    doc.toString(),
                    "text/html",
                    "utf-8",
                    null
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            progressBar.setVisibility(View.GONE)
        }
    }

    private fun fetchData(binding: ViewItemStoryTwitterBinding, url: String) {
        val appliedTheme = Utils.getCurrentNightMode(mContext)
        val query = "https://publish.twitter.com/oembed"
            .plus("?url=https://twitter.com/twitter/status/${url}")
            .plus("&maxwidth=${Utils.getScreenWidth()}")
            .plus("&lang=en")
            .plus("&align=center")
            .plus(if (appliedTheme == Utils.DayNight.NIGHT) "&theme=dark" else "&theme=light")

        storyItemsViewModel?.fetchTwitterEmbed(query)
        twitterObserver?.let { storyItemsViewModel?.twitterResponseMutableLiveData?.removeObserver(it) }
        // Observation is tied to the hosting activity's lifecycle, so LiveData drops this observer
        // when the activity is destroyed.
        storyItemsViewModel?.twitterResponseMutableLiveData?.observe (
            this.context as LifecycleOwner,
            object : Observer<TwitterOembedResponse?> {
                override fun onChanged(twitterOembedResponse: TwitterOembedResponse?) {
                    // The rows share this LiveData, so another tweet's answer (or the last one it
                    // replays) is left to its own row.
                    if (twitterOembedResponse?.url?.endsWith("/status/$url") == false) return
                    if (twitterOembedResponse != null && !TextUtils.isEmpty(twitterOembedResponse.html)) {
                        handleParentView(binding, true)
                        bindData(binding, twitterOembedResponse)
                        // Once a tweet is bound, the observer detaches so later responses meant
                        // for other rows cannot rebind this one.
                        storyItemsViewModel?.twitterResponseMutableLiveData?.removeObserver(this)
                    } else
                        handleParentView(binding, false)
                }
            }.also { twitterObserver = it })
    }

    /**
     * A height of 0 hides the row while keeping its place in the list; nothing happens if the root
     * has no layout params yet.
     */
    private fun handleParentView(binding: ViewItemStoryTwitterBinding, needToShow: Boolean) {
        val params = binding.root.layoutParams
        if (params != null) {
            params.height = if (needToShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = params
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_twitter
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(
        businessObject: Any,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder
    ) {
        val binding: ViewItemStoryTwitterBinding =
            thisViewHolder.binding as ViewItemStoryTwitterBinding

        storyItemsViewModel = viewModel as StoryItemsViewModel
        params = binding.root.layoutParams as GridLayoutManager.LayoutParams
        // Placeholder height derived from the screen width, held until onPageFinished switches to
        // WRAP_CONTENT.
        params!!.height =
            Utils.convertDpToPixelInt(Utils.getScreenWidth(mContext as BaseActivity), mContext)
        binding.root.layoutParams = params
        fetchData(binding, businessObject as String)
    }
}
