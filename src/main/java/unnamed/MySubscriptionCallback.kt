/*
 * Decides whether a Talsano survey runs before a plan cancellation goes ahead. On the survey path,
 * it first tracks "Initiate Cancellation" and picks a survey name from the plan's trial flag. It
 * then invokes that survey and registers a listener that tracks display, skip and completion. Skip
 * and completion also release the cancellation. The listener is kept in a companion field that all
 * instances share, so only the newest attempt's listener reacts to survey events.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.talsano.surveys.Talsano
import com.talsano.surveys.TalsanoEventListener
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.ui.subscription.model.listener.TalsanoListener
import `in`.til.ui.subscription.model.listener.TalsanoResultCallbackListener

/**
 * Cancellation-survey hook of the My Subscription page (SubscriptionPlanHelper), as
 * SubscriptionHelper.launchMySubscriptionDetailsPage passes inline: the survey is attempted only
 * until one completion and only with Talsano consent; every path that shows no survey lets the
 * cancellation continue (handleTalsanoResult(true)).
 */
class MySubscriptionCallback(private val context: Context?) : TalsanoListener {
    /**
     * On the survey path this method returns without a result; the result comes later from the
     * listener's close or complete callback.
     */
    override fun handleTalsanoEvent(plan: SubscriptionPlan, listener: TalsanoResultCallbackListener) {
        if (!SubscriptionHelper.isCancellationSurveyCompleted && CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
            AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                "Initiate Cancellation", SubscriptionHelper.getLabelForCancellationFlow(plan, "", ""),
                null, SubscriptionUtils.getCustomProperties(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // TextUtils.isEmpty counts null as empty, so a null name goes to the else branch at
            // 262 and the !! below only sees a non-empty name.
            val surveyName = SubscriptionUtils.getTalsanoEventName(context, plan.trial)
            if (!TextUtils.isEmpty(surveyName)) {
                // An exception from invokeEvent or addEventListener lets the cancellation
                // continue; if invokeEvent throws, activeSurveyListener still holds the previous
                // attempt's listener.
                try {
                    Talsano.invokeEvent(surveyName!!)
                    // Only the listener of the latest attempt acts; closing or completing the
                    // survey both deliver the result callback.
                    val surveyListener = object : TalsanoEventListener() {
                        override fun onSurveyClosed(surveyId: String) {
                            super.onSurveyClosed(surveyId)
                            // Listeners from earlier attempts are never removed from Talsano, so
                            // they receive the same events; this identity check makes them return
                            // without tracking or replying.
                            if (this !== activeSurveyListener) return
                            AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                                "Survey Button Skip", SubscriptionHelper.getLabelForCancellationFlow(plan, surveyId, ""),
                                null, SubscriptionUtils.getCustomProperties(),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                            listener.handleTalsanoResult(true)
                        }

                        override fun onSurveyCompleted(surveyId: String) {
                            super.onSurveyCompleted(surveyId)
                            if (this !== activeSurveyListener) return
                            AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                                "Survey Completed", SubscriptionHelper.getLabelForCancellationFlow(plan, surveyId, ""),
                                null, SubscriptionUtils.getCustomProperties(),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                            listener.handleTalsanoResult(true)
                            // Only completion sets the flag, so a closed or skipped survey is
                            // offered again on the next cancellation; once it is true, later calls
                            // go straight to 265.
                            SubscriptionHelper.isCancellationSurveyCompleted = true
                        }

                        override fun onSurveyDisplayed(surveyId: String) {
                            super.onSurveyDisplayed(surveyId)
                            if (this !== activeSurveyListener) return
                            AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                                "Survey Launched", SubscriptionHelper.getLabelForCancellationFlow(plan, surveyId, ""),
                                null, SubscriptionUtils.getCustomProperties(),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        }
                    }
                    // Overwriting this field is what silences the previous attempt's listener.
                    activeSurveyListener = surveyListener
                    Talsano.addEventListener(surveyListener)
                } catch (ex: Exception) {
                    listener.handleTalsanoResult(true)
                }
            } else {
                listener.handleTalsanoResult(true)
            }
        } else {
            listener.handleTalsanoResult(true)
        }
    }

    companion object {
        /**
         * It is shared by every MySubscriptionCallback instance, so a new instance's attempt also
         * silences listeners created by older instances.
         */
        private var activeSurveyListener: TalsanoEventListener? = null
    }
}
