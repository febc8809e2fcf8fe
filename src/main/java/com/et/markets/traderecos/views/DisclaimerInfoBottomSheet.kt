/*
 * Bottom sheet showing a trader's name and description. Both are read from the trader_name and
 * trader_desc arguments in onCreate and set on the inflated view, and the close button dismisses
 * the sheet.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.markets.traderecos.databinding.DisclaimerInfoBinding
import com.et.markets.traderecos.listeners.OnSingleClickListener

class DisclaimerInfoBottomSheet : BaseBottomSheet() {

    private var binding: DisclaimerInfoBinding? = null
    private var traderName: String = ""
    private var traderDesc: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key or a null value both give an empty string.
        this.traderName = arguments?.getString("trader_name", "").orEmpty()
        this.traderDesc = arguments?.getString("trader_desc", "").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view is not attached to the container here, because the dialog places the returned
        // root itself.
        binding = DisclaimerInfoBinding.inflate(inflater, container, false)

        binding?.traderNameText?.text = traderName

        binding?.traderDescText?.text = traderDesc

        binding?.closeButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Allows the sheet to be dismissed even after the host has saved its state, where
                // a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })
        return binding?.root
    }

}
