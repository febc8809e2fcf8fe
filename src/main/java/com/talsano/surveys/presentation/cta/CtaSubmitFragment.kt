/*
 * Holds the shared behaviour for call-to-action submit screens. submitAndOpenLink reports a
 * successful answer through submitListener. For link actions only, it then opens the link in a
 * view intent after a delay. startActivitySafely catches the launch failure. resolveSubmitText
 * picks the button label from the action settings, the message and a type-based default.
 */
package com.talsano.surveys.presentation.cta

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonLinkCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.SubmitFragment

abstract class CtaSubmitFragment<T : ColorScheme> : SubmitFragment<T>() {
    fun openLinkDelayed(
        activity: FragmentActivity,
        intent: Intent?,
        showErrorToast: Boolean
    ) {
        // The no-argument Handler posts to the looper of the calling thread, so this must be
        // called on a thread with a looper, such as the main thread.
        val handler = Handler()
        handler.postDelayed(
            {
                // The posted task asserts the intent is non-null, so callers must not pass null.
                startActivitySafely(
                    activity,
                    intent!!,
                    showErrorToast
                )
            },
            (activity.resources.getInteger(R.integer.cta_link_delay) + 100).toLong()
        )
    }

    fun startActivitySafely(
        activity: FragmentActivity,
        intent: Intent,
        showErrorToast: Boolean
    ) {
        try {
            activity.startActivity(intent)
        } catch (ex: Exception) {
            if (showErrorToast) {
                val message = getString(R.string.error_uri_app_missing)
                Toast.makeText(
                    requireContext(),
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun submitAndOpenLink(point: SurveyCtaSurveyPoint?, showErrorToast: Boolean) {
        val answer = SurveyAnswer()
        answer.ctaSuccess = true

        // The answer is submitted before the action type is checked, so next, close and link
        // actions all report ctaSuccess true.
        submitListener.onSubmit(answer)

        val cta = point?.ctaSettings

        if (cta is ButtonLinkCtaSettings) {
            val link = cta.link

            // A link action with a null or blank link has still been submitted, but it opens
            // nothing.
            if (link.isNullOrBlank()) {
                return
            }

            val uri: Uri = Uri.parse(link)

            val intent = Intent(Intent.ACTION_VIEW, uri)
            val activity: FragmentActivity = requireActivity()

            openLinkDelayed(activity, intent, showErrorToast)
        }
    }

    fun resolveSubmitText(
        ctaSurveyPoint: SurveyCtaSurveyPoint?,
        submitMessage: String?
    ): String? {
        val ctaSettings = ctaSurveyPoint?.ctaSettings
        val defaultText = when {
            ctaSettings is ButtonNextCtaSettings -> context?.getString(R.string.next) ?: ""
            ctaSettings is ButtonCloseCtaSettings -> context?.getString(R.string.close) ?: ""
            else -> context?.getString(R.string.submit) ?: ""
        }
        // The button text wins if it is not blank, then the message, then the default. For a close
        // action with blank text and message "Done", the result is "Done".
        return ctaSurveyPoint?.ctaSettings?.buttonText?.takeIf { it.isNotBlank() }
            ?: submitMessage?.takeIf { it.isNotBlank() }
            ?: defaultText
    }
}
