/*
 * Shows a bottom-sheet help tooltip. onCreateView reads the "Type" and "SubType" arguments and
 * inflates the layout through the data binding registry. onViewCreated then sets the headline,
 * shows the progress bar, asks ToolTipViewModel to fetch from the configured URL and observes its
 * LiveData. Because binding is lateinit, onViewCreated relies on onCreateView having assigned it
 * first.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.et.reader.company.viewmodel.ToolTipViewModel
import com.et.reader.activities.databinding.DialogFragmentToolTipBinding as ToolTipDialogBinding

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R

class ToolTipDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: ToolTipDialogBinding
    var type: Int? = null
    var subType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // type stays null when there are no arguments; if a bundle exists but lacks the key,
        // getInt returns 0, which selects the generic help headline.
        type = arguments?.getInt("Type")
        subType = arguments?.getString("SubType")
        binding = DataBinderRegistry.inflate(
            inflater,
            R.layout.dialog_fragment_tool_tip,
            container,
            false,
            null
        ) as ToolTipDialogBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ttHeadline.run {
            if (type != null && type!!.toInt() == 1)
                text = this@ToolTipDialogFragment.context?.getString(R.string.key_metrics_help)
            else
                text = this@ToolTipDialogFragment.context?.getString(R.string.help)
        }

        binding.ttProgressBar.run {
            visibility = View.VISIBLE
        }
        // The ViewModel is scoped to this fragment's own store, so it lives only as long as the
        // fragment.
        val sharedStateViewModel =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(ToolTipViewModel::class)
        val liveData = sharedStateViewModel.tooltipLiveData
        var toolTipUrl = ""
        val configPojo = AppConfigManager.getInstance().getRootFeedItems()
        // toolTipUrl stays empty unless the root feed config, its company detail feeds and a
        // non-empty tooltip URL are all present.
        if (configPojo != null && configPojo.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                configPojo.getNewCompanyDetailFeeds().getToolTipUrl()
            )
        )
            toolTipUrl = configPojo.getNewCompanyDetailFeeds().getToolTipUrl()

        // ToolTipRepository queues the request; the body (or null) lands in tooltipLiveData.
        sharedStateViewModel.fetchToolTipData(toolTipUrl)

        // Observation is tied to the view lifecycle, so updates stop once the view is destroyed;
        // nothing is observed when tooltipLiveData is null.
        liveData?.observe(viewLifecycleOwner, DispatchingObserver(14, this, sharedStateViewModel))
    }
}
