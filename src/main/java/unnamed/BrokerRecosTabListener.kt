/*
 * A single function object that serves two callbacks of a broker recommendations screen, chosen by
 * kind: kind 0 selects a tab by the name it receives, and any other kind renders a loading result.
 * For a loaded model it fills the fragment's tab list and name-to-index map, builds the pager and
 * tab layout once, opens the first tab, then sets up the top banner from remote config with its
 * click handlers. Error and no-op results switch the binding to a failure state and ask the
 * fragment to show the connection state.
 */
package unnamed

import com.et.reader.manager.AppThemeChanger

import android.os.Bundle
import android.view.View
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.recos.views.BrokerRecosFragment

/**
 * Both arguments are fixed at construction, so each instance serves one callback role.
 */
class BrokerRecosTabListener(
    val fragment: BrokerRecosFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or non-String argument fails this cast.
                fragment.selectTabByName(p1 as String)
            }
            else -> {
                // The cast likewise fails for anything that is not a ResourceState.
                val resource = p1 as ResourceState
                val binding = fragment.binding
                // Defaults applied before branching; states not matched below keep mode 1 and
                // position 0.
                binding.bindingMode = 1
                binding.position = 0
                if (resource is SingleValueState) {
                    val model = resource.value as RecosTabModel?
                    if (model != null) {
                        fragment.tabModel = model
                        fragment.tabItemsList = model.item
                        // Maps each tab's api type to its position; when an api type repeats, the
                        // later index wins.
                        var i = 0
                        val n = fragment.tabItemsList.size
                        while (i < n) {
                            fragment.tabIndexByName[fragment.tabItemsList[i].getApiType()] = i
                            i++
                        }
                        // The pager is built only on the first successful result; later results
                        // refresh the model, tab list and banner but keep the existing adapter.
                        if (fragment.tabPagerController == null) {
                            val filter = model.filter
                            // Filter values go into AppState only when the model names a filter
                            // and no pending token is held yet, so an existing one is not
                            // overwritten.
                            if (!filter?.dFilterName.isNullOrEmpty() && AppState.pendingToken.isNullOrEmpty()) {
                                AppState.pendingToken = filter?.dFilterName ?: ""
                                AppState.listeners = filter?.dFilterValues ?: ArrayList()
                                AppState.lastToken = filter?.dFilterType ?: ""
                            }
                            val adapter = BrokerRecosPagerAdapter(fragment,
                                fragment.navigationControl,
                                fragment.tabItemsList,
                                fragment.tabIndexByName,
                                model,
                                fragment.sectionItem)
                            fragment.tabPagerController = adapter
                            binding.viewPager.adapter = adapter
                            val tabLayout = binding.tabLayout
                            tabLayout.setupWithViewPager(binding.viewPager)
                            AppThemeChanger.getInstance().setTabTheme(fragment.hostContext, tabLayout, AppThemeChanger.DataType.NEWS, null)
                            tabLayout.addOnTabSelectedListener(TabSelectedDispatcher(fragment, 3))
                            binding.bindingMode = 1
                            binding.executePendingBindings()
                            val overviewTab = "overview"
                            val overviewExists: Boolean = fragment.tabIndexByName.containsKey(overviewTab)
                            val argumentsBroker: Bundle? = fragment.arguments
                            if (argumentsBroker != null) {
                                val apiTypeKey = "apiType"
                                // The apiType argument wins; when it is absent, the default is
                                // overview if such a tab exists, else an empty name.
                                val key: String? =
                                    fragment.arguments?.getString(apiTypeKey, if (overviewExists) overviewTab else "")
                                fragment.selectTabByName(key)

                                // A key not in the map opens index -1; an empty key opens nothing.
                                if (!key.isNullOrEmpty()) {
                                    var index = -1
                                    if (fragment.tabIndexByName.isNotEmpty() && fragment.tabIndexByName.containsKey(key)) {
                                        index = fragment.tabIndexByName[key]!!
                                    }

                                    fragment.openTabItem(index)
                                }
                            } else {
                                // Without arguments, a tab is opened only when an overview tab
                                // exists.
                                fragment.selectTabByName(if (overviewExists) overviewTab else "")
                                if (overviewExists) {
                                    var index = -1
                                    if (fragment.tabIndexByName.isNotEmpty() && fragment.tabIndexByName.containsKey(overviewTab)) {
                                        index = fragment.tabIndexByName[overviewTab]!!
                                    }
                                    fragment.openTabItem(index)
                                }
                            }
                        }
                        val appConfig = FeedConfigRepository.shared.stockTalkConfig
                        var TYPE = ""
                        // Runs only when the config has a recos banner; otherwise the banner views
                        // keep their earlier state and TYPE stays empty.
                        appConfig?.recosBanner?.apply {
                            var firstValue: Long = 0
                            // A failed read leaves 0, which falls through to hiding the banner.
                            try {
                                firstValue = RemoteConfigHelper.getLongValue("stocktalk_recos_banner")
                            } catch (e: Exception) {

                            }
                            // Value 2 shows the banner with a description and the first text set;
                            // value 1 shows it without a description, using the second set; any
                            // other value hides it.
                            if (firstValue == 2L) {
                                TYPE = "With Description"
                                binding.descText.visibility = View.VISIBLE
                                binding.bannerLayout.visibility = View.VISIBLE
                                binding.headerText.text = header1
                                binding.descText.text = subheader1
                                binding.ctaButton.text = ctaText1
                            } else {
                                var secondValue: Long
                                secondValue = 0;
                                try {
                                    // The value is read a second time, and this read decides the
                                    // one-line variant.
                                    secondValue = RemoteConfigHelper.getLongValue("stocktalk_recos_banner")
                                } catch (e: Exception) {

                                }
                                if (secondValue == 1L) {
                                    binding.bannerLayout.visibility = View.VISIBLE
                                    binding.descText.visibility = View.GONE
                                    binding.headerText.text = header2
                                    binding.ctaButton.text = ctaText2
                                } else {
                                    binding.bannerLayout.visibility = View.GONE
                                }
                            }
                        }
                        //Analytics
                        val finalTracker = "Broker Recos" + "_" + TYPE + "_" + "TopBanner"
                        // The tag embeds TYPE, so value 2 gives "Broker Recos_With
                        // Description_TopBanner" and any other value gives "Broker
                        // Recos__TopBanner"; the CTA and close buttons share it and differ only by
                        // mode 0 and 1.
                        binding.ctaButton.setOnClickListener(
                            StockTalkClickListener(
                                finalTracker,
                                fragment,
                                0
                            )
                        )
                        binding.closeButton.setOnClickListener(
                            StockTalkClickListener(
                                finalTracker,
                                fragment,
                                1
                            )
                        )
                        // Recorded after each successful render.
                        fragment.resumeTimeMillis = System.currentTimeMillis()
                    } else {
                        // A success with no model is shown the same way as a failure.
                        fragment.showConnectionState()
                    }
                } else if (resource is ErrorResult) {
                    // Error and NoOpConfig both use mode 2 and differ only in position, 2 and 1;
                    // DefaultSectionConfig only switches to mode 0.
                    binding.bindingMode = 2
                    binding.position = 2
                    fragment.showConnectionState()
                } else if (resource is DefaultSectionConfig) {
                    binding.bindingMode = 0
                } else if (resource is NoOpConfig) {
                    binding.bindingMode = 2
                    binding.position = 1
                    fragment.showConnectionState()
                }
            }
        }
    }
}
