package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.et.reader.fragments.dialog.fragments.AIPodcastBlockerBottomSheetDialogFragment
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment

/**
 * One click listener for several screens; kind picks the branch. 0: the AI podcast / AI brief
 * blocker's CTA (owner is the sheet, arg the shared item bundle). 17: a complementary benefit card
 * (owner is the ComplementaryBenefitView, arg its ComplimentaryWidgetItem, handed to the view's
 * listener as ComplementaryBenefitItemView does). 22: the DNSMI consent dialog's
 * No button (arg is the dialog, which just closes without saving consent). 27: the feature
 * blocker's plan click (as 0, on PrimeFeatureBlockerBottomSheetDialogFragment).
 */
class ClickHandler2(private val kind: Int, private val owner: Any, private val arg: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as AIPodcastBlockerBottomSheetDialogFragment).onCtaClick(v, arg as Bundle?)
            17 -> (owner as ComplementaryBenefitView).listener.onClick(arg as com.et.reader.models.ComplimentaryWidgetItem)
            22 -> (arg as Dialog).dismiss()
            27 -> (owner as PrimeFeatureBlockerBottomSheetDialogFragment).onCtaClick(v, arg as Bundle?)
        }
    }
}
