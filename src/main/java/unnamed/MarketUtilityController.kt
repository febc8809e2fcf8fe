package unnamed

import android.content.Context
import com.et.reader.activities.BaseActivity
import com.et.reader.models.NavigationControl

/**
 * Opens a company's quote page from a feed card (InsightAnnouncementItem), the same
 * CompanyDetailFragment set-up as its trackAnnouncementClick.
 */
object MarketUtilityController {

    /**
     * [exchangeOrType] is the card's exchange ("NSE"/"BSE") or, when it has none, its company
     * type. The host [context] must be a BaseActivity.
     */
    @JvmStatic
    fun launchQuoteFragment(
        companyName: String?,
        companyId: String?,
        exchangeOrType: String?,
        context: Context,
        isFromSearch: Boolean,
        navigationControl: NavigationControl?,
        gaLabel: String?,
        source: String?,
        extra: String?
    ) {
        val companyDetailFragment = CompanyDetailFragment()
        navigationControl?.let { companyDetailFragment.navigationControl = it }
        companyDetailFragment.companyId = companyId
        if ("NSE".equals(exchangeOrType, ignoreCase = true) || "BSE".equals(exchangeOrType, ignoreCase = true)) {
            companyDetailFragment.exchange = exchangeOrType
        } else {
            companyDetailFragment.companyType = exchangeOrType
        }
        (context as BaseActivity).changeFragment(companyDetailFragment)
    }
}
