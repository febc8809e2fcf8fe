/*
 * Handles taps on rows of the recos overview list, with the behaviour chosen by the clickType
 * fixed at construction. Each branch reads the row's OverViewData from the view tag and a
 * sub-section title from the R.id.sub_section_detail tag. It then shows a new fragment through the
 * host adapter's context, which must be a HostActivity. Types 0 and 1 open company details, while
 * type 2 and every other value open fund-house details. Types 1, 2 and above check host.source to
 * decide how, or whether, to track the click.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.OverViewData
import com.et.reader.recos.model.RecosByFHData
import com.et.reader.recos.views.BRFundHouseDetailsFragment

class RecosClickListener(val host: RecosOverviewAdapter, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {

                // The cast throws if the view or its tag is missing or of another type, so every
                // clickable view must carry an OverViewData tag.
                val data = view?.tag as OverViewData
                val subSectionTitle = view!!.getTag(R.id.sub_section_detail)
                val fragment = CompanyDetailFragment()
                fragment.companyId = data.companyId.toString()
                (host.context as HostActivity).changeFragment(fragment)
                AnalyticsTracker2.getInstance()
                // The action is labelled with the company name, and the sub-section title is
                // combined with the Overview page prefix through StringFormatter.
                AnalyticsTracker2.track("AOS Recos Clicks", "company-" + data.companyName, StringFormatter.format(subSectionTitle, "Page=Overview-Section="), GADimensions.getRecosPageGaDimension("Overview", null),
                        AnalyticsTarget.GA_SELDELIX)
            }
            1 -> {

                val data = view?.tag as OverViewData
                val subSectionTitle = view!!.getTag(R.id.sub_section_detail)
                val fragment = CompanyDetailFragment()
                fragment.companyId = data.companyId.toString()
                (host.context as HostActivity).changeFragment(fragment)
                // Rows from the watchlist report through the adapter's watchlist tracker instead
                // of the general recos event. An empty name is passed when companyName is null.
                if (host.source == "watchlist") {
                    RecosOverviewAdapter.trackWatchlistClick(host, "Clicks-Recos-Brokerage", data.companyName ?: "")
                } else {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AOS Recos Clicks", "company-" + data.companyName, StringFormatter.format(subSectionTitle, "Page=Overview-Section="), GADimensions.getRecosPageGaDimension("Overview", null),
                            AnalyticsTarget.GA_SELDELIX)
                }
            }
            2 -> {
                val fragment = BRFundHouseDetailsFragment()

                val data = view?.tag as OverViewData
                val subSectionTitle = view!!.getTag(R.id.sub_section_detail)
                // Only the fund-house fields of the row are copied into RecosByFHData, which the
                // details fragment receives under "data".
                val byFhData = RecosByFHData(data.omId, data.organisation, data.buyCount, data.sellCount, data.holdCount, data.totalCount)
                val bundle = Bundle()
                bundle.putSerializable("data", byFhData)
                // The host's section item and tab model go along with the row data and must be
                // Serializable for putSerializable.
                bundle.putSerializable("section", host.sectionItem)
                bundle.putSerializable("recos_config_data", host.tabModel)
                fragment.arguments = bundle

                if (host.source == "watchlist") {
                    // Brokerage clicks from the watchlist reuse the "Clicks-Recos-Brokerage" event
                    // with the company name rather than the organisation.
                    RecosOverviewAdapter.trackWatchlistClick(host, "Clicks-Recos-Brokerage", data.companyName ?: "")
                } else {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AOS Recos Clicks", "Brokerage-" + data.organisation, StringFormatter.format(subSectionTitle, "Page=Overview-Section="), GADimensions.getRecosPageGaDimension("Overview", null),
                            AnalyticsTarget.GA_SELDELIX)
                }

                (host.context as HostActivity).changeFragment(fragment)
            }
            else -> {
                // Any clickType other than 0, 1 or 2 lands here and is treated as a fund-house
                // click.
                val fragment = BRFundHouseDetailsFragment()

                val data = view?.tag as OverViewData
                val byFhData = RecosByFHData(data.omId, data.organisation, data.buyCount, data.sellCount, data.holdCount, data.totalCount)
                val bundle = Bundle()
                bundle.putSerializable("data", byFhData)
                bundle.putSerializable("section", host.sectionItem)
                bundle.putSerializable("recos_config_data", host.tabModel)
                fragment.arguments = bundle

                val subSectionTitle = view!!.getTag(R.id.sub_section_detail)
                // Unlike type 2, fund-house clicks from the watchlist send no analytics at all.
                // Other fund-house clicks are labelled with the organisation under "Fund House-".
                if (host.source != "watchlist") {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AOS Recos Clicks", "Fund House-" + data.organisation, StringFormatter.format(subSectionTitle, "Page=Overview-Section="), GADimensions.getRecosPageGaDimension("Overview", null),
                            AnalyticsTarget.GA_SELDELIX)
                }

                (host.context as HostActivity).changeFragment(fragment)
            }
        }
    }
}
