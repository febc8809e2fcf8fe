/*
 * Shows a list of sort fields in a bottom sheet that opens fully expanded. onCreateView reads the
 * list, the selected entry and the parent type from the arguments and returns the lazily inflated
 * binding root. onViewCreated then wires a ScreenerSortAdapter with those values into the
 * RecyclerView. The close button and the headline both dismiss the sheet.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.scrip_view_component.data.ScripSortData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.et.reader.activities.databinding.ScreenerSortBottomSheetBinding as ScrivParentSortSheetLayoutBinding

class SortBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var sortAdapter: ScreenerSortAdapter? = null

    private lateinit var sortFieldList: ArrayList<ScripSortData>
    private var parentView: ScreenerType? = null
    var sheetDelegate: SortCallback? = null
    private var selectedSort: ScripSortData? = null
    /**
     * Inflated on first access in onCreateView and reused by onViewCreated, so both work on the
     * same view tree.
     */
    private val bindingLazy = lazy { ScrivParentSortSheetLayoutBinding.inflate(layoutInflater) }
    companion object {
        val simpleName: String? = SortBottomSheetDialogFragment::class.simpleName
        val sortListKey = CompatHelpers.concatPair(simpleName, "bundle_key_sort_list")
        val selectedSortKey = CompatHelpers.concatPair(simpleName, "bundle_key_selected_sort")
    }
    private val binding by bindingLazy

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing list argument leaves an empty list, so the adapter is handed an empty list.
        sortFieldList = arguments?.getParcelableArrayList<ScripSortData>(sortListKey) ?: ArrayList()
        selectedSort = arguments?.getParcelable<ScripSortData>(selectedSortKey)
        parentView = arguments?.getSerializable("scrip_parent_view") as ScreenerType
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        // With the collapsed state skipped and STATE_EXPANDED set in onStart, the sheet opens at
        // full height and goes straight to hidden when dragged down.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSort.layoutManager = LinearLayoutManager(context)
        sortAdapter = ScreenerSortAdapter(binding.root.context).also {
            it.viewBinderFactory = parentView
        }
        binding.rvSort.adapter = sortAdapter
        // selectedSort is assigned before swapData hands over the list, so it is already set when
        // the new data arrives.
        sortAdapter?.apply {
            this.selectedSort = this@SortBottomSheetDialogFragment.selectedSort
            swapData(sortFieldList)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.headline.setOnClickListener {
            dismiss()
        }
    }
}
