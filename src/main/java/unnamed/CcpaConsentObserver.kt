/*
 * Handles one consent update result for a fragment. It first detaches every observer of that
 * update, so it acts on a single result. On a "success" status it either shows the consent dialog
 * or saves the selected option. On any other result it shows a generic error, but only for an npvr
 * request.
 */
package unnamed

import androidx.lifecycle.Observer

import com.et.reader.activities.R
import com.et.reader.fragments.DnsmiFragment
import com.et.reader.models.CcpaConsent

class CcpaConsentObserver(val fragment: DnsmiFragment, val selectedOption: String, val isNpvrRequest: Boolean) : Observer<CcpaConsent?> {
    override fun onChanged(consent: CcpaConsent?) {
        // Removes all observers on consentUpdate for this owner at the first callback, so each
        // request is handled once.
        fragment.viewModel.consentUpdate.removeObservers(fragment.lifeCycleOwner!!)
        // A null consent or any status other than exactly "success" (the match is case-sensitive)
        // goes to the error branch.
        if (consent != null && "success".equals(consent.status)) {
            // With option "0", the dialog opens when the saved consent is "1" or "0". Any other
            // pairing, such as saved "1" with option "1", saves directly.
            if (fragment.savedConsent == "1" && selectedOption == "0") {
                fragment.showConsentDialog(selectedOption, isNpvrRequest)
            } else if (fragment.savedConsent == "0" && selectedOption == "0") {
                fragment.showConsentDialog(selectedOption, isNpvrRequest)
            } else {
                fragment.saveConsent(selectedOption, isNpvrRequest)
            }
        } else if (isNpvrRequest) {
            (fragment.hostContext as HostActivity).showMessage(fragment.resources.getString(R.string.someting_went_wrong))
        }
    }

}
