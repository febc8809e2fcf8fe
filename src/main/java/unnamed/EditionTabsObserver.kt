/*
 * Reacts to each value passed to it as a one-argument callback, with kind choosing the job. With
 * kind 0 it takes the edition-tab fetch result, stores the tab list and a name-to-index map on the
 * owning EpaperFragment, and connects the view pager, tab layout and listeners. It then selects
 * the requested first-level tab; failures and loading only change the fetch status and error view.
 * With any other kind it ignores the value and refreshes the gift action on the current pager page
 * and the pages on either side.
 */
package unnamed


import com.et.reader.edition.model.EditionTabModel
import com.et.reader.edition.model.Tabs
import kotlin.Unit
import kotlin.Function1

class EditionTabsObserver(
    val owner: EpaperFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
        val state = value as com.et.reader.base.DataResponse<*>
        // Status 1 is set first, so a Success with null data keeps status 1 while the error state
        // shows; the other branches overwrite it.
        owner.binding.setFetchStatus(1)
        when {
            state is com.et.reader.base.DataResponse.Success<*> -> {
                if (state.data != null) {
                    val editionTabModel = state.data as EditionTabModel

                    val tabNameVsPosition = owner.pendingParams
                    val listener = owner.editionCallback
                    val binding = owner.binding

                    // The tab-selected listener is detached while the adapter, pager and selection
                    // are rebuilt, so those calls do not reach it, and is attached again at the
                    // end of the adapter branch.
                    binding.tabLayout.removeOnTabSelectedListener(listener)
                    owner.editionTabData = editionTabModel
                    owner.tabs = editionTabModel.tabs
                    // Maps each tab name to its index, with a null name stored under the empty
                    // key; for duplicate names the later index wins. Tabs A, B, C give A to 0, B
                    // to 1, C to 2.
                    owner.tabs?.forEachIndexed { index: Int, tab: Tabs -> tabNameVsPosition[tab.tn ?: ""] = index }
                    val pagerAdapter = owner.pagerAdapter
                    if (pagerAdapter != null) {
                        // Update the adapter's tabs
                        pagerAdapter.updateList(owner.tabs, owner.gaLabel)
                        // Set up the tabs view pager
                        binding.viewPager.setAdapter(pagerAdapter)
                        binding.viewPager.setSwipeEnabled(false)
                        binding.viewPager.addOnPageChangeListener(PagerChangeListener(owner, 1))
                        binding.tabLayout.setupWithViewPager(binding.viewPager)
                        binding.setFetchStatus(1)
                        binding.executePendingBindings()

                        val l1TabName = owner.l1Tab
                        // If the requested first-level tab name is in the map, say B above, the
                        // pager moves to page 1, stores it as lastPosition and tracks it;
                        // otherwise the pager keeps its default page.
                        if (!l1TabName.isNullOrEmpty() && tabNameVsPosition.isNotEmpty() && tabNameVsPosition.containsKey(
                                l1TabName
                            )
                        ) {
                            val selectedTabPos = tabNameVsPosition[l1TabName] as Int
                            binding.viewPager.setCurrentItem(selectedTabPos)
                            owner.lastPosition = selectedTabPos
                            owner.trackPageSelected(selectedTabPos)
                        }
                        binding.tabLayout.addOnTabSelectedListener(listener)
                    }
                } else {
                    owner.showErrorState()
                }
            }
            state is com.et.reader.base.DataResponse.Error<*> || state is com.et.reader.base.DataResponse.NoInternet<*> -> {
                owner.binding.setFetchStatus(2)
                owner.showErrorState()
            }
            state is com.et.reader.base.DataResponse.Loading<*> -> {
                owner.binding.setFetchStatus(0)
            }
            else -> {
                owner.binding.setFetchStatus(2)
                owner.showErrorState()
            }
        }
        Unit
    }
            else -> {
                // Refresh the gift action on the current page and its neighbours
                if (owner.tabs != null) {
                    (-1..1).forEach { pagePosition: Int ->
                        val adapterPosition = owner.binding.viewPager.getCurrentItem() + pagePosition
                        val targetFragment = owner.pagerAdapter!!.findFragmentAt(adapterPosition)
                        when (targetFragment) {
                            is PrintViewFragment -> {
                                // Each fragment type gets its own event label and its own menu
                                // field before its gift action is rebuilt.
                                targetFragment.pendingEventLabel = "ePaper click"
                                targetFragment.setupGiftAction(targetFragment.optionsMenu)
                            }
                            is PrintEditionFragment -> {
                                targetFragment.pendingEventLabel = "Print Edition click"
                                targetFragment.setupGiftAction(targetFragment.menu)
                            }
                            is WealthEditionFragment -> {
                                targetFragment.pendingEventLabel = "Wealth edition click"
                                targetFragment.setupGiftAction(targetFragment.optionsMenu)
                            }
                        }
                    }
                }
                
                Unit
            }
        }
    }
}
