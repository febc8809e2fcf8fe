/*
 * Shows an in-app message in a transparent host activity, choosing a popup, a banner or an HTML
 * interstitial from the staged type. Callers stage the campaign, type, position, typeface and
 * listeners through the companion setters, which are static and shared by every instance, and then
 * start the activity. onCreate reads these values and hands off to PopupHelper, BannerHelper or
 * the inline web-view setup. The shared visible flag tells other code whether a message is up.
 * finish resets that flag and drops both listeners, so the listeners must be set again before each
 * launch.
 */
package com.seldelix.library.inapp

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.gateway.GrxInappNotificationListener
import com.seldelix.library.R
import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener
import com.seldelix.log.SeldeLixLog

class ProxyInappActivity : AppCompatActivity() {
    /**
     * State lives in the companion so it can be staged before the activity exists. finish clears
     * only visible and the two listeners, so the campaign, type, position and typeface carry over
     * to the next launch unless they are overwritten.
     */
    companion object {
        private var position = 0
        private var notificationListener: GrxInappNotificationListener? = null
        private var uiEventListener: SeldeLixUiEventListener? = null
        private var typeface: Typeface? = null
        private var subCampaign: SubCampaign? = null
        private var visible: Boolean = false
        /**
         * onCreate matches this case-insensitively against "Popup", "HTML" and "Banner". The empty
         * default matches none of them, so the activity finishes at once.
         */
        private var inappType = ""

        fun isVisible(): Boolean {
            return visible
        }

        fun setSubCampaign(subCampaign: SubCampaign?) {
            ProxyInappActivity.subCampaign = subCampaign
        }
        fun setNotificationListener(listener: GrxInappNotificationListener?) {
            ProxyInappActivity.notificationListener = listener
        }
        fun setInappType(type: String) {
            ProxyInappActivity.inappType = type
        }

        fun setPosition(pos: Int) {
            ProxyInappActivity.position = pos
        }
        fun setVisible(visible: Boolean) {
            ProxyInappActivity.visible = visible
        }

        fun setTypeface(face: Typeface?) {
            ProxyInappActivity.typeface = face
        }

        fun setUiEventListener(listener: SeldeLixUiEventListener?) {
            ProxyInappActivity.uiEventListener = listener
        }
    }

    /**
     * Holds the view added for the HTML interstitial. Only showHtmlInterstitial assigns it, and
     * dismissBanner removes it from the container.
     */
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish only marks the activity for closing, so the steps below still run. showBanner and
        // showHtmlInterstitial each return early on a null campaign.
        if (subCampaign == null) finish()
        SeldeLixLog.d("Seldelix", "Inapp Proxy activity started")
        setContentView(R.layout.activity_grx_inapp_proxy)
        // Zero resources turn off the opening animation, so the message appears without a
        // transition.
        overridePendingTransition(0, 0)
        if (inappType.equals("Popup", true)) {
            showPopup(subCampaign, position, typeface, notificationListener)
            findViewById<RelativeLayout>(R.id.container)
                .setBackgroundColor(Color.parseColor("#90000000"))
            // This is read after the helper has run, so if showing the popup already called
            // finish, the flag stays false.
            visible = !isFinishing
        } else if (inappType.equals("HTML", true)) {
            // For HTML the flag is set before the interstitial is built rather than after.
            visible = !isFinishing
            showHtmlInterstitial()
        } else if (inappType.equals("Banner", true)) {
            // For banners, visible is set inside showBanner, and only once a non-null campaign has
            // been shown.
            showBanner(subCampaign, position, typeface, notificationListener)
            findViewById<RelativeLayout>(R.id.container)
                .setBackgroundColor(Color.parseColor("#90000000"))
        } else {
            finish()
        }
    }

    fun showBanner(
        subCampaign: SubCampaign?,
        position: Int,
        typeface: Typeface?,
        notificationListener: GrxInappNotificationListener?
    ) {
        if (subCampaign == null) return

        BannerHelper(this, subCampaign, position, typeface, notificationListener, uiEventListener)
            .show()
        visible = true
    }

    fun dismissBanner() {
        // Takes rootView out of the container before the activity closes.
        findViewById<RelativeLayout>(R.id.container).removeView(rootView)
        finish()
    }

    /**
     * Every exit runs through here, including the early ones in onCreate, so the shared flag and
     * listeners are reset on each close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
        visible = false
        notificationListener = null
        uiEventListener = null
    }

    private fun showPopup(
        subCampaign: SubCampaign?,
        position: Int,
        typeface: Typeface?,
        notificationListener: GrxInappNotificationListener?
    ) {
        PopupHelper(
            this,
            subCampaign,
            position,
            typeface,
            notificationListener,
            uiEventListener
        )
            .show()
    }

    fun showHtmlInterstitial() {
        val subCampaign = ProxyInappActivity.subCampaign ?: return
        // With attachToRoot true, inflate returns the root group when R.id.rootView is found, and
        // the inflated layout itself otherwise. That returned view is the one kept in rootView and
        // added to the container.
        val view = layoutInflater.inflate(R.layout.grx_interstitial_v, findViewById<ViewGroup>(R.id.rootView), true) ?: return
        rootView = view

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // MATCH_PARENT in both directions plus centering makes the view fill the container.
        params.addRule(RelativeLayout.CENTER_IN_PARENT)

        findViewById<RelativeLayout>(R.id.container).addView(view, params)

        // "full" shows the full-screen web view, anything else the half-screen one
        if (subCampaign.properties?.htmlView.equals("full", true)) {
            // The nullable equals returns false for a null htmlView, so a campaign without that
            // property also gets the half-screen view. This branch hides the half-screen web view
            // and close icon first, so only one pair is ever visible.
            view.findViewById<WebView>(R.id.half_interstitial).visibility = View.GONE
            view.findViewById<ImageView>(R.id.close_half_interstitial).visibility = View.GONE
            val interstitialHelper =
                InterstitialHelper(uiEventListener, notificationListener)
            val webView1 = view.findViewById<WebView>(R.id.full_Interstitial)
            val closeImageView = view.findViewById<ImageView>(R.id.close_full_interstitial)
            interstitialHelper.bind(
                view,
                webView1,
                closeImageView,
                subCampaign,
                this@ProxyInappActivity
            )
            // The delivered event is sent only after bind. The return keeps the half-screen setup
            // below from also running.
            uiEventListener?.sendEvent("NOTI_DELIVERED", subCampaign)
            return
        }
        // Mirrors the full branch: it hides the full-screen pair, then binds the half-screen web
        // view and its close icon.
        view.findViewById<WebView>(R.id.full_Interstitial).visibility = View.GONE
        view.findViewById<ImageView>(R.id.close_full_interstitial).visibility = View.GONE
        val interstitialHelper =
            InterstitialHelper(uiEventListener, notificationListener)
        val webView1 = view.findViewById<WebView>(R.id.half_interstitial)
        val closeImageView = view.findViewById<ImageView>(R.id.close_half_interstitial)
        interstitialHelper.bind(
            view,
            webView1,
            closeImageView,
            subCampaign,
            this@ProxyInappActivity
        )
        uiEventListener?.sendEvent("NOTI_DELIVERED", subCampaign)
    }
}
