/*
 * After a three-second suspend, shows the free-trial switch bottom sheet only when an eligible
 * trial account id is present. The sheet gets the current contact email, that account id and the
 * trial type as arguments.
 */
package unnamed

import com.et.reader.util.Utility

import android.os.Bundle
import com.et.reader.fragments.FreeTrialSwitchBottomSheet
import kotlinx.coroutines.delay

class FreeTrialSheetCoroutine(private val eligibleFreeTrialAccId: String?, private val freeTrialType: String, private val host: BaseActivity2) {
    suspend fun run()
    {
        delay(3000)
        if(eligibleFreeTrialAccId.isNullOrEmpty() || !Utility.isAccountEligible(eligibleFreeTrialAccId))
            return
        val sheetFreeTrial = FreeTrialSwitchBottomSheet()
        val bundle: Bundle = StringFormatter.createBundle("current_account", UserAccountUtil.getContactEmail(),
            "free_trial_account", eligibleFreeTrialAccId)
        bundle.putString(
            "free_trial_type", freeTrialType)
        sheetFreeTrial.setArguments(bundle)
        // Skips showing when the fragment manager has saved its state or been destroyed.
        if(!sheetFreeTrial.isAdded && !sheetFreeTrial.isVisible() && !host.fragmentManager.isStateSaved && !host.fragmentManager.isDestroyed)
            sheetFreeTrial.show(host.supportFragmentManager, "FreeTrialSwitch")
    }

}
