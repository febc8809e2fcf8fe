package unnamed

import android.view.View
import com.et.reader.sharkPortfolio.data.models.InvestorData

/**
 * Click on one Big Bull card on the BigBullFragment. kind tells the tap target: 0 key-changes
 * card, 1 its lock, 2 recent-deals card, 3 its lock, 4 investor image or name, 5 holdings, 6
 * investors card. Card, image and name taps open the investor; lock taps open the company;
 * holdings open the company of the first card in the card list.
 */
class SharkCardClickListener(
    val data: InvestorData,
    val fragment: BigBullFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1, 3 -> fragment.openCompanyDetail(view, data.companyData)
            5 -> fragment.openCompanyDetail(view, data.cardList?.getOrNull(0)?.uiLabel)
            else -> {
                // Without an intro or a shark id nothing opens.
                val intro = data.investorIntro ?: return
                val sharkId = intro.sharkId ?: return
                fragment.openInvestorDetail(sharkId, intro.name, intro.investorType)
            }
        }
    }
}
