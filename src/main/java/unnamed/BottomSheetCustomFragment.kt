/*
 * Shows a bottom sheet with one tappable row for each label in the "Items" argument, each row
 * having an optional icon taken from "DrawableItems" at the same index. onCreateView reads the
 * arguments and inflates the layout, and onViewCreated then clears the container and adds the
 * rows. A tap reports the row index, together with the "Source" value, to listHelper and then
 * dismisses the sheet. listHelper must be set, through setListHelper or the field, before a tap;
 * otherwise a tap only dismisses.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentBottomSheetCustomBinding as LinearLayoutBinding
import com.et.reader.activities.databinding.ItemViewCustomDialogFragmentBinding as BindableField
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener as DropdownCallback

class BottomSheetCustomFragment : BottomSheetDialogFragment() {
    private lateinit var binding: LinearLayoutBinding
    @JvmField var listHelper: DropdownCallback? = null
    private var itemLabels: Array<String>? = null
    private var drawableIds: ArrayList<Int>? = null
    /**
     * The default of -1 is replaced in onCreateView; it becomes null when there is no arguments
     * bundle, and Bundle.getInt gives 0 when the "Source" key is missing.
     */
    var sourceId: Int? = -1

    fun setListHelper(listHelper: DropdownCallback?) {
        this.listHelper = listHelper
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        itemLabels = arguments?.getStringArray("Items")
        drawableIds = arguments?.getIntegerArrayList("DrawableItems")
        sourceId = arguments?.getInt("Source")
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_bottom_sheet_custom, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context->


            binding.llContainer.removeAllViews()
            // "Items" must be supplied, because the !! throws when the arguments contain no string
            // array.
            itemLabels!!.forEachIndexed { i, label->
                val itemBinding =
                    BindableField.inflate(LayoutInflater.from(requireContext()))
                val rootView = itemBinding.root
                val iconField = itemBinding.itemIcon
                val titleField = itemBinding.itemText
                val headerField = itemBinding.itemDivider

                titleField.text = label

                val isDrawableContainersAtSamePosition = drawableIds != null && drawableIds!!.isNotEmpty()

                if (isDrawableContainersAtSamePosition) {
                    // Icons pair with labels by index. For example, with 3 labels and 2 drawable
                    // ids, rows 0 and 1 show icons and row 2 hides its icon.
                    if (drawableIds!!.size > i) {
                        iconField.visibility = View.VISIBLE
                        iconField.setImageDrawable(requireContext().getDrawable(drawableIds!!.get(i)!!))
                    } else {
                        iconField.visibility = View.GONE
                    }
                } else {
                    iconField.visibility = View.GONE
                }
                // Only the last row hides its divider, so with 3 labels rows 0 and 1 show one and
                // row 2 does not.
                headerField.visibility = if(i == itemLabels!!.size - 1) View.GONE else View.VISIBLE

                // Both listener overloads receive the same index, and the second gets -1 when
                // sourceId is null.
                rootView.setOnClickListener {
                    listHelper?.onBottomSheetItemClick(i)
                    listHelper?.onBottomSheetItemClick(i, sourceId ?: -1)
                    dismiss()
                }
                binding.llContainer.addView(rootView)
            }
        }
    }

}
