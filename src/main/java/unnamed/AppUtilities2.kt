/*
 * Serves as a do-nothing implementation of several listener and callback interfaces, so a single
 * object can be registered wherever any of them is expected. The companion shares ready-made
 * instances and a default session config, and shuffles survey answers according to the question's
 * settings. Two members do real work: one swaps a shared holder behind a crash guard, and the
 * guest subscription callback shows a nudge when a mapped subscription belongs to this device.
 */
package unnamed

import com.et.reader.application.ETApplication
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.util.Utils
import com.et.reader.views.item.ColombiaAllAdView
import unnamed.SessionConfigData as SessionConfig

import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.model.pojo.GuestUserSubscriptionDetails
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import kotlinx.serialization.json.Json

/**
 * Every listener and lifecycle override below has an empty body, so passing an instance anywhere
 * triggers no side effects.
 */
class AppUtilities2() : OnIndexChangedListener, Cancelable, GuestUserSubscriptionStatusCallback, ColombiaAllAdView.OnAdProcessListner {

    /**
     * The flag is ignored; this behaves exactly like the no-argument constructor.
     */
    constructor(flag: Boolean) : this()

    override fun onIndexChanged(index: Int) {}

    override fun onAdSuccess(pos: Int) {}

    override fun onAdFailed() {}

    override fun cancel() {}

    override fun finish() {}

    fun onStart() {}

    fun onStop() {}

    /** Installs [callback] as the shared holder and reports whether one was already set. */
    @Synchronized
    fun replaceSharedInstance(callback: TypedHolder?): Boolean {
        // Once CrashGuard has recorded TypedHolder, both the read and the write are skipped, and
        // the method returns false.
        val crashed = CrashGuard.crashedObjects.contains(TypedHolder::class.java)
        var previous: TypedHolder? = null
        if (!crashed) {
            try {
                previous = TypedHolder.sharedInstance
            } catch (e: Throwable) {
                CrashGuard.reportCrash(TypedHolder::class.java, e)
            }
        }
        // This is checked again because the read above may have just reported a crash, and in that
        // case the write is skipped too.
        if (!CrashGuard.crashedObjects.contains(TypedHolder::class.java)) {
            try {
                TypedHolder.sharedInstance = callback
            } catch (e: Throwable) {
                CrashGuard.reportCrash(TypedHolder::class.java, e)
            }
        }
        // Returns true only when a non-null holder was actually read; a skipped or failed read
        // counts as "none set".
        return previous != null
    }

    /**
     * A failed status lookup changes no state.
     */
    override fun onFailure(e: Exception) {
        e.message
    }

    override fun onSuccess(details: GuestUserSubscriptionDetails) {
        val appSubscriptionStatus = details.appSubscriptionStatus
        val deviceId = details.deviceId
        // The status match ignores case, and TextUtils.isEmpty treats a null deviceId as empty, so
        // either case skips the nudge.
        if ("SUBSCRIPTION_MAPPED".equals(appSubscriptionStatus, ignoreCase = true) && !TextUtils.isEmpty(deviceId)) {
            // The nudge fires only when the subscription's device id matches this device's id,
            // ignoring case.
            if (Utils.getDeviceId(ETApplication.getInstance().applicationContext).equals(deviceId, ignoreCase = true)) {
                GuestPurchaseManager.handleUnmappedSubscriptionNudge()
            }
        }
    }

    /**
     * Each field below is a separate instance created when the companion is initialised, not one
     * shared object.
     */
    companion object {
        @JvmField
        val instance = AppUtilities2()

        @JvmField
        val algorithm = AppUtilities2()

        @JvmField
        val handler = AppUtilities2()

        @JvmField
        val listener = AppUtilities2()

        @JvmField
        val util = AppUtilities2()

        /**
         * All five constructor arguments are null.
         */
        @JvmField
        val defaultSessionConfig = SessionConfig(null, null, null, null, null)

        @JvmField
        val callback = AppUtilities2()

        @JvmField
        val serializer = AppUtilities2()

        @JvmField
        val provider = AppUtilities2()

        @JvmField
        val factory = AppUtilities2()

        @JvmField
        val observer = AppUtilities2()

        @JvmField
        val adapter = AppUtilities2()

        @JvmField
        val delegate = AppUtilities2()

        /**
         * Returns the answers in display order: either the original list or a shuffled copy,
         * optionally with the last answer kept at the end.
         */
        @JvmStatic
        fun shuffleAnswers(
            question: SurveyQuestionSurveyPoint
        ): List<QuestionPointAnswer> {
            val random = ShuffleFunction.SHUFFLE
            val questionSettings = question.settings
            val answers = question.answers
            // With no settings, the original list comes back unchanged.
            if (questionSettings == null) return answers
            if (answers.isEmpty()) return question.answers
            // Settings of any type other than the three below leave both flags false, so the
            // answers come back in their original order.
            var shouldRandomize: Boolean? = false
            var isRandomizedExceptLast: Boolean? = false
            if (questionSettings is SurveyPointSingleSettings) {
                shouldRandomize = questionSettings.randomizeAnswers
                isRandomizedExceptLast = questionSettings.randomizeExceptLast
            }
            if (questionSettings is SurveyPointMultipleSettings) {
                shouldRandomize = questionSettings.randomizeAnswers
                isRandomizedExceptLast = questionSettings.randomizeExceptLast
            }
            if (questionSettings is SurveyPointMatrixSettings) {
                shouldRandomize = questionSettings.randomizeAnswers
                isRandomizedExceptLast = questionSettings.randomizeExceptLast
            }
            // A null or false randomize flag returns the question's own list, not a copy.
            if (shouldRandomize != true) return question.answers
            // The copy keeps question.answers itself from being reordered.
            val answersToRandomize =
                ArrayList(question.answers)
            if (isRandomizedExceptLast == true) {
                // Safe because the empty case returned earlier. For example, [A, B, C, D] shuffles
                // only [A, B, C], and D is appended back afterwards.
                answersToRandomize.removeAt(answersToRandomize.size - 1)
            }
            // The result of the call is not used, so the order returned is whatever SHUFFLE leaves
            // in the copy.
            random.invoke(answersToRandomize)
            if (isRandomizedExceptLast == true) {
                answersToRandomize.add(question.answers.last())
            }
            return answersToRandomize
        }
    }
}
