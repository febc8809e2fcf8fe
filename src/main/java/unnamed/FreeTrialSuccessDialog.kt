package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.FreeTrialData
import com.et.reader.fragments.FreeTrialSuccessFragment
import com.et.reader.ui.screens.FreeTrialSuccessScreen

/**
 * Success popup of the free-trial flow hosted by FreeTrialSuccessFragment inside
 * FreeTrialActivity. The impression is tracked once per composition entry; both buttons report
 * their label and end the activity with the success result.
 */
@Composable
fun FreeTrialSuccessDialog(
    data: DynamicBlockerData,
    trialData: FreeTrialData,
    fragment: FreeTrialSuccessFragment
) {
    FreeTrialSuccessScreen(
        data = data,
        trialData = trialData,
        onExploreClick = {
            val activity = fragment.requireActivity() as FreeTrialActivity
            activity.trackEvent("Click", data.ctaText ?: "", "Free Trial")
            activity.finishWithResult()
        },
        onContinueReading = {
            val activity = fragment.requireActivity() as FreeTrialActivity
            activity.trackEvent("Click", data.skipText ?: "", "Free Trial")
            activity.finishWithResult()
        },
    )
    LaunchedEffect(Unit) {
        (fragment.requireActivity() as FreeTrialActivity).trackEvent("Impression", "activation_success_popup", "Free Trial")
    }
}
