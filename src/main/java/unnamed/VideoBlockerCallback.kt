package unnamed

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet

/**
 * Video-blocker listener for a screen that already handles the trial paywall (the trade recos
 * event handler, the stock report overview): each sheet callback is handed to the matching
 * paywall callback (shown, CTA tap, video start, dismiss).
 */
class VideoBlockerCallback(private val handler: FreeTrialPaywallBottomSheet.TrialPaywallListener) :
    PaywallVideoBlockerBottomSheet.PaywallVideoListener {

    override fun onBlockerShown(data: DynamicBlockerData) {
        handler.onBlockerShown(data)
    }

    override fun onBlockerClicked(data: DynamicBlockerData) {
        handler.onOfferTapped(data)
    }

    override fun onVideoStarting() {
        handler.onVideoRequested()
    }

    override fun onDismiss() {
        // Resumes the SDK video banner stopped before the blocker was shown.
        handler.onDismissed()
    }
}
