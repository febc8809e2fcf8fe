package unnamed

import android.view.View
import com.et.reader.views.ReferralFooterView

/**
 * Clicks of the referral footer banner: case 0 (the banner) opens the referral flow through the
 * footer's listener, case 1 (the close button) closes the banner.
 */
class ReferralClickListener(private val footerView: ReferralFooterView, private val caseId: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> footerView.bottomBannerListener.handleClickOperation()
            else -> footerView.bottomBannerListener.handleCloseButton()
        }
    }
}
