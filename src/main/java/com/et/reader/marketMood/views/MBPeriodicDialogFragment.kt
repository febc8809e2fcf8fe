/*
 * Shows a bottom sheet with a title and three colour-coded rows, filled from a PopUpData passed in
 * the fragment arguments. onCreate reads the data, onCreateView binds it into the layout and wires
 * the close button, and onViewCreated makes the sheet dismissible and flushes the binding.
 */
package com.et.reader.marketMood.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.marketMood.data.models.PopUpData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.et.reader.activities.databinding.MbPeriodicBottomSheetViewBinding

class MBPeriodicDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: MbPeriodicBottomSheetViewBinding
    private var popUpData: PopUpData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads popUpData to fill the layout.
        popUpData = arguments?.getParcelable("key_pop_up_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MbPeriodicBottomSheetViewBinding.inflate(inflater, container, false)

        binding.displayTitle = popUpData?.title
        // Data entries 0, 1 and 2 fill the low, mid and high rows in that order; a missing heading
        // or subheading shows as an empty string.
        binding.mbList.lowView.setBackgroundColor(Color.parseColor(popUpData?.data?.get(0)?.bulletColor))
        binding.mbList.displayLowName = popUpData?.data?.get(0)?.heading ?: ""
        binding.mbList.displayLowDesc = popUpData?.data?.get(0)?.subHeading ?: ""
        binding.mbList.midView.setBackgroundColor(Color.parseColor(popUpData?.data?.get(1)?.bulletColor))
        binding.mbList.displayMidName = popUpData?.data?.get(1)?.heading ?: ""
        binding.mbList.displayMidDesc = popUpData?.data?.get(1)?.subHeading ?: ""
        binding.mbList.highView.setBackgroundColor(Color.parseColor(popUpData?.data?.get(2)?.bulletColor))
        binding.mbList.displayHighName = popUpData?.data?.get(2)?.heading ?: ""
        binding.mbList.displayHighDesc = popUpData?.data?.get(2)?.subHeading ?: ""

        binding.btnClose.setOnClickListener {
            // Dismisses even if the host has already saved its state, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Applies the bound title and row texts now instead of on the next frame.
        binding.executePendingBindings()
    }
}
