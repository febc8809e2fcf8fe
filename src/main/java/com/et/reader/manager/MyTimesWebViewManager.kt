/*
 * A process-wide singleton holding one shared view and its stored height so the same view can be
 * reused; clearWebView detaches the view and resets both fields.
 */
package com.et.reader.manager

import android.view.View
import android.view.ViewGroup

class MyTimesWebViewManager private constructor() {

    var webView: View? = null
    var height = 0

    fun clearWebView() {
        webView?.let { wv ->
            (wv.parent as? ViewGroup)?.removeView(wv)
        }
        webView = null
        height = 0
    }

    fun getWebViewHeight(): Int {
        return height
    }

    /**
     * Detaching first lets the caller add the view to a new parent, since Android rejects adding a
     * view that still has one.
     */
    fun getWebViewInstance(): View? {
        webView?.let { wv ->
            (wv.parent as? ViewGroup)?.removeView(wv)
        }
        return webView
    }

    companion object {
        @Volatile
        private var instance: MyTimesWebViewManager? = null

        fun getInstance(): MyTimesWebViewManager {
            return instance ?: synchronized(this) {
                instance ?: MyTimesWebViewManager().also { instance = it }
            }
        }
    }
}
