/*
 * Shows a bottom sheet of text rows taken from the "Items" argument, with optional icons from
 * "DrawableItems" and a caller code from "Source". onCreateView reads the arguments and inflates
 * the layout, then onViewCreated calls bindView, which builds one row per item. Tapping a row
 * calls both listener overloads with its index and dismisses the sheet.
 * onBottomSheetItemClickListener is lateinit and must be set before any row is tapped.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentBottomSheetCustomBinding
import com.et.reader.activities.databinding.ItemViewCustomDialogFragmentBinding
import com.et.reader.company.helper.Interfaces
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var dataArray: Array<String>? = null

    private var drawableArrayList: ArrayList<Int>? = null

    private lateinit var binding: DialogFragmentBottomSheetCustomBinding

    lateinit var onBottomSheetItemClickListener: Interfaces.OnBottomSheetItemClickListener

    /**
     * Bundle.getInt yields 0 when "Source" is absent but arguments exist; this is null only when
     * there are no arguments, and the click then passes -1.
     */
    private var sourceType: Int? = -1

    private fun bindView() {
        if (context == null) {
            return
        }
        // Clearing first keeps rows from being duplicated if the view is bound again.
        binding.llContainer.removeAllViews()

        // Throws if the "Items" argument was not supplied.
        val totalCount = dataArray!!.size

        for (i in 0 until totalCount) {

            val viewBinding: ItemViewCustomDialogFragmentBinding =
                ItemViewCustomDialogFragmentBinding.inflate(LayoutInflater.from(context))

            val view = viewBinding.root
            val itemTv = viewBinding.itemText
            itemTv.text = dataArray!![i]

            // Icons are matched to rows by index; with 3 items and 2 drawables, the third row
            // hides its icon.
            if (drawableArrayList != null && drawableArrayList!!.isNotEmpty()) {

                if (drawableArrayList!!.size > i) {
                    viewBinding.itemIcon.visibility=View.VISIBLE
                    viewBinding.itemIcon.setImageDrawable(ContextCompat.getDrawable(context!!,drawableArrayList!![i]))
                } else {
                    viewBinding.itemIcon.visibility=View.GONE
                }
            } else {
                viewBinding.itemIcon.visibility=View.GONE
            }

            val divider = viewBinding.itemDivider
            // Only the last row hides its divider.
            divider.visibility = if (i == totalCount - 1) View.GONE else View.VISIBLE

            view.setOnClickListener {
                onBottomSheetItemClickListener.onBottomSheetItemClick(i)
                onBottomSheetItemClickListener.onBottomSheetItemClick(i,sourceType?:-1)
                // dismissAllowingStateLoss avoids an exception if the tap arrives after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
            binding.llContainer.addView(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dataArray = arguments?.getStringArray("Items")
        drawableArrayList = arguments?.getIntegerArrayList("DrawableItems")
        sourceType = arguments?.getInt("Source")
        binding = DataBindingUtil.inflate<DialogFragmentBottomSheetCustomBinding>(
            inflater, R.layout.dialog_fragment_bottom_sheet_custom, container, false
        ) as DialogFragmentBottomSheetCustomBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    companion object {
    }

}
