/*
 * Holds two coroutine bodies for the topic onboarding dialog. loadTopics fetches followed topics
 * from the personalisation SDK, then sets the dialog's adapter and picks a button style.
 * followAndClose sends the dialog's topic map as onboarding topics, waits for that update, and
 * only when an onboarding listener is set does it log analytics and close the hosting activity.
 */
package unnamed

import com.et.reader.activities.ManageTopicActivity
import java.util.Objects
import kotlinx.coroutines.async

internal class ManageTopicOnboardingLambda(
    private val fragment: ForYouTopicsDialog,
) {

    suspend fun loadTopics() {
        val d = PersonalisationSdk.instanceHolder.getInstance()
        d.fetchFollowedTopics()
        val l = fragment.binding
        // A null binding skips setting the adapter, but the button style below still changes.
        l?.recyclerView?.setAdapter(
            ForYouTopicsDialog.adapterOf(fragment),
        )
        // Any selected topics give the grey style; none give the red style.
        if (fragment.hasSelectedTopics()) {
            fragment.setGreyButtonStyle()
        } else {
            fragment.setRedButtonStyle()
        }
    }

    suspend fun followAndClose() {
        val d = PersonalisationSdk.instanceHolder.getInstance()
        val finalMap = fragment.topicsMap
        Objects.toString(PersonalisationSdk.getPersonalisationTopics())
        val token = (d.container as kotlinx.coroutines.CoroutineScope).async(
            block = { com.et.reader.manager.PersonalizationManager.getInstance().updateOnBoardingTopics(finalMap) },
        )
        // Awaiting makes the update finish, or rethrow its failure here, before any analytics are
        // sent or the activity finishes.
        token.await()
        val listener = fragment.getOnBoardingListener()
        if (listener != null) {
            // The listener is cast to ManageTopicActivity, so a listener of any other type throws
            // ClassCastException.
            val activity = listener as ManageTopicActivity
            val value = com.et.reader.analytics.AnalyticsTracker.getInstance()
            PersonalisationSdk.instanceHolder.getInstance()
            val l2 = PersonalisationSdk.getPersonalisationTopics()
            val label = "Opted - $l2"
            value.trackEvent(" ForYou Onboarding Click", "Continue", label, null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            com.et.reader.analytics.TalsanoHelper.sendEvent("topic_followed_ob", null)
            activity.setResult(0)
            activity.finish()
        }
    }
}
