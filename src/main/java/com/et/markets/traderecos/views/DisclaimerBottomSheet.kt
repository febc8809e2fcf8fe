/*
 * Shows a trader's name and description in a bottom sheet. onCreate reads both from the arguments,
 * and onCreateView places them into the inflated layout. The close button, description and name
 * views are looked up in turn. If one is missing, the chain stops there, that view is reported by
 * its resource name through ErrorHelper, and no view is returned. Once all three are found, they
 * are wrapped in a ScrollableContentBinding, and its root is the view handed back.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.fonts.MontserratExtraBoldTextView
import com.et.fonts.MontserratRegularTextView
import com.et.markets.traderecos.binding.ScrollableContentBinding
import com.et.reader.activities.R
import unnamed.ErrorHelper
import unnamed.ViewFinder

class DisclaimerBottomSheet : BaseBottomSheetDialogFragment() {

    var binding: ScrollableContentBinding? = null
    var traderName = ""
    var traderDesc = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the getString default and the elvis fall back to an empty string, so with no
        // arguments or a missing key the texts stay empty rather than null.
        traderName = arguments?.getString("trader_name", "") ?: ""
        traderDesc = arguments?.getString("trader_desc", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.bottomsheet_trader_info, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.close_btn
        val closeButton =
            ViewFinder.findChildViewById(view, R.id.close_btn) as AppCompatImageView?
        if (closeButton != null) {
            // The cast is done only after the close button is found; if the layout's root is not a
            // ConstraintLayout, the `as` cast throws here.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.trader_desc
            val descView =
                ViewFinder.findChildViewById(view, R.id.trader_desc) as MontserratRegularTextView?
            if (descView != null) {
                missingId = R.id.trader_name
                val nameView: TextView? =
                    ViewFinder.findChildViewById(view, R.id.trader_name) as MontserratExtraBoldTextView?
                if (nameView != null) {
                    binding = ScrollableContentBinding(rootLayout, closeButton, descView, 1)

                    nameView.text = traderName

                    (binding?.footerView as MontserratRegularTextView?)?.text = traderDesc

                    (binding?.contentView as AppCompatImageView?)?.setOnClickListener {
                        dismiss()
                    }

                    return binding?.root as ConstraintLayout?
                }
            }
        }
        ErrorHelper.nullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }
}
