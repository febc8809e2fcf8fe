/*
 * Shows the page described by a config in a web view, or an error panel when the device is offline
 * or the config or its URL is missing. onCreateView binds the layout, wires retry to initContent
 * and then calls it. initContent builds a fresh web view each time, destroying any earlier one.
 * Page load events are forwarded to a listener the host may set. The host drives back navigation
 * through canHandleBackPress and reloads through refreshWebView. onDestroyView detaches and
 * destroys the web view and drops the binding.
 */
package `in`.til.generic.webview.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.et.reader.activities.R

import `in`.til.generic.webview.GenericWebViewConfig
import `in`.til.generic.webview.interfaces.WebViewPageLoadListener
import `in`.til.generic.webview.view.GenericWebView

import java.util.Objects

import `in`.til.generic.webview.databinding.GenericWebViewErrorViewBinding
import `in`.til.generic.webview.databinding.FragmentLayoutGenericWebviewBinding
import com.et.reader.util.Utils
import unnamed.ViewFinder

class GenericWebViewFragment : Fragment() {

    /**
     * Non-null from onCreateView until onDestroyView, which is why the other methods use null-safe
     * calls on it.
     */
    private var binding: FragmentLayoutGenericWebviewBinding? = null
    private var webView: GenericWebView? = null
    /**
     * Must be set by the host before the view is created, because initContent reads it then.
     */
    var config: GenericWebViewConfig? = null
    /**
     * Defaults to calling refreshWebView and is cleared in onDestroy.
     */
    var refreshAction: (() -> Unit)? = { refreshWebView() }
    var webViewPageLoadListener: WebViewPageLoadListener? = null

    /**
     * The connectivity check runs first, so an offline device shows the no-internet panel even
     * when the config is also missing.
     */
    private fun initContent() {
        if (!Utils.isConnected(context)) {
            showErrorView(false)
            return
        }
        if (config == null) {
            showErrorView(true)
            return
        }
        // TextUtils.isEmpty treats both a null URL and "" as empty, and either case shows the
        // generic error.
        if (!TextUtils.isEmpty(config?.pageUrl)) {
            // The previous web view is removed and destroyed first, so a retry replaces it instead
            // of stacking a second one in the container.
            webView?.let { binding?.parent?.removeView(it) }
            webView?.webView?.destroy()
            webView = GenericWebView(
                requireContext(),
                Objects.requireNonNull(config)!!,
                // Page load events are passed on to the listener set on this fragment.
                object : WebViewPageLoadListener {
                    override fun onError(error: String?) {
                        webViewPageLoadListener?.onError(error)
                    }

                    override fun pageHeight(pageHeight: Int) {
                        webViewPageLoadListener?.pageHeight(pageHeight)
                    }

                    override fun pageLoadCompleted() {
                        webViewPageLoadListener?.pageLoadCompleted()
                    }
                },
            )
            webView?.initView()
            binding?.parent?.addView(webView)
            binding?.parent?.visibility = View.VISIBLE
            binding?.errorView?.root?.visibility = View.GONE
        } else {
            showErrorView(true)
        }
    }

    /**
     * Passing false shows the no-internet text and image, and passing true shows the generic
     * error. Either way the panel is shown and the web container hidden.
     */
    fun showErrorView(isSomethingWentWrong: Boolean) {

        if (!isSomethingWentWrong) {
            binding?.errorView?.errorHeader?.text = context?.resources?.getString(R.string.No_internet_connection)
            binding?.errorView?.errorDescription?.text =
                context?.resources?.getString(R.string.No_internet_connection_description)
            binding?.errorView?.errorImg?.setImageResource(R.drawable.trans_bg_no_internet)
        } else {
            binding?.errorView?.errorHeader?.text = context?.resources?.getString(R.string.something_went_wrong)
            binding?.errorView?.errorDescription?.text =
                context?.resources?.getString(R.string.oops_this_should_not_have_happened)
            binding?.errorView?.errorImg?.setImageResource(R.drawable.trans_bg_error_icon)
        }
        binding?.errorView?.root?.visibility = View.VISIBLE
        binding?.parent?.visibility = View.GONE
    }

    /**
     * Returns true only when the web view had history to go back to. For example, after following
     * one link the first press returns to the first page and gives true. The next press gives
     * false, so the host finishes.
     */
    fun canHandleBackPress(): Boolean {
        val webview = webView?.webView
        if (webview?.canGoBack() == true) {
            webview.goBack()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (null == view) {
            // Bind the layout's views; a missing one is reported by its resource name
            val rootView = inflater.inflate(R.layout.fragment_layout_generic_webview, container, false)
            // Each required view is looked up, and a missing one throws with its resource name.
            val errorViewRoot = ViewFinder.findChildViewById<View>(rootView, R.id.error_view)
            if (errorViewRoot == null) {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.error_view))
                return null
            }
            val retryButton = ViewFinder.findChildViewById(errorViewRoot, R.id.error_button_retry) as AppCompatTextView?
            if (retryButton == null) {
                throw NullPointerException("Missing required view with ID: " + errorViewRoot.resources.getResourceName(R.id.error_button_retry))
                return null
            }
            val errorLayout = errorViewRoot as ConstraintLayout
            val errorDescription = ViewFinder.findChildViewById(errorViewRoot, R.id.error_description) as AppCompatTextView?
            if (errorDescription == null) {
                throw NullPointerException("Missing required view with ID: " + errorViewRoot.resources.getResourceName(R.id.error_description))
                return null
            }
            val errorHeader = ViewFinder.findChildViewById(errorViewRoot, R.id.error_header) as AppCompatTextView?
            if (errorHeader == null) {
                throw NullPointerException("Missing required view with ID: " + errorViewRoot.resources.getResourceName(R.id.error_header))
                return null
            }
            val errorImg = ViewFinder.findChildViewById(errorViewRoot, R.id.error_img) as AppCompatImageView?
            if (errorImg == null) {
                throw NullPointerException("Missing required view with ID: " + errorViewRoot.resources.getResourceName(R.id.error_img))
                return null
            }
            val errorViewBinding = GenericWebViewErrorViewBinding(errorLayout, errorDescription, errorHeader, errorImg)
            val parentLayout = ViewFinder.findChildViewById(rootView, R.id.parent) as LinearLayout?
            if (parentLayout == null) {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.parent))
                return null
            }
            // The binding is assembled from the looked-up views, with the inflated root treated as
            // a FrameLayout.
            binding = FragmentLayoutGenericWebviewBinding(rootView as FrameLayout, errorViewBinding, parentLayout)
            // Retry reruns the whole of initContent, so connectivity, config and URL are all
            // checked again.
            retryButton.setOnClickListener { initContent() }
            initContent()
        }
        return binding!!.root
    }

    /**
     * The web view is detached and destroyed while the binding still exists, and only then is the
     * binding dropped.
     */
    override fun onDestroyView() {
        webView?.let { binding?.parent?.removeView(it) }
        webView?.webView?.destroy()
        webView = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView = null
        config = null
        refreshAction = null
        binding = null
    }

    /**
     * When connected, this reloads the current web view, and does nothing if none was built. When
     * offline, it swaps to the no-internet panel.
     */
    fun refreshWebView() {
        if (Utils.isConnected(context)) {
            webView?.let { it.webView!!.reload() }
        } else {
            showErrorView(false)
        }
    }

    /**
     * Has the same effect as assigning webViewPageLoadListener directly.
     */
    fun setPageLoadListener(webViewPageLoadListener: WebViewPageLoadListener?) {
        this.webViewPageLoadListener = webViewPageLoadListener
    }
}
