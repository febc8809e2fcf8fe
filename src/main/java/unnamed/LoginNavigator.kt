package unnamed

import androidx.fragment.app.FragmentActivity
import com.et.reader.activities.BaseActivity
import com.et.reader.manager.FirebaseAnalyticsManager

/**
 * Opens the prime login page from the Market Mood blocker's sign-in row. [category] is the user's
 * blocker type (1 marks a free user, as in the paywall event); it only picks the GA label. A host
 * that is not a BaseActivity opens nothing.
 */
object LoginNavigator {

    @JvmStatic
    fun open(activity: FragmentActivity, category: Int) {
        val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "market_mood", "market_mood",
            "Market Mood",
            "market_mood",
            "Market Mood",
            "Advance/Decline",
            "MarketMoodBlocker"
        )
        val gaLabel = if (category == 1) "MarketMoodBlocker-Free" else "MarketMoodBlocker"
        (activity as? BaseActivity)?.launchLoginPageForPrime(gaLabel, null, 9001, loginFlowGa4Model)
    }
}
