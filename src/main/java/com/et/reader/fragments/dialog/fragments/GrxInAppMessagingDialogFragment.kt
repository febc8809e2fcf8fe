/*
 * Shows a popup with a banner image and a close icon, whose URLs, deep link and template name come
 * from the arguments. Analytics events go out under the template name: "Impression" on create,
 * "Banner Click" when the banner is tapped, and "Close Click" when the popup closes. A banner tap
 * dismisses the popup and then follows the deep link. shouldTrackCloseOnDismiss decides whether
 * onDismiss logs a close, so each closing path logs exactly one event.
 */
package com.et.reader.fragments.dialog.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.et.reader.activities.R

import androidx.databinding.DataBindingUtil
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.activities.databinding.DialogGrxInAppMessagingBinding
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.util.Utils

class GrxInAppMessagingDialogFragment() : BaseDialogFragment(), View.OnClickListener {
    /**
     * Starts empty and is overwritten from the arguments in onCreate.
     */
    private var imageUrl: String = String()
    private var deeplink: String = String()
    private var closeIconUrl: String = String()
    private var templateName: String = String()
    /**
     * Cleared by a banner click, or by a cancel that has logged its own close, so the dismiss
     * that follows doesn't also log a close.
     */
    private var shouldTrackCloseOnDismiss = true
    override fun onCancel(dialog: DialogInterface) {
        // A cancel, such as back press or an outside tap, logs the close here and clears the flag,
        // so the onDismiss that follows stays silent.
        trackEvent("Close Click")
        shouldTrackCloseOnDismiss = false
        super.onCancel(dialog)
    }

    override fun onClick(v: View?) {
        if(v==null) return
        when(v.id){
            R.id.iv_close_grx -> {
                // The flag is still true here, so onDismiss logs the "Close Click".
                dismiss()
            }
            R.id.iv_banner_grx -> {
                trackEvent("Banner Click")
                shouldTrackCloseOnDismiss = false
                dismiss()
                // The deep link is handled with the clicked view's context after the dialog is
                // dismissed.
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(v.context, deeplink)
            }
        }
    }

    fun trackEvent(action: String) {
        // The template name is the event label, so events from different popups can be told apart.
        AnalyticsTracker.getInstance().trackEvent("GrX In-App Popup", action, templateName, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes the text "null" here, because toString is called on the
        // nullable result.
        imageUrl = arguments?.getString("imageUrl").toString()
        deeplink = arguments?.getString("deeplink").toString()
        closeIconUrl = arguments?.getString("closeIconUrl").toString()
        templateName = arguments?.getString("templateName").toString()
        // Logged once per onCreate, so a recreated fragment logs another impression.
        trackEvent("Impression")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogGrxInAppMessagingBinding>(inflater, R.layout.dialog_grx_in_app_messaging, container, false)
        binding.setClickListener(this)
        binding.setImageUrl(imageUrl)
        binding.setCloseIconUrl(closeIconUrl)
        // Makes the window background transparent, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if(shouldTrackCloseOnDismiss) trackEvent("Close Click")
        // Resets the flag so a later dismissal logs its close again.
        shouldTrackCloseOnDismiss = true
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If a normal show throws IllegalStateException, the fragment is added with
        // commitAllowingStateLoss, and the message is logged.
        try {
            super.show(manager, tag)
        } catch (ex: IllegalStateException) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
            Utils.log("SeldeLixInAppCampaign", "Exception while preparing dialog :: " + ex.message)
        }
    }
}
