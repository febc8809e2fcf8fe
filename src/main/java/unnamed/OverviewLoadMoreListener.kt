/*
 * Turns the list's page numbers into section loads for one company. Each page reads the company id
 * and type from the detail view model's current value and the chosen exchange id, fills the
 * placeholders of a feed URL template, asks the shared view model to fetch it and observes the
 * matching live data. A loading row is added before each fetch so that a row exists for the
 * observer to replace. The code passed to each CompanyOverviewObserver does not equal the page
 * number: news 2, stock analysis 4, financials 0, mutual funds 1, shareholding 3.
 */
package unnamed

import com.et.reader.feed.RootFeedManager

/**
 * Paging listener of [CompanyOverviewFragment]'s list (created with kind 16). Each page number adds
 * one fixed group of sections, so the on-screen order follows the page order: news (2), stock
 * analysis (3), financials/technicals/peers (4), mutual funds (5), shareholding/corporate
 * actions/about (6), then the disclaimer (7). Any other page number does nothing. A loading row is
 * appended first; the section's [CompanyOverviewObserver] swaps it for the rows when the data
 * arrives and then stops observing.
 */
class OverviewLoadMoreListener(val fragment: CompanyOverviewFragment, val kind: Int) : ResetListener {

    override fun onLoadMore(page: Int) {
        // The detail data may not have arrived yet. A null value leaves companyId null, so the
        // guard below returns.
        val overview = fragment.companyDetailViewModel.getCompanyDetailLiveData()?.value
        val companyId: String? = overview?.companyId
        val exchangeId: String? = fragment.companyDetailViewModel.selectedNseBseModel?.exchangeID
        val companyType: String? = overview?.companyType
        // Both null and empty ids return before any loading row is added, so that page shows
        // nothing.
        if (companyId.isNullOrEmpty()) {
            return
        }
        val viewModel = fragment.sharedViewModel
        when (page) {
            2 -> {
                fragment.addLoadingItem()
                // replace substitutes every occurrence of the placeholder. For example, a template
                // ending in "id=<companyId>" with id 13 becomes "id=13".
                var newsUrl = RootFeedManager.instance.getNewCompanyOverviewNewsUrl().replace(
                    "<companyId>", companyId
                )
                // Only the first entry is used. A null or empty list gives null, so the URL gets
                // no msid parameter.
                val denmarkId: String? = overview?.denmarkIdList?.firstOrNull()
                if (!denmarkId.isNullOrEmpty()) {
                    newsUrl += "&msid=" + denmarkId
                }
                viewModel.fetchOverviewNewsData(newsUrl)
                // observe adds a new observer on each call and ties it to the view's lifecycle.
                viewModel.overviewNewsLiveData?.observe(fragment.viewLifecycleOwner, CompanyOverviewObserver(fragment, 2))
            }
            3 -> {
                fragment.addLoadingItem()
                val stockAnalysisUrl = RootFeedManager.instance.getNewCompanyOverviewStockAnalysisUrl()
                    .replace("<companyId>", companyId)
                viewModel.fetchStockAnalysis(stockAnalysisUrl)
                // The stock-analysis rows are handled by observer code 4, not 3.
                viewModel.overviewStockAnalysisLiveDate?.observe(fragment.viewLifecycleOwner, CompanyOverviewObserver(fragment, 4))
            }
            4 -> {
                fragment.addLoadingItem()
                // A missing exchange id becomes an empty string, so the placeholder is removed
                // rather than left in the URL.
                var ftpUrl = RootFeedManager.instance.getNewCompanyOverviewFTPUrl()
                    .replace("<companyId>", companyId)
                    .replace("<exchangeId>", exchangeId ?: "")
                // companytype is appended only when present.
                if (!companyType.isNullOrEmpty()) {
                    ftpUrl += "&companytype=$companyType"
                }
                viewModel.fetchOverviewFTPData(ftpUrl)
                viewModel.overviewFTPLiveData?.observe(fragment.viewLifecycleOwner, CompanyOverviewObserver(fragment, 0))
            }
            5 -> {
                fragment.addLoadingItem()
                var mfUrl = RootFeedManager.instance.getNewCompanyOverviewMFUrl().replace(
                    "<companyId>", companyId
                )
                if (!companyType.isNullOrEmpty()) {
                    mfUrl += "&companytype=$companyType"
                }
                viewModel.fetchOverviewMFData(mfUrl)
                viewModel.overviewMFLiveData?.observe(fragment.viewLifecycleOwner, CompanyOverviewObserver(fragment, 1))
            }
            6 -> {
                fragment.addLoadingItem()
                // This URL takes the same two placeholders as the financials URL, plus the
                // optional company type.
                var scaUrl = RootFeedManager.instance.getNewCompanyOverviewSCAUrl().replace(
                    "<companyId>", companyId
                ).replace("<exchangeId>", exchangeId ?: "")
                if (!companyType.isNullOrEmpty()) {
                    scaUrl += "&companytype=$companyType"
                }
                viewModel.fetchOverviewSCAData(scaUrl)
                viewModel.overviewSCALiveData?.observe(fragment.viewLifecycleOwner, CompanyOverviewObserver(fragment, 3))
            }
            7 -> {
                // The disclaimer row is appended at the end without a loading row or a fetch, and
                // the adapter is told about the last index. A null items list adds nothing.
                fragment.items?.let {
                    it.add(ListEntry(null, DisclaimerItem(fragment.hostContext)))
                    fragment.adapter?.notifyItemInsertedAt(it.size - 1)
                }
            }
        }
    }
}
