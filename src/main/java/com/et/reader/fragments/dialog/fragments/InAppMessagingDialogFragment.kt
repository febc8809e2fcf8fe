/*
 * Shows a campaign image as a dialog and reports how the user leaves it. onCreate reads the
 * campaign detail and tracking data from the arguments, and onCreateView puts the image URL and
 * this click handler into the binding. A banner tap tracks "click" and opens the campaign's
 * call-to-action through deep linking, while a close tap tracks "close"; both then dismiss.
 * onDismiss tracks "dismiss" only when no click cleared the flag, then forwards to IAMManager's
 * shared dismiss listener.
 */
package com.et.reader.fragments.dialog.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogInAppMessagingBinding
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.IAMManager
import com.et.reader.models.CampaignDetail
import com.et.reader.models.NavigationControl

class InAppMessagingDialogFragment : BaseDialogFragment(), View.OnClickListener {
    var gaData: IAMManager.UpdateCampaignShownData? = null
    var data: CampaignDetail? = null
    /**
     * Cleared in onClick before the dialog closes. This keeps onDismiss from tracking a second
     * event after "click" or "close".
     */
    var dismissGaRequired = true

    override fun onClick(view: View?) {
        view ?: return
        // Clicks that arrive while the fragment is detached or hidden are ignored and leave
        // dismissGaRequired set.
        if (!isAdded || !isVisible)
            return
        dismissGaRequired = false
        when (view.id) {
            R.id.iv_banner -> {
                IAMManager.trackUserClick(gaData, "click")
                val navigationControl = NavigationControl().apply {
                    // Tags the navigation with the campaign id: id 42 gives "In-app Message |
                    // Cmp_42", and a null campaign gives "Cmp_null".
                    extraParam1 = "In-app Message | Cmp_" + data?.id
                }
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(
                    context,
                    data?.cta,
                    navigationControl
                )
                dismiss()
            }
            R.id.iv_close -> {
                IAMManager.trackUserClick(gaData, "close")
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both data and gaData stay null. The binding then gets a null url, and
        // tracking calls receive null.
        arguments?.let {
            data = it.getParcelable("data")
            gaData = it.getParcelable("gaData")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogInAppMessagingBinding>(
            inflater,
            R.layout.dialog_in_app_messaging,
            container,
            false
        )
        binding.run {
            clickListener = this@InAppMessagingDialogFragment
            url = data?.im
            // Applies the url and listener at once instead of on the next frame.
            executePendingBindings()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissGaRequired)
            IAMManager.trackUserClick(gaData, "dismiss")
        IAMManager.dialogDismissListener.onDismiss(dialog)
    }
}
