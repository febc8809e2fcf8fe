package com.et.reader.marketMood.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.et.reader.activities.R
import com.et.reader.marketMood.data.models.PopUpData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialog
import com.et.reader.activities.databinding.MbInfoBottomSheetViewBinding

/**
 * Bottom sheet listing up to three captioned color legends from PopUpData.
 */
class MBOverviewDialogFragment : BaseBottomSheetDialog() {

    private var popUpData: PopUpData? = null
    private lateinit var binding: MbInfoBottomSheetViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Read before super.onCreate so popUpData is set before onCreateView; the key must match
        // the one the caller puts in the arguments.
        popUpData = arguments?.getParcelable<PopUpData>("key_pop_up_data")
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MbInfoBottomSheetViewBinding.inflate(inflater, container, false)

        // With no popUpData, title and description are bound as null and all three headings are
        // hidden.
        binding.title = popUpData?.title
        binding.description = popUpData?.description
        val dataSize = popUpData?.data?.size ?: 0
        // Only the first three data entries are shown, each with at most two color bars; extra
        // entries and colors are ignored.
        if (dataSize > 0) {
            // dataSize > 0 is only reached when both popUpData and its data list are non-null,
            // which the !! operators depend on.
            val firstCaptionData = popUpData!!.data!![0]
            binding.heading1.text = firstCaptionData.subHeading
            binding.heading1.visibility = View.VISIBLE
            val colorSize = firstCaptionData.color?.size ?: 0

            if (colorSize > 0) {

                binding.colorBar1a.visibility = View.VISIBLE
                // Color.parseColor throws IllegalArgumentException on an unparseable string, so
                // each color entry must be a valid color string such as "#RRGGBB".
                binding.colorBar1a.setBackgroundColor(Color.parseColor(firstCaptionData.color!![0]))

            } else {
                binding.colorBar1a.visibility = View.GONE
            }

            if (colorSize > 1) {

                binding.colorBar1b.visibility = View.VISIBLE
                binding.colorBar1b.setBackgroundColor(Color.parseColor(firstCaptionData.color!![1]))

            } else {
                binding.colorBar1b.visibility = View.GONE
            }

        } else {
            binding.heading1.visibility = View.GONE
        }

        if (dataSize > 1) {
            val firstCaptionData = popUpData!!.data!![1]
            binding.heading2.text = firstCaptionData.subHeading
            binding.heading2.visibility = View.VISIBLE
            val colorSize = firstCaptionData.color?.size ?: 0

            if (colorSize > 0) {
                binding.colorBar2a.visibility = View.VISIBLE
                binding.colorBar2a.setBackgroundColor(Color.parseColor(firstCaptionData.color!![0]))

            } else {
                binding.colorBar2a.visibility = View.GONE
            }

            if (colorSize > 1) {
                binding.colorBar2b.visibility = View.VISIBLE
                binding.colorBar2b.setBackgroundColor(Color.parseColor(firstCaptionData.color!![1]))

            } else {
                binding.colorBar2b.visibility = View.GONE
            }


        } else {
            binding.heading2.visibility = View.GONE
        }


        if (dataSize > 2) {
            val firstCaptionData = popUpData!!.data!![2]
            binding.heading3.text = firstCaptionData.subHeading
            binding.heading3.visibility = View.VISIBLE
            val colorSize = firstCaptionData.color?.size ?: 0

            if (colorSize > 0) {
                binding.colorBar3a.visibility = View.VISIBLE
                binding.colorBar3a.setBackgroundColor(Color.parseColor(firstCaptionData.color!![0]))

            } else {
                binding.colorBar3a.visibility = View.GONE
            }

            if (colorSize > 1) {
                binding.colorBar3b.visibility = View.VISIBLE
                binding.colorBar3b.setBackgroundColor(Color.parseColor(firstCaptionData.color!![1]))

            } else {
                binding.colorBar3b.visibility = View.GONE
            }

        } else {
            binding.heading3.visibility = View.GONE
        }

        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Applies the title and description bindings now, rather than on the next frame.
        binding.executePendingBindings()


    }


}
