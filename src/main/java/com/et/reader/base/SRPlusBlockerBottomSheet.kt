/*
 * onCreateView inflates the layout and keeps its binding in a field. onViewCreated reads the
 * blocker texts, fills the binding and wires the three buttons. onDestroyView drops the binding.
 * When no listener is given, the buttons only close the sheet and no impression is reported.
 */
package com.et.reader.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.SrPlusBlockerBottomsheetBinding
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The Stock Reports Plus paywall sheet. Its texts come from the "ETSRP" blocker; the company
 * name, when given in the "companyName" argument, is put after the title. The host decides what
 * the subscribe and sign-in buttons do through the listener, and is told once per showing that
 * the blocker was seen.
 */
class SRPlusBlockerBottomSheet(
    private val listener: SRPlusBlockerBottomSheetListener? = null
) : BottomSheetDialogFragment() {

    /**
     * Each callback gets the same CTA and offer strings the sheet shows, so tracked values match
     * the screen.
     */
    interface SRPlusBlockerBottomSheetListener {
        fun onLoginClick()
        fun onSubscribeClick(ctaText: String, offerText: String)
        fun sendImpression(ctaText: String, offerText: String)
    }

    /**
     * Non-null only from onCreateView to onDestroyView.
     */
    private var binding: SrPlusBlockerBottomsheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SrPlusBlockerBottomsheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is nothing to fill, so setup stops.
        val binding = binding ?: return
        val blockerData = DynamicDiscountManager.getBlocker("ETSRP", "blocker")
        val companyName = arguments?.getString("companyName")
        // orEmpty means the listener always gets non-null strings, "" when the blocker has none.
        val ctaText = blockerData.ctaText.orEmpty()
        val offerText = blockerData.offerText.orEmpty()

        // For header "Get report" and company "ABC", the title is "Get report ABC". For a null
        // header, " ABC" trims to "ABC".
        binding.title = if (companyName.isNullOrEmpty()) blockerData.header
        else "${blockerData.header.orEmpty()} $companyName".trim()
        binding.subTitle = blockerData.subHeader
        binding.desc = blockerData.desc
        binding.ctaText = ctaText
        binding.offerText = offerText
        // The sign-in row is shown whenever the sheet is.
        binding.showLoginRestoreView = true
        binding.signInText = getString(R.string.already_subscribe_signin)
        binding.subscribeClickListener = View.OnClickListener {
            // The sheet closes before the host acts. dismissAllowingStateLoss does not throw after
            // the state has been saved.
            dismissAllowingStateLoss()
            listener?.onSubscribeClick(ctaText, offerText)
        }
        binding.signInClickListener = View.OnClickListener {
            dismissAllowingStateLoss()
            listener?.onLoginClick()
        }
        binding.closeBtn.setOnClickListener { dismissAllowingStateLoss() }
        // Applies the values at once, so the first frame shows them.
        binding.executePendingBindings()
        // Runs on every view creation, so a recreated sheet reports again.
        listener?.sendImpression(ctaText, offerText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so its views are not kept after the view is destroyed.
        binding = null
    }
}
