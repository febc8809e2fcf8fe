/*
 * Shows a bottom sheet of help entries fetched from a remote tooltip feed and filtered by the type
 * and sub type in the fragment arguments. onCreateView reads the arguments and inflates the
 * binding. onViewCreated then calls loadFeed, which sets the headline, shows the progress bar and
 * asks a ToolTipViewModel to fetch the feed. The first value the observer receives hides the
 * progress bar and goes to bindView, and then the observer removes itself. bindView gets the
 * entries from getToolTipItems and inflates one row per entry, or a no-data view when there are
 * none.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentToolTipBinding
import com.et.reader.company.helper.ToolTipType
import com.et.reader.company.model.ToolTipItemModel
import com.et.reader.company.model.ToolTipModel
import com.et.reader.company.viewmodel.ToolTipViewModel
import com.et.reader.feed.RootFeedManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ToolTipDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFragmentToolTipBinding
    /**
     * Set in onCreateView. It is null only when the fragment has no arguments, because
     * Bundle.getInt returns 0 for a missing key.
     */
    private var toolTipType: Int? = null
    /**
     * Compared against item ids, ignoring case, for the signal and technical types.
     */
    private var toolTipSubType: String? = null


    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolTipType = arguments?.getInt("Type")
        toolTipSubType = arguments?.getString("SubType")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_tool_tip,
            container,
            false
        ) as DialogFragmentToolTipBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFeed()
    }

    private fun bindHeadLine(headLineTv: TextView) {
        // Any type other than key metrics, including null, gets the generic help headline.
        if (toolTipType == null ||
            toolTipType != ToolTipType.KEY_METRICS.key
        ) {
            headLineTv.text = context?.getString(R.string.help)
        } else {
            headLineTv.text = context?.getString(R.string.key_metrics_help)
        }
    }

    private fun bindView(toolTipModel: ToolTipModel?) {
        // Returns early when the fragment has no context, since the inflation below calls
        // requireContext.
        context ?: return
        // Clears earlier rows so that binding again does not add duplicates.
        binding.ttContainer?.removeAllViews()
        val items = getToolTipItems(toolTipModel)
        if (items != null && items.isNotEmpty()) {
            binding.ttContainer.run {
                items.forEachIndexed { _, toolTipItemModel ->
                    val view = LayoutInflater.from(requireContext()).inflate(
                        R.layout.view_tool_tip_item,
                        null, false
                    )
                    view.findViewById<TextView>(com.et.fonts.R.id.title).text =
                        toolTipItemModel.title
                    // Joins the description paragraphs with a blank line between them and none
                    // after the last, so ["a","b"] becomes "a\n\nb". A null or empty desc leaves
                    // the text empty.
                    val descBuilder = StringBuilder()
                    val desc = toolTipItemModel.desc
                    if (desc != null && desc.isNotEmpty()) {
                        desc.forEachIndexed { index, str ->
                            descBuilder.append(str)
                            if (index != desc.size.minus(1))
                                descBuilder.append("\n\n")
                        }
                    }
                    view.findViewById<TextView>(R.id.description).text =
                        descBuilder.toString()
                    addView(view)
                }
            }
        } else {
            // A null model or an empty list shows the no-data layout instead.
            val view = LayoutInflater.from(requireContext()).inflate(
                R.layout.layout_no_data_available,
                null, false
            )
            binding.ttContainer.addView(view)
        }
        // The close listener is set in both branches, so the sheet can be dismissed even when
        // nothing loaded.
        binding.ttClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    // Key metrics show the whole list; signals and technicals show only the item matching the sub type.
    private fun getToolTipItems(toolTipModel: ToolTipModel?): ArrayList<ToolTipItemModel>? {
        return when (toolTipType) {
            ToolTipType.KEY_METRICS.key -> {
                // A null model or list returns null, which bindView treats the same as empty.
                toolTipModel?.keymetrics
            }
            ToolTipType.BUY_SELL_SIGNALS.key -> {
                val list = toolTipModel?.buySellSignals
                if (list != null && list.isNotEmpty()) {
                    for (toolTipItemModel in list) {
                        toolTipItemModel.run {
                            // Only the first item whose non-empty id matches the sub type is
                            // returned. A null sub type or no match falls through to an empty
                            // list, which then shows as no data.
                            if (!id.isNullOrEmpty() && id.equals(toolTipSubType, ignoreCase = true)) {
                                return arrayListOf(toolTipItemModel)
                            }
                        }
                    }
                }
                arrayListOf()
            }
            ToolTipType.TECHNICALS.key -> {
                val list = toolTipModel?.technicals
                if (list != null && list.isNotEmpty()) {
                    for (toolTipItemModel in list) {
                        toolTipItemModel.run {
                            if (!id.isNullOrEmpty() && id.equals(toolTipSubType, ignoreCase = true)) {
                                return arrayListOf(toolTipItemModel)
                            }
                        }
                    }
                }
                arrayListOf()
            }
            else -> {
                // Unknown types, including the 0 read when the key is missing, show no items.
                arrayListOf()
            }
        }
    }

    private fun loadFeed() {
        val headLineTv = binding.ttHeadline
        bindHeadLine(headLineTv)
        val loadingView = binding.ttProgressBar
        loadingView.visibility = View.VISIBLE
        // The view model is scoped to this fragment.
        val viewModel = ViewModelProvider(this).get(ToolTipViewModel::class.java)
        viewModel.fetchToolTipData(RootFeedManager.getInstance().getNewCompanyToolTipUrl())
        // If tooltipLiveData is null, no observer is added and the progress bar stays visible.
        viewModel.tooltipLiveData?.observe(viewLifecycleOwner, object : Observer<ToolTipModel?> {
            override fun onChanged(toolTipModel: ToolTipModel?) {
                loadingView.visibility = View.GONE
                bindView(toolTipModel)
                // Removing itself makes the observer one-shot, so later values do not rebuild the
                // list.
                viewModel.tooltipLiveData?.removeObserver(this)
            }
        })
    }


}
