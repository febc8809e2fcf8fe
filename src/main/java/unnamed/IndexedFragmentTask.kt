package unnamed

import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Scroll impression of the shark-portfolio holdings list (MultiCallback kind 24), as the other
 * shark-portfolio tabs send theirs: each last-visible position is reported once per fragment
 * under "HOLDINGS", and recorded in the fragment's selectedItems after sending.
 */
class IndexedFragmentTask(
    private val fragment: SPInvestorHoldingsFragment,
    private val index: Int,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (!fragment.selectedItems.contains(index)) {
            AnalyticsTracker2.track(
                "AOS Shark Portfolio Impression",
                StringFormatter.concat(index, "-Scroll"), "HOLDINGS",
                GADimensions.getSharkPortfolioGaDimension("HOLDINGS", ""), AnalyticsTarget.GA_SELDELIX
            )
            fragment.selectedItems.add(index)
        }
        return Unit
    }
}
