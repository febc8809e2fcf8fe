/*
 * Reacts once to one of the benefit view model's LiveData streams, chosen by type: 0 handles the
 * benefits response and any other value handles the error flag. Each branch removes this observer
 * after its first delivery, whatever the value, so later emissions are not observed.
 */
package unnamed

import com.et.reader.activities.MembershipBenefitActivity
import com.et.reader.activities.R
import com.et.reader.models.Benefit
import com.et.reader.models.EtBenefitsResponse
import androidx.lifecycle.Observer

// Helper class for LiveData observation
class MembershipObserver(private val activity: MembershipBenefitActivity, private val type: Int) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                (any as EtBenefitsResponse?)?.let { response ->
                    if (response.benefits.isNotEmpty()) {
                        activity.binding.setHeaderText(response.beneiftText)
                        activity.binding.setShowData(true)
                        val bind = activity.binding.benefitAdapter
                        if (bind != null) {
                            val spreadVal = response.benefits as ArrayList<Benefit>
                            val adapterSpread = bind.dataList
                            if (spreadVal.isNotEmpty()) {
                                // The adapter's list is refilled in place rather than replaced, so
                                // the adapter keeps its own list reference.
                                adapterSpread.clear()
                                adapterSpread.addAll(spreadVal)
                                bind.notifyDataSetChanged()
                            }
                        }
                    }
                }
                activity.benefitViewModel.benefitsResponse.removeObserver(this)
            }
            else -> {
                if ((any as Boolean?) == true) {
                    activity.binding.setShowError(true)
                    activity.binding.setShowData(false)
                    activity.binding.setShowProgress(false)

                    // Connectivity at the moment of the error decides between the offline message
                    // and the generic one.
                    if (!NetworkUtils.isNetworkConnected(activity)) {
                        activity.binding.setErrorMessage(activity.getString(R.string.no_internet_connection))
                    } else {
                        activity.binding.setErrorMessage(activity.getString(R.string.something_went_wrong))
                    }
                }
                activity.benefitViewModel.showError.removeObserver(this)
            }
        }
    }
}
