/*
 * Shows a bottom sheet built from a PopUpData passed in the fragment arguments. The title and
 * description go into data-bound variables. Up to three caption rows are filled from the first
 * three entries of the data list, and each row has a subheading and up to two colour swatches.
 * onCreate reads the arguments before onCreateView uses them, and rows or swatches with no
 * matching entry are hidden.
 */
package com.et.reader.marketMood.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.et.reader.activities.R
import com.et.reader.marketMood.data.models.PopUpData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.et.reader.activities.databinding.MbInfoBottomSheetViewBinding

class MBOverviewDialogFragment : BottomSheetDialogFragment() {

    /**
     * Stays null when the argument is absent; then every caption row is hidden and the title and
     * description bindings receive null.
     */
    private var popUpData: PopUpData? = null
    private lateinit var binding: MbInfoBottomSheetViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The key must match the one the caller uses when filling the arguments bundle.
        popUpData = arguments?.getParcelable<PopUpData>("key_pop_up_data")
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MbInfoBottomSheetViewBinding.inflate(inflater, container, false)

        binding.displayTitle = popUpData?.title
        binding.displayDescription = popUpData?.description
        // A null popUpData or null data list counts as 0, so the three checks below each choose a
        // row. For example, a list of 2 shows desc and desc2 and hides desc3. Entries past index 2
        // are never shown.
        val dataSize = popUpData?.data?.size ?: 0
        if (dataSize > 0) {
            val firstCaptionData = popUpData!!.data!![0]
            binding.desc.text = firstCaptionData.subHeading
            binding.desc.visibility = View.VISIBLE
            // The same rule applies to swatches: one colour shows col1 and hides col2.
            val colorSize = firstCaptionData.color?.size ?: 0

            if (colorSize > 0) {

                binding.col1.visibility = View.VISIBLE
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which aborts building the view.
                binding.col1.setBackgroundColor(Color.parseColor(firstCaptionData.color!![0]))

            } else {
                binding.col1.visibility = View.GONE
            }

            if (colorSize > 1) {

                binding.col2.visibility = View.VISIBLE
                binding.col2.setBackgroundColor(Color.parseColor(firstCaptionData.color!![1]))

            } else {
                binding.col2.visibility = View.GONE
            }

        } else {
            binding.desc.visibility = View.GONE
        }

        // The second entry drives desc2 with swatches col3 and col4, mirroring the first row.
        if (dataSize > 1) {
            val firstCaptionData = popUpData!!.data!![1]
            binding.desc2.text = firstCaptionData.subHeading
            binding.desc2.visibility = View.VISIBLE
            val colorSize = firstCaptionData.color?.size ?: 0

            if (colorSize > 0) {
                binding.col3.visibility = View.VISIBLE
                binding.col3.setBackgroundColor(Color.parseColor(firstCaptionData.color!![0]))

            } else {
                binding.col3.visibility = View.GONE
            }

            if (colorSize > 1) {
                binding.col4.visibility = View.VISIBLE
                binding.col4.setBackgroundColor(Color.parseColor(firstCaptionData.color!![1]))

            } else {
                binding.col4.visibility = View.GONE
            }


        } else {
            binding.desc2.visibility = View.GONE
        }


        // The third entry drives desc3 with swatches col5 and col6.
        if (dataSize > 2) {
            val firstCaptionData = popUpData!!.data!![2]
            binding.desc3.text = firstCaptionData.subHeading
            binding.desc3.visibility = View.VISIBLE
            val colorSize = firstCaptionData.color?.size ?: 0

            if (colorSize > 0) {
                binding.col5.visibility = View.VISIBLE
                binding.col5.setBackgroundColor(Color.parseColor(firstCaptionData.color!![0]))

            } else {
                binding.col5.visibility = View.GONE
            }

            if (colorSize > 1) {
                binding.col6.visibility = View.VISIBLE
                binding.col6.setBackgroundColor(Color.parseColor(firstCaptionData.color!![1]))

            } else {
                binding.col6.visibility = View.GONE
            }

        } else {
            binding.desc3.visibility = View.GONE
        }

        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Applies the bound title and description now rather than on the next frame, so the sheet
        // does not first appear without them.
        binding.executePendingBindings()


    }


}
