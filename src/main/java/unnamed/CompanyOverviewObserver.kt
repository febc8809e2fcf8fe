/*
 * Turns each loaded overview section into list entries on a CompanyOverviewFragment. The fragment
 * creates one observer per section code. When a value arrives, onChanged casts it to that
 * section's model and calls the fragment's removeLastItemAndRefresh. It then appends ListEntry
 * objects that pair parts of the model with newly built views, notifying the adapter after each
 * append. Finally it unregisters itself from the matching shared LiveData, so each registration
 * builds its section at most once.
 */
package unnamed

import androidx.lifecycle.Observer
import com.et.reader.company.model.MFModel
import com.et.reader.company.model.OverviewFTPModel
import com.et.reader.company.model.OverviewNewsModel
import com.et.reader.company.model.OverviewSCAModel
import com.et.reader.company.model.StockAnalysisModel

/**
 * Observer used by [CompanyOverviewFragment] while the overview sections load.
 * [type] selects the section whose data arrives: financials (0), mutual fund ownership (1),
 * news (2), shareholding / corporate actions / about (3) or stock analysis (any other value).
 * Each branch appends its views to the fragment's list and then stops observing.
 */
class CompanyOverviewObserver(
    val fragment: CompanyOverviewFragment,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {

            // ---- Financials, technicals and peers ----
            0 -> {
                // A null value passes this nullable cast, and this branch still adds its three
                // entries with null data. A non-null value of another class throws
                // ClassCastException here.
                val overviewFTPModel = it as OverviewFTPModel?

                CompanyOverviewFragment.removeLastItemAndRefresh(fragment)

                // Financials
                val financialsList = fragment.companyDetailViewModel.getInsightsListForTopic("financials_pl")
                val financialsItem = FinancialsItem(fragment.requireContext()).apply {
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                    setInsightsList(financialsList)
                }
                fragment.items?.add(
                    ListEntry(overviewFTPModel?.overviewFinancialModel, financialsItem).apply { spanSize = 1 }
                )
                // Reports the index of the entry just appended: if items holds 3 entries after the
                // add, insertion is reported at 2. The !! needs items to be non-null. If it is
                // null, the add above is skipped but this line throws.
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                // Technical
                val technicalItem = OverviewTechnicalItem(fragment.requireContext()).apply {
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                }
                fragment.items?.add(
                    ListEntry(overviewFTPModel?.overviewTechnicalModel, technicalItem).apply { spanSize = 1 }
                )
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                // Ad slot
                val companyAd = FeedConfigRepository.shared.companyAdValues
                // Runs after the technical entry is appended and before the peers entry is built;
                // the 2 is passed to addAdItem as is.
                fragment.addAdItem(2, companyAd)

                // Peers
                val peersItem = OverviewPeersItem(fragment.requireContext()).apply {
                    setNavigationControl(fragment.navigationControl)
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                }
                fragment.items?.add(
                    ListEntry(overviewFTPModel?.overviewPeersModel, peersItem).apply { spanSize = 1 }
                )
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                // Removing the observer here stops later emissions of the same LiveData from
                // appending a second set of financials, technical and peers entries. The safe call
                // does nothing if that LiveData is null.
                fragment.sharedViewModel.overviewFTPLiveData?.removeObserver(this)
            }

            // ---- Mutual fund ownership ----
            1 -> {
                // Unlike the stock analysis branch, a null model here still produces an ownership
                // entry, with null data.
                val mfModel = it as MFModel?

                CompanyOverviewFragment.removeLastItemAndRefresh(fragment)

                val item = MfOwnershipOverviewItem(fragment.requireContext()).apply {
                    setNavigationControl(fragment.navigationControl)
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                }
                fragment.items?.add(ListEntry(mfModel, item).apply { spanSize = 1 })
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                fragment.sharedViewModel.overviewMFLiveData?.removeObserver(this)
            }

            // ---- News ----
            2 -> {
                val newsModel = it as OverviewNewsModel?

                CompanyOverviewFragment.removeLastItemAndRefresh(fragment)

                val newsView = NewsAnalysisView(fragment.requireContext()).apply {
                    setNavigationControl(fragment.navigationControl)
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                }
                fragment.items?.add(ListEntry(newsModel, newsView).apply { spanSize = 1 })
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                fragment.sharedViewModel.overviewNewsLiveData?.removeObserver(this)
            }

            // ---- Shareholding, corporate actions, about and MREC ad ----
            3 -> {
                val scaModel = it as OverviewSCAModel?

                CompanyOverviewFragment.removeLastItemAndRefresh(fragment)

                // Shareholding
                val shareholdingItem = ShareholdingItem(fragment.requireContext()).apply {
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                }
                // The three section entries go in the order shareholding, corporate actions,
                // about, then the ad. Each append is followed by its own notifyItemInserted, so
                // the adapter's positions stay in step with items.
                fragment.items?.add(
                    ListEntry(scaModel?.overviewShareHoldingModel, shareholdingItem).apply { spanSize = 1 }
                )
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                // Corporate actions
                val corporateItem = CorporateActionsView(fragment.requireContext()).apply {
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                }
                fragment.items?.add(
                    ListEntry(scaModel?.overviewCorporateActionsModel, corporateItem).apply { spanSize = 1 }
                )
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                // About the company
                val aboutItem = AboutCompanyViewHolder(fragment.requireContext()).apply {
                    viewModel = fragment.companyDetailViewModel
                    onViewMoreClickListener = fragment.viewMoreListener
                }
                fragment.items?.add(
                    ListEntry(scaModel?.overviewAboutUsModel, aboutItem).apply { spanSize = 1 }
                )
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                // MREC ad
                val companyName = fragment.companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyName
                val companyType = fragment.companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyType
                // The ad keyword is the company type, a space, then the name, both read from the
                // current company detail value. A null on either side is concatenated as the text
                // "null", so a null type and name X give "null X".
                val companyCode = companyType + " " + companyName

                val adView = AdView2(fragment.requireContext()).apply {
                    this.adKeyWord = companyCode
                }
                val companyAds = FeedConfigRepository.shared.companyAdValues
                val adUrl = companyAds?.mrecAd
                // The entry's data is the MREC value from the feed config. It is null when
                // companyAdValues is null, and the entry is still added.
                fragment.items?.add(ListEntry(adUrl, adView).apply { spanSize = 1 })
                fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)

                fragment.sharedViewModel.overviewSCALiveData?.removeObserver(this)
            }

            // ---- Stock analysis ----
            else -> {
                val stockAnalysisModel = it as StockAnalysisModel?

                CompanyOverviewFragment.removeLastItemAndRefresh(fragment)

                // Unregistering happens before the null check, so a null analysis value still ends
                // observation while adding nothing to the list.
                fragment.sharedViewModel.overviewStockAnalysisLiveDate?.removeObserver(this)

                // Only added when analysis data is present
                if (stockAnalysisModel != null) {
                    // The parent fragment must be a CompanyDetailFragment, because the plain cast
                    // throws if the parent is another type or null.
                    val stockAnalysisItem = StockAnalysisItem(
                        fragment.requireContext(),
                        fragment.parentFragment as CompanyDetailFragment
                    ).apply {
                        setNavigationControl(fragment.navigationControl)
                        viewModel = fragment.companyDetailViewModel
                    }
                    fragment.items?.add(ListEntry(stockAnalysisModel, stockAnalysisItem).apply { spanSize = 1 })
                    // Reached only for non-null analysis data, so the reported index is the new
                    // last entry just as in the other branches.
                    fragment.adapter?.notifyItemInserted(fragment.items?.size!! - 1)
                }
            }
        }
    }
}
