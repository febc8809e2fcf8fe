/*
 * Handles clicks on the blocker view's call-to-action buttons: kind 0 is the forecast button and
 * any other kind is the report-plus button. A user eligible for the free trial whose host context
 * is a HostActivity starts the trial flow with the button's label, and the click ends there.
 * Otherwise the click is tracked with that label. For the report-plus button, paid-trial
 * eligibility is checked first and shows a trial bottom sheet instead, with no tracking.
 */
package unnamed

import android.view.View
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

class TrialButtonClickListener(
    val blockerView: CompanyForecastBlockerView,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (kind == 0) {
            // When eligible but the host context is not a HostActivity, the click falls through to
            // tracking.
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                val context = blockerView.hostContext
                if (context is HostActivity) {
                    context.startTrialFlow(
                        "forecast", "",
                        blockerView.binding.buttons.forecastCta.text.toString(),
                        "market_tools"
                    )
                    return
                }
            }
            blockerView.trackBlockerImpression(blockerView.binding.buttons.forecastCta.text.toString())
        } else {
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                val context = blockerView.context
                SubscriptionTrialManager.showTrialBottomSheet(
                    context, "stock_report_plus_stock_forecast",
                    "", "market_tools"
                )
            } else {
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    val context = blockerView.hostContext
                    if (context is HostActivity) {
                        context.startTrialFlow(
                            "forecast", "",
                            blockerView.binding.buttons.reportPlusCta.text.toString(),
                            "market_tools"
                        )
                        return
                    }
                }

                blockerView.trackBlockerImpression(blockerView.binding.buttons.reportPlusCta.text.toString())
            }
        }
    }
}
