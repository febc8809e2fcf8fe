/*
 * Handles taps on the stock recos home widget by reading state from the owning
 * HomeNewRecosWidgetFragment and dispatching on the fixed action code set at construction. Every
 * branch logs a GA click event first and then acts. Action 0 opens the full broker recos screen, 1
 * opens the tapped item's report PDF, 2 opens its fund house details, and any other value goes to
 * its watchlist handling. Actions other than 0 expect the tapped view's tag to hold a
 * NewRecosData.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import com.et.reader.market.fragments.HomeNewRecosWidgetFragment
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.NewRecosData
import com.et.reader.recos.model.RecosByFHData
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BrokerRecosFragment

import kotlinx.coroutines.launch

/** Click handler for the stock recos home widget; [action] selects the clicked element. */
class RecosWidgetClickListener(val fragment: HomeNewRecosWidgetFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val brf = BrokerRecosFragment()
                brf.sectionItem = fragment.sectionItem
                val bundle = Bundle()
                // A null sectionItem turns the apiType argument into the text "null".
                bundle.putString("apiType", fragment.sectionItem?.apiType.toString())
                brf.arguments = bundle
                brf.isNavigationHidden = true
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("AOS MKT HP Clicks", "Stock Recos widget", "View All-${fragment.sectionItem?.name}", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
                (fragment.hostContext as BaseActivity2).changeFragment(brf)
            }
            1 -> {
                val newData = v.tag as NewRecosData
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("AOS MKT HP Clicks ", "Stock Recos widget", "View Report-Section=${fragment.sectionItem?.name}|company=${newData.companyName}", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
                // Nothing opens when the item has no pdfUrl, though the click is still logged.
                newData.pdfUrl?.let { TextFormatUtils.openPdf(fragment.hostContext, it) }
            }
            2 -> {
                val newData = v?.tag as NewRecosData
                val frag = BRFundHouseDetailsFragment()
                // A missing omId becomes -1, and the four numeric fields after the organisation
                // are passed as 0.
                val recosByFHData = RecosByFHData(newData.omId?.toInt() ?: -1, newData.organisation, 0, 0, 0, 0)
                val bundle = Bundle()
                bundle.putSerializable("data", recosByFHData)
                bundle.putSerializable("section", fragment.sectionItem)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("AOS MKT HP Clicks ", "Stock Recos widget", "Fund House-Section=${fragment.sectionItem?.name}|company=${newData.companyName}|FH=${newData.organisation}", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
                bundle.putSerializable("recos_config_data", fragment.recosTabModel)
                frag.arguments = bundle
                (fragment.context as BaseActivity2).changeFragment(frag)
            }
            else -> {
                val newData = v.tag as NewRecosData
                // The label says Add when the company is not known to EquityRegistry and Remove
                // when it is, reflecting the registry state at the moment of the tap.
                if (!EquityRegistry.isEquityKnown(newData.companyId.toString())) {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AOS MKT HP Clicks ", "Stock Recos widget", "Add to watchlist=${fragment.sectionItem?.name}|watchlist=${newData.companyName}", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
                } else {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AOS MKT HP Clicks ", "Stock Recos widget", "Remove From watchlist=${fragment.sectionItem?.name}|watchlist=${newData.companyName}", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
                }
                // The selection and the redraw from lastResult happen before the watchlist call is
                // launched, so the UI updates without waiting for it. With no position, both steps
                // are skipped.
                newData.position?.let {
                    fragment.selectedIndex = it.toInt()
                    fragment.updateUI(fragment.lastResult)
                }
                val wlViewModel = fragment.viewModel
                val context = fragment.hostContext
                // A missing wlAction and a missing position both default to 0 for the view model
                // call.
                val addToWatchlist = newData.wlAction?.toInt() ?: 0
                val position = newData.position?.toInt() ?: 0
                val it = fragment.wishlistViewModel.watchListLiveData
                // Runs in the fragment view model's scope and passes along the wishlist view
                // model's watchListLiveData.
                wlViewModel.viewModelScope.launch { wlViewModel.handleWatchlistAction(context, newData, addToWatchlist, position, it) }
            }
        }
    }
}
