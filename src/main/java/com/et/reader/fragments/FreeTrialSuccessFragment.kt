/*
 * Shows the free-trial success popup as a Compose view. It fetches the popup content from
 * DynamicDiscountManager and swaps in built-in texts and image lists when that content has no
 * header. It pairs this content with the trial length from the feed config and the user's email or
 * mobile number. Both are passed, together with this fragment, to FreeTrialSuccessDialog.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import unnamed.FeedConfigRepository
import unnamed.FreeTrialSuccessDialog
import com.et.reader.util.Utils

class FreeTrialSuccessFragment : Fragment() {
    /**
     * Read from the is_success argument; false when the argument or key is absent.
     */
    private var isSuccess: Boolean = false

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isSuccess = it.getBoolean("is_success", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        var obj = DynamicDiscountManager.getBlocker("other", "freeTrialSuccessPopUp", false)

        // An empty or missing header is taken to mean there is no usable content, so the whole
        // object is replaced, not just the header.
        if(obj.header.isNullOrEmpty()){
            // Built-in content: two header templates carrying a <duration> placeholder, a title,
            // button texts and two image URL lists joined with "_divider_".
            obj = DynamicBlockerData("<font color='#000000'>You Just Got <b><duration> days</b> of  <b>PremiumPass</b> </font><font color='#B0162F'>Free Trial</font>","Welcome to PremiumPass!",null,"Explore Benefits Now",null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,"https://media.example/photo/121776840.cms_divider_https://media.example/photo/121776837.cms_divider_https://media.example/photo/121776832.cms_divider_https://media.example/photo/121776830.cms_divider_https://media.example/photo/121776828.cms_divider_https://media.example/photo/121776826.cms_divider_https://media.example/photo/121776822.cms","https://media.example/photo/121670232.cms_divider_https://media.example/photo/121670228.cms_divider_https://media.example/photo/121670226.cms_divider_https://media.example/photo/121670224.cms_divider_https://media.example/photo/121670222.cms_divider_https://media.example/photo/121670219.cms_divider_https://media.example/photo/121670215.cms","Continue Reading",null,null,null,null,"<font color='#ffffff'>You Just Got <b><duration> days</b> of  <b>PremiumPass</b> </font><font color='#B0162F'>Free Trial</font>",null,null,null,null,null,null,null,null,null,null,null,null)
        }

        // Built fresh on each view creation, so the current trial length from the feed config is
        // used every time.
        val data=FreeTrialData(trialDays = FeedConfigRepository.shared.freeTrialDuration, trialUser = Utils.getUserPrimaryEmailIdOrMobileNo())

        return ComposeView(requireContext()).apply {
            setContent {
                // this@FreeTrialSuccessFragment is needed here because a bare this inside apply
                // refers to the ComposeView.
                FreeTrialSuccessDialog(obj, data, this@FreeTrialSuccessFragment)
            }
        }
    }
}
