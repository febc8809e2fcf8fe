/*
 * Shows the detail card for one trade recommendation, described by the reco_id, reco_status and
 * tab_type arguments. onCreate reads the arguments. onCreateView builds the view once and gathers
 * it into a TradeRecoCardBinding, then gets the view models and starts the first fetch. Fetches
 * run as a WatchlistFetchTask in the detail view model's scope, and the collector launched in
 * onViewCreated applies the resulting states. Pull-to-refresh repeats fetchData, and
 * showDisclaimer reads the research source from the parent view model's filters.
 */
package com.et.markets.traderecos.views

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.binding.TradeRecoCardBinding
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.models.CompanyData
import com.et.markets.traderecos.models.IndexData
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.TradeRecoErrorView
import com.et.markets.traderecos.viewmodels.TradeRecoDetailViewModel
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.reader.activities.R

import kotlinx.coroutines.launch

import unnamed.ErrorHelper
import unnamed.WatchlistFetchTask

class TradeRecoDetailFragment : TradeRecoBaseFragment() {
    var tabType: String? = null
    private var recoId: String? = null
    var recoStatus: String? = null
    var alertActive: Boolean = false
    lateinit var binding: TradeRecoCardBinding
    lateinit var viewModel: TradeRecoDetailViewModel
    private lateinit var parentVM: TradeRecoViewModel

    override fun loadData() {
        fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabType = arguments?.getString("tab_type", null)
        recoId = arguments?.getString("reco_id")
        recoStatus = arguments?.getString("reco_status")
        alertActive = arguments?.getBoolean("alert_active", false) ?: false
        // A saved value wins over the argument, so a changed alert state survives recreation even
        // though the arguments still hold the first value.
        savedInstanceState?.let {
            alertActive = it.getBoolean("alert_active", alertActive)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The hierarchy is built only on the first call. Later calls, such as after the view is
        // destroyed and recreated, return the same rootLayout and keep binding and both view
        // models.
        if (rootLayout == null) {
            val root = inflater.inflate(R.layout.fragment_trade_recos_detail_item_view, container, false)
            // Each required view is looked up in turn. The first missing one is reported through
            // missingView, onCreateView returns null, and binding stays uninitialized, so
            // fetchData does nothing.
            val alertCta = root.findViewById<MontserratBoldTextView>(R.id.alert_cta)
                ?: return missingView(root, R.id.alert_cta)

            val alertCtaContainer = root.findViewById<FrameLayout>(R.id.alert_cta_container)
                ?: return missingView(root, R.id.alert_cta_container)
            // barrier, parent_view and tr_scroll_parent_view are only checked for presence; their
            // references are not kept.
            root.findViewById<Barrier>(R.id.barrier) ?: return missingView(root, R.id.barrier)
            val latestUpdateListView = root.findViewById<LinearLayout>(R.id.latest_update_list_view)
                ?: return missingView(root, R.id.latest_update_list_view)
            val latestUpdateTitleView =
                root.findViewById<MontserratBoldTextView>(R.id.latest_update_title)
                    ?: return missingView(root, R.id.latest_update_title)
            root.findViewById<ConstraintLayout>(R.id.parent_view) ?: return missingView(root, R.id.parent_view)
            val progressBar = root.findViewById<ProgressBar>(R.id.progressBar)
                ?: return missingView(root, R.id.progressBar)
            val swipeRefreshLayout = root as SwipeRefreshLayout
            val topClosedView = root.findViewById<View>(R.id.top_closed_view)
                ?: return missingView(root, R.id.top_closed_view)
            val topClosedBinding = PlanLayoutBinding.bindPlanSummary(topClosedView)
            val toView = root.findViewById<View>(R.id.top_view) ?: return missingView(root, R.id.top_view)
            val topBinding = TradeRecoCardBinding.bind(toView)
            val trErrorView = root.findViewById<TradeRecoErrorView>(R.id.trErrorView)
                ?: return missingView(root, R.id.trErrorView)
            val trGraphImage = root.findViewById<AppCompatImageView>(R.id.tr_graph_image)
                ?: return missingView(root, R.id.tr_graph_image)
            root.findViewById<ScrollView>(R.id.tr_scroll_parent_view)
                ?: return missingView(root, R.id.tr_scroll_parent_view)
            val trSubHeading = root.findViewById<MontserratBoldTextView>(R.id.tv_sub_heading)
                ?: return missingView(root, R.id.tv_sub_heading)
            val tvSubHeadingVal = root.findViewById<MontserratMediumTextView>(R.id.tv_sub_heading_val)
                ?: return missingView(root, R.id.tv_sub_heading_val)
            val viewReport = root.findViewById<MontserratMediumTextView>(R.id.view_report)
                ?: return missingView(root, R.id.view_report)

            binding =
                TradeRecoCardBinding(
                    swipeRefreshLayout,
                    alertCta,
                    alertCtaContainer,
                    latestUpdateListView,
                    latestUpdateTitleView,
                    progressBar,
                    swipeRefreshLayout,
                    topClosedBinding,
                    topBinding,
                    trErrorView,
                    trGraphImage,
                    trSubHeading,
                    tvSubHeadingVal,
                    viewReport,
                )


            // The detail view model is scoped to this fragment. The parent one is scoped to the
            // activity, so any fragment of that activity asking for TradeRecoViewModel gets the
            // same instance.
            viewModel = ViewModelProvider(this)[TradeRecoDetailViewModel::class]
            parentVM =
                ViewModelProvider(requireActivity())[TradeRecoViewModel::class]
            fetchData()
            rootLayout = binding.root
        }
        (binding.recoPrice as SwipeRefreshLayout).setOnRefreshListener { fetchData() }
        return rootLayout
    }

    // Reports a view missing from the inflated layout.
    private fun missingView(root: View, id: Int): View? {
        ErrorHelper.nullPointer("Missing required view with ID: ${root.resources.getResourceName(id)}")
        return null
    }

    fun fetchData() {
        val reco = recoId
        // Nothing is fetched before onCreateView has built binding, or when reco_id is null or
        // empty.
        if (!::binding.isInitialized || reco.isNullOrEmpty()) return
        // Any status other than a case-insensitive match of TradeRecoType.Open.value, including
        // null, is fetched as closed.
        val type = if (TradeRecoType.Open.value.equals(recoStatus, ignoreCase = true)) {
            "open"
        } else {
            "closed"
        }
        // The fetch runs in viewModelScope, so it outlives the view and stops when the detail view
        // model is cleared.
        viewModel.viewModelScope.launch(block = WatchlistFetchTask(viewModel, reco, type, null, 9))
    }

    fun updateAlertButton(cta: FrameLayout, ctaText: MontserratBoldTextView, active: Boolean) {
        (binding.barBinding as View).visibility =
            if (!TradeRecoSdk.isAlertActivated() || !TradeRecoType.Open.value.equals(recoStatus, ignoreCase = true)) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // active shows the disable_alert string using the color_e6e6e6_333333 and
        // color_000000_e4e4e4 resources. Otherwise set_alert is shown with color_ed193b and
        // color_ffffff; the text colour tints both the text and its drawables.
        if (active) {
            cta.backgroundTintList =
                ColorStateList.valueOf(cta.context.getColor(R.color.color_e6e6e6_333333))
            ctaText.text = getString(R.string.disable_alert)
            ctaText.compoundDrawableTintList =
                ColorStateList.valueOf(ctaText.context.getColor(R.color.color_000000_e4e4e4))
            ctaText.setTextColor(ctaText.context.getColor(R.color.color_000000_e4e4e4))
        } else {
            cta.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.color_ed193b))
            ctaText.text = getString(R.string.set_alert)
            ctaText.compoundDrawableTintList =
                ColorStateList.valueOf(ctaText.context.getColor(R.color.color_ffffff))
            ctaText.setTextColor(ctaText.context.getColor(R.color.color_ffffff))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // No menu items for detail screen.
    }

