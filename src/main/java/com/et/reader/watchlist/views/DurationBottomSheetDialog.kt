/*
 * Bottom sheet that lists duration options taken from a Parcelable list in its arguments under
 * SORT_LIST_KEY. Each row is built by DurationRowAdapter and reports picks to selectionListener.
 * The sheet opens fully expanded, and the close button is wired in onViewCreated.
 * selectionListener has to be set before the view is created; otherwise no adapter is made and the
 * list stays empty.
 */
package com.et.reader.watchlist.views

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Objects
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DispatchClickListener
import unnamed.DurationListener
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.watchlist.adapter.DurationListAdapter as DurationRowAdapter
import com.et.reader.activities.databinding.DurationBottomSheetBinding as ItemViewBinding

class DurationBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG: String? = DurationBottomSheetDialog::class.simpleName
        /**
         * Arguments key for the options. It is prefixed with the class's simple name.
         */
        val SORT_LIST_KEY: String = TAG + "bundle_key_sort_list"
    }

    private lateinit var sortFieldList: ArrayList<out Parcelable>
    private var sortFieldAdapter: DurationRowAdapter? = null
    var selectionListener: DurationListener? = null
    private val binding: ItemViewBinding by lazy { ItemViewBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing argument gives an empty list rather than a crash.
        sortFieldList = arguments?.getParcelableArrayList<Parcelable>(SORT_LIST_KEY) ?: arrayListOf()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Requires the dialog to be a BottomSheetDialog; the !! throws if onStart runs with no dialog
        // attached.
        val dialog = dialog as BottomSheetDialog?
        val mBehavior = dialog!!.behavior
        // Opens the sheet fully expanded instead of peeking, while still allowing it to be
        // dragged.
        mBehavior.isDraggable = true
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDuration.layoutManager = LinearLayoutManager(context)
        // Null when no selectionListener is set; the swapData call below is then skipped.
        sortFieldAdapter = selectionListener?.let {
            DurationRowAdapter(
                Objects.requireNonNull(binding.root.context), it
            )
        }
        binding.rvDuration.adapter = sortFieldAdapter

        // The elements are expected to be DurationData, since the Bundle only types them as
        // Parcelable.
        @Suppress("UNCHECKED_CAST")
        sortFieldAdapter?.swapData(sortFieldList as List<DurationData>)
        // DispatchClickListener receives this dialog and the number 3.
        binding.btnClose.setOnClickListener(DispatchClickListener(this, 3))
    }
}
