package com.et.reader.market.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider2
import unnamed.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog as ContentDialog
import com.et.reader.activities.databinding.TopNavMenuBottomsheetBinding as GiftListBindingBase
import com.et.reader.company.helper.Interfaces.OnRetryClickListener as RetryListener
import unnamed.TopNavAdapter
import unnamed.TopNavCallbacks
import unnamed.TopNavViewModel

/**
 * Bottom sheet listing top-nav options; the list comes from the view model and a retry button
 * reloads it.
 */
class TopNavBottomSheet : BaseBottomSheetDialog(), TopNavCallbacks {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    lateinit var binding: GiftListBindingBase
    private var rootView: View? = null

    private val adapter: TopNavAdapter by lazy { TopNavAdapter(listener = this) }

    private val viewModel: TopNavViewModel by lazy { TopNavViewModel() }

    private val layoutManager: WrapContentLinearLayoutManager by lazy {
        WrapContentLinearLayoutManager(
            requireContext()
        )
    }
    private val navigationControl = NavigationControl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TopNavBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as ContentDialog
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as ContentDialog
            bottomSheetDialog.setCanceledOnTouchOutside(true)
        }
        // Also set again in the show listener, so a tap outside the sheet dismisses it both before
        // and after it is shown.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated only once per fragment instance, so a recreated view reuses the
        // same binding, adapter and layout manager.
        if (rootView == null) {
            binding = GiftListBindingBase.inflate(layoutInflater, container, false)
            binding.topNavListview.layoutManager = layoutManager
            binding.adapter = adapter
            rootView = binding.root
            binding.retryClickListener = buttonClickListener
        }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        AnalyticsTracker2.trackEvent(
            "AOS New Top Menu_ Clicks-Dismiss",
            "Top Menu_-Collapse",
            null,
            GADimensions.getCommonGADimension(false, "Top Menu_"),
            AnalyticsTarget.GA_SELDELIX
        )
        // The observer is removed on dismiss so no later emission reaches the binding of a closed
        // sheet.
        viewModel.dataObserver.removeObserver(dataObserver)
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Network availability is read at call time and handed to the view model rather than
        // checked inside it.
        viewModel.getTopNavOptions(
            isNetworkAvailable = AppUtilities.isNetworkAvailable(AppContextProvider2.getAppInstance().applicationContext)
        )


        // Bound to the view lifecycle, so observation stops when the view is destroyed even
        // without a dismiss.
        viewModel.dataObserver.observe(viewLifecycleOwner, dataObserver)
    }

    private val dataObserver: Observer<NetworkState<*>> =
        Observer { topNavResult ->
            when (topNavResult) {
                is NetworkState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is NetworkState.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // The safe cast turns any payload that is not a List into null, which is what
                    // submitList then receives.
                    adapter.submitList(topNavResult.data as? List<Nothing>)

                }
                is NetworkState.Error,
                is NetworkState.NoInternet,
                is NetworkState.NoContent -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

    private val buttonClickListener = object : RetryListener {
        override fun onRetryClick(view: View) {
            viewModel.getTopNavOptions(
                isNetworkAvailable = AppUtilities.isNetworkAvailable(AppContextProvider2.getAppInstance().applicationContext)
            )
        }
    }

}