    override fun onResume() {
        super.onResume()
        (activity as? TradeRecoScreen)?.updateToolbarTitle(
            getString(R.string.hot_picks),
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate, where it overrides the alert_active argument.
        outState.putBoolean("alert_active", alertActive)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched on the fragment's lifecycle scope, which is cancelled when the fragment is
        // destroyed, not when its view is.
        lifecycle.coroutineScope.launch(block = TradeRecosStateCollector(this, null, 1))
    }

    fun showDisclaimer(value: String) {
        // Only the first filter whose key matches researchSource ignoring case is used, then its
        // first option whose value equals value exactly. With no such option, nothing is shown.
        val sources = parentVM.filters
        val source = sources.firstOrNull { it.key.equals("researchSource", ignoreCase = true) }
        val sourceOption = source?.options?.firstOrNull { it.value == value }
        if (sourceOption != null) {
            val fragmentManager = childFragmentManager
            // An existing sheet with this tag is reused, and a sheet that is already added is left
            // alone, so repeated calls do not stack sheets.
            var fragment = fragmentManager?.findFragmentByTag("disclaimer_bottomsheet") as? DisclaimerBottomSheet
            if (fragment == null) {
                fragment = DisclaimerBottomSheet()
            }
            val bundle = Bundle().apply {
                putString("trader_name", sourceOption.label ?: "")
                putString("trader_desc", sourceOption.description ?: "")
            }

            if (!fragment.isAdded) {
                // Showing after the state is saved would make the commit throw
                // IllegalStateException, so the call is dropped instead.
                if (fragmentManager.isStateSaved) {
                    return
                }
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "disclaimer_bottomsheet")
            }
        }
    }

    companion object {
        /**
         * Sends OpenCompany when companyType is exactly stock, and OpenIndex for any other value,
         * including null. Nothing is sent when the feature is not accessible.
         */
        internal fun notifyOpenItem(data: TrListData, fragment: TradeRecoDetailFragment) {
            if (TradeRecoSdk.isFeatureAccessible()) {
                if (data.companyType == "stock") {
                    TradeRecoSdk.notifyEvent(TradeRecoEvent.OpenCompany(CompanyData(data.companyid, data.companyName)))
                } else {
                    TradeRecoSdk.notifyEvent(TradeRecoEvent.OpenIndex(IndexData(data.companyid, data.companyName)))
                }
            }
        }
    }
}
