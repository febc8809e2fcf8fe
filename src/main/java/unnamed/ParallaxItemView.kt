/*
 * Shows one parallax item as an image for mode 0, or as HTML in a TrackerWebView on the other
 * branches, inside a FrameLayout wrapper that slides with scrolling. init picks the scroll
 * listener and, for mode 1, creates the web view; buildLayout creates the ImageView for mode 0.
 * buildLayout then wraps the child, registers scrollListener and asks the visibility tracker to
 * check it. setParallaxOffset moves the wrapper, and releaseImage or destroyWebView frees the
 * bitmap or tears down the web view.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixvevel.colombia.android.commons.CommonUtil
import com.ixvevel.colombia.android.internal.Log
import com.ixvevel.colombia.android.internal.Utils.VisibilityTracker
import kotlin.math.min

class ParallaxItemView(
    context: Context,
    tracker: VisibilityTracker.VisibilityChecker,
    item: TranslatableItem,
    mode: Int,
) : ParallaxBaseView(
    context,
    tracker,
    item
) {
    // 0 shows a parallax image, 1 a parallax web view
    private val mode: Int = mode

    /**
     * Built in init from the item, with a flag of 1 when mode is 1 and 0 otherwise; registered on
     * the child and, for images, on this view too.
     */
    private val scrollListener: ViewTreeObserver.OnScrollChangedListener

    /**
     * Either the ImageView assigned in buildLayout for mode 0 or the TrackerWebView created in
     * init for mode 1; it is lateinit, so reading it before either assignment throws.
     */
    private lateinit var pImage: View

    /**
     * Created in buildLayout and moved by setParallaxOffset, so calling setParallaxOffset before
     * layout throws on the uninitialized property.
     */
    private lateinit var llParent: FrameLayout


    /**
     * Stops loading and clears history and cache, including disk files, before destroying the web
     * view; the image mode has nothing to tear down.
     */
    override fun destroyWebView() {
        when (this.mode) {
            0 -> {}
            else -> {
                (this.pImage as TrackerWebView).apply {
                    stopLoading()
                    clearHistory()
                    clearCache(true)
                    destroy()
                }
            }
        }
        return
    }

    /**
     * For images only, runs the translator and logs any failure instead of rethrowing it, so
     * layout goes on; onSizeChanged calls this again after each size change.
     */
    override fun initialize() {
        when (this.mode) {
            0 -> {
                try {
                    this.translator.doTranslate()
                } catch (e: Throwable) {
                    Log.internal("ImageParallaxItemView", "initOnSizeChanged", e)
                }
                return
            }
            else -> {}
        }
        return
    }

    override fun buildLayout() {
        val tracker = visibilityTracker
        when (this.mode) {
            0 -> {
                val imageView = ImageView(context)
                imageView.contentDescription = "parallax_image_view"
                pImage = imageView
                imageView.adjustViewBounds = true
                // Glide loads the item's drawable only when one exists, with disk caching off;
                // otherwise the ImageView stays empty.
                if (getNativeItem().getImageDrawable() != null) {
                    com.bumptech.glide.Glide.with(context)
                        .`as`(Drawable::class.java)
                        .load(getNativeItem().getImageDrawable())
                        .apply(CenterCropRequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .into(imageView)
                }
                imageView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                imageView.setOnClickListener(clickListener)
                // The ad size in dp is converted to pixels and capped by maxWidth/maxHeight, and a
                // non-positive size falls back to the default. For example, adWidth 0 gives
                // defaultWidth, and a width whose pixels exceed maxWidth becomes maxWidth.
                val imageWidth =
                    if (getNativeItem().getAdWidth() > 0)
                        min(
                            CommonUtil.dpToPx(getNativeItem().getAdWidth()),
                            maxWidth
                        )
                    else defaultWidth
                val imageHeight =
                    if (getNativeItem().getAdHeight() > 0)
                        min(
                            CommonUtil.dpToPx(getNativeItem().getAdHeight()),
                            maxHeight
                        )
                    else defaultHeight
                val params = FrameLayout.LayoutParams(
                    imageWidth,
                    imageHeight
                )
                params.gravity = Gravity.CENTER
                llParent = FrameLayout(context)
                llParent.addView(imageView, params)
                // The wrapper fills the parent's width (-1 is MATCH_PARENT) and is maxHeight tall,
                // so the centered image can be smaller than the strip it slides in.
                addView(
                    llParent,
                    FrameLayout.LayoutParams(
                        -1,
                        maxHeight
                    )
                )
                // Visibility is checked against the root view with the image as the target, and
                // the scroll listener is also added on this view.
                tracker.checkVisibility(rootView, pImage)
                viewTreeObserver.addOnScrollChangedListener(scrollListener)
                return
            }
            else -> {
                // Wraps the item's script in a centered div with a device-width viewport tag, so
                // the markup scales to the view's width.
                val html =
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\"/><div style=\"text-align:center;\" > ${
                        getNativeItem().getScript()
                    }</div>"
                val webView = (pImage as TrackerWebView)
                try {
                    // Third-party cookies are turned on for this web view only when they are not
                    // already accepted.
                    if (!CookieManager.getInstance()
                            .acceptThirdPartyCookies(webView)
                    ) {
                        CookieManager
                            .getInstance()
                            .setAcceptThirdPartyCookies(webView, true)
                    }
                    // Settings are applied before the page loads, so the first load already runs
                    // with JavaScript and the clients attached.
                    configureWebView()
                    (pImage as TrackerWebView)
                        .loadDataWithBaseURL(
                            null,
                            html,
                            "text/html; charset=utf-8",
                            "utf-8",
                            null
                        )
                } catch (e: Throwable) {
                    // If cookie setup, configuration or loading throws, the error is logged and
                    // the method returns before the web view is added, which leaves this view
                    // without a child.
                    Log.internal("Col:aos:7.3.0", "unable to load Parallax-Web ", e)
                    return
                }
                val maxHeight = maxHeight
                val params = FrameLayout.LayoutParams(-1, maxHeight)
                llParent = FrameLayout(context)
                llParent.addView(webView, params)
                addView(llParent, FrameLayout.LayoutParams(-1, maxHeight))
                tracker.checkVisibility(rootView, webView)
                webView.contentDescription = "parallax_web_view"
                return
            }
        }
    }

    /**
     * Enables JavaScript, DOM storage, autoplay without a gesture and wide-viewport overview
     * scaling, and hides both scrollbars. It then attaches the chrome client, the
     * translator-backed page client, the scroll listener and a touch listener.
     */
    fun configureWebView() {
        val webView = pImage as TrackerWebView
        webView.settings.apply {

            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setPluginState(WebSettings.PluginState.ON_DEMAND)
            mediaPlaybackRequiresUserGesture = false
            cacheMode = 2
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.webChromeClient = ChromeClientAdapter(6)
        webView.webViewClient = WebViewClientAdapter(translator)
        webView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        webView.setOnTouchListener(ScrollInterceptTouchListener(3))
    }

    override fun onSizeChanged(
        width: Int,
        height: Int,
        oldWidth: Int,
        oldHeight: Int
    ) {
        // Image mode reruns initialize, and so the translator, after every size change; web mode
        // only forwards the change to the base view.
        when (this.mode) {
            0 -> {
                super.onSizeChanged(width, height, oldWidth, oldHeight)
                initialize()
                return
            }
            else -> {
                super.onSizeChanged(width, height, oldWidth, oldHeight)
                return
            }
        }
    }

    override fun releaseImage() {
        when (this.mode) {
            0 -> {
                // Clearing the bitmap reference after recycle makes a repeated call skip the
                // recycle. The item is then cleared only if it still holds a drawable.
                if (getNativeItem().getImage() != null) {
                    getNativeItem().getImage().recycle()
                    getNativeItem().setImage(null)
                }
                if (getNativeItem().getImageDrawable() != null) {
                    getNativeItem().clear()
                }
            }
            else -> {
                destroyWebView()
                return
            }
        }
        return
    }

    private fun reset() {
        return
    }

    /**
     * Both modes move the wrapper up by the scroll amount, shifted by baseOffset: scrollY 120 with
     * baseOffset 40 gives translationY -80.
     */
    override fun setParallaxOffset(scrollY: Int) {
        when (this.mode) {
            0 -> {
                llParent.translationY = -scrollY.toFloat() + baseOffset
                return
            }
            else -> {
                llParent.translationY = -scrollY.toFloat() + baseOffset
                return
            }
        }
    }

    /**
     * scrollListener is a val, so each branch must assign it exactly once here. pImage is set only
     * for mode 1.
     */
    init {
        when (mode) {
            1 -> {
                pImage = TrackerWebView(context, null, 0)
                scrollListener = ScrollTranslateListener(item, 1)
            }
            else ->
                scrollListener = ScrollTranslateListener(item, 0)
        }
    }
}
