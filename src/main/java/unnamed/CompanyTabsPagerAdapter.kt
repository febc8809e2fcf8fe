/*
 * Supplies the company page's tab fragments by position, with ViewMoreClickItems deciding both the
 * fragment and the title at each position. getCount, getItem and getPageTitle all index the same
 * values() array, so page count, content and labels stay aligned. Each new fragment gets the host
 * fragment's navigationControl before it is returned.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.et.reader.company.view.AboutFragment
import com.et.reader.company.view.CompanyBaseChildFragment
import com.et.reader.company.view.CorporateActionsFragment
import com.et.reader.company.view.FinancialsFragment
import com.et.reader.company.view.ForecastFragment
import com.et.reader.company.view.MFFragment
import com.et.reader.company.view.NewCompanyDetailFragment.ViewMoreClickItems
import com.et.reader.company.view.NewsAnalysisFragment
import com.et.reader.company.view.OverviewFragment
import com.et.reader.company.view.PeersFragment
import com.et.reader.company.view.ShareHoldingFragment
import com.et.reader.company.view.TechnicalFragment
import com.et.reader.recos.adapters.ETMarketPagerAdapter

/**
 * The company page tabs of [CompanyDetailFragment], one page per ViewMoreClickItems entry; the
 * tabs read the page's CompanyDetailViewModel and get its navigation control.
 */
class CompanyTabsPagerAdapter(private val companyFragment: CompanyDetailFragment) :
    ETMarketPagerAdapter(companyFragment.childFragmentManager) {

    /**
     * Adding an enum entry adds a tab. The when in getItem must then gain a branch, because as an
     * exhaustive expression over the enum it will not compile without one.
     */
    override fun getCount(): Int = ViewMoreClickItems.values().size

    override fun getItem(position: Int): Fragment {
        // Position n picks the n-th declared entry, so reordering the enum reorders the tabs.
        val fragment: CompanyBaseChildFragment<*> = when (ViewMoreClickItems.values()[position]) {
            ViewMoreClickItems.Overview -> OverviewFragment()
            ViewMoreClickItems.News -> NewsAnalysisFragment()
            ViewMoreClickItems.Technicals -> TechnicalFragment()
            ViewMoreClickItems.StockReportsPlus -> ForecastFragment()
            ViewMoreClickItems.Financials -> FinancialsFragment()
            ViewMoreClickItems.Peers -> PeersFragment()
            ViewMoreClickItems.ShareHolding -> ShareHoldingFragment()
            ViewMoreClickItems.MF -> MFFragment()
            ViewMoreClickItems.CorporateActions -> CorporateActionsFragment()
            ViewMoreClickItems.About -> AboutFragment()
        }
        // Set on every newly built fragment before the pager receives it.
        fragment.setNavigationControl(companyFragment.navigationControl)
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Uses the same entry as getItem, so each tab label matches its page.
        return ViewMoreClickItems.values()[position].title
    }
}
