package unnamed

import android.widget.Toast

/**
 * Observers of [CompanyDetailFragment] for the company view model's events and the gift
 * eligibility event; kind picks the event: 0 refresh, 1 followed, 2 unfollowed, 3 error message,
 * 4 gift eligibility.
 */
class CompanyDetailObserver(private val fragment: CompanyDetailFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // A refresh request fetches the company data again.
            0 -> if (value == true) fragment.loadOverview()
            // Following or unfollowing changes the watchlist icon.
            1, 2 -> fragment.activity?.invalidateOptionsMenu()
            3 -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(fragment.hostContext, message, Toast.LENGTH_SHORT).show()
                }
            }
            // A new gift eligibility changes what the user may see.
            else -> fragment.reload()
        }
    }
}
