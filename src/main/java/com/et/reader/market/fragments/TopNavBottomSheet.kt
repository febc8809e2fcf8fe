/*
 * Shows the top navigation menu as a bottom sheet. When the view is created it asks its view model
 * for the menus, and an observer feeds the returned items into the list adapter and toggles the
 * progress bar; a retry button repeats the request. Tapping an item logs an analytics event, opens
 * a markets screen, a web view or a menu section, then dismisses the sheet. Dismissing logs
 * another event and detaches the observer, and one NavigationControl is handed to every screen
 * opened here.
 */
package com.et.reader.market.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import com.et.reader.base.DataResponse
import com.et.reader.market.model.HomeTopNavResponse
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.activities.BaseActivity
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.market.listeners.TopNavItemClickListener
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider2
import unnamed.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.activities.databinding.TopNavMenuBottomsheetBinding as GiftListBindingBase
import com.et.reader.company.helper.Interfaces.OnRetryClickListener as RetryListener
import com.et.reader.market.adapters.TopNavAdapter
import unnamed.MenuNavigator
import unnamed.TopNavCallbacks
import com.et.reader.market.viewmodel.TopNavViewModel

class TopNavBottomSheet : BottomSheetDialogFragment(), TopNavCallbacks, TopNavItemClickListener {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only on the first onCreateView, while rootView is still null.
     */
    lateinit var binding: GiftListBindingBase
    /**
     * Cached view, so a later onCreateView call returns the same view instead of inflating again.
     */
    private var rootView: View? = null

    /**
     * Lazy because requireContext throws until the fragment is attached; the adapter reports item
     * taps back to this sheet.
     */
    private val adapter: TopNavAdapter by lazy { TopNavAdapter(requireContext(), this) }

    /**
     * Built directly rather than through a ViewModelProvider, so it belongs to this fragment
     * instance and a recreated fragment gets a new one.
     */
    private val viewModel: TopNavViewModel by lazy { TopNavViewModel() }

    private val layoutManager: WrapContentLinearLayoutManager by lazy {
        WrapContentLinearLayoutManager(
            requireContext()
        )
    }
    /**
     * Shared by every screen opened from the menu; the Commodities and Forex branch changes its
     * parent section before passing it on.
     */
    val navigationControl = NavigationControl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TopNavBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.setCanceledOnTouchOutside(true)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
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
        // Detaches the observer on dismiss, in addition to the removal tied to the view lifecycle
        // owner.
        viewModel.getTopNavResponseLiveData().removeObserver(dataObserver)
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is given the current network availability as a flag.
        viewModel.getTopNavMenus(
            isConnected = AppUtilities.isNetworkAvailable(AppContextProvider2.getAppInstance().applicationContext)
        )


        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.getTopNavResponseLiveData().observe(viewLifecycleOwner, dataObserver)
    }

    /**
     * Response types not listed leave the progress bar as it is.
     */
    private val dataObserver: Observer<DataResponse<HomeTopNavResponse>> =
        Observer { topNavResult ->
            when (topNavResult) {
                is DataResponse.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is DataResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // Null data or null items are passed as an empty list.
                    adapter.setData(topNavResult.data?.items ?: ArrayList())

                }
                is DataResponse.Error,
                is DataResponse.NoInternet -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

    /**
     * Repeats the request made in onViewCreated with a fresh connectivity check; the observer
     * already attached receives the result.
     */
    private val buttonClickListener = object : RetryListener {
        override fun onRetryClick(view: View) {
            viewModel.getTopNavMenus(
                isConnected = AppUtilities.isNetworkAvailable(AppContextProvider2.getAppInstance().applicationContext)
            )
        }
    }

    /**
     * Opens the tapped menu item: web items in a web view, the markets sections by their tn, and
     * any other item through the section navigation (its first child when it has children). The
     * sheet is dismissed after every item.
     */
    override fun onClick(view: View, category: String, sectionItem: SectionItem, position: Int) {
        // The label is one-based: position 0 for an item named Markets gives 1-Markets.
        AnalyticsTracker2.trackEvent(
            "AOS New Top Menu_ Clicks-Floating Icon " + sectionItem.name,
            "Top Menu_-$category",
            "${position + 1}-${sectionItem.name}",
            GADimensions.getCommonGADimension(false, sectionItem.name),
            AnalyticsTarget.GA_SELDELIX
        )
        val tn = sectionItem.tn
        // Every tn comparison ignores case and the first matching branch wins; a null result sends
        // the item through section navigation below.
        val fragment: Fragment? = when {
            "web".equals(tn, ignoreCase = true) || "redeembenefits".equals(tn, ignoreCase = true) ->
                CustomWebViewFragment().apply {
                    sectionUrl = sectionItem.defaultUrl
                    this.sectionItem = sectionItem
                    openedFromMenu = true
                }
            "Stocks".equals(tn, ignoreCase = true) -> MoversFragmentNew().apply {
                arguments = Bundle().apply { putInt("tab_position", 0) }
                this.sectionItem = sectionItem
                openedFromMenu = true
                setNavigationControl(navigationControl)
            }
            "Commodities".equals(tn, ignoreCase = true) || "Forex".equals(tn, ignoreCase = true) -> {
                // The parent section is set to the item's deep link before the fragment receives
                // the shared navigationControl.
                navigationControl.setParentSection(sectionItem.deepLink)
                (if ("Forex".equals(tn, ignoreCase = true)) ForexFragment() else CommodityFragment()).apply {
                    openedFromMenu = true
                    setNavigationControl(navigationControl)
                    this.sectionItem = sectionItem
                }
            }
            else -> null
        }
        // The fragment is shown only when the host activity is a BaseActivity; otherwise nothing
        // opens, though the sheet is still dismissed.
        if (fragment != null) {
            (activity as? BaseActivity)?.changeFragment(fragment)
        } else {
            val children = sectionItem.sectionItems
            if (!children.isNullOrEmpty()) {
                // With children, the first child is opened and the tapped item is passed as its
                // parent.
                MenuNavigator.getInstance().openSection(context, sectionItem, children[0], true, navigationControl)
            } else {
                // An item without children is opened as the section itself, with no parent.
                MenuNavigator.getInstance().openSection(context, null, sectionItem, true, navigationControl)
            }
        }
        dismiss()
    }

}
