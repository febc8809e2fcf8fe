/*
 * Builds the micro-styled submit bar for a call-to-action point: one button above a divider.
 * Factory.newInstance stores the point, the message and the hideFooter flag in the fragment
 * arguments. setupViews reads them back to set the label, the click action and the button width.
 * applyColorScheme colours the button text, background and divider from the scheme. A click
 * submits and opens any link, with the error toast turned off.
 */
package com.talsano.surveys.presentation.cta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ThemeColors
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory
import com.talsano.surveys.utils.DeviceUtils

class MicroCtaSubmitFragment : CtaSubmitFragment<MicroColorScheme>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.micro_cta_submit, container, false)
    }

    lateinit var submitButton: Button
    lateinit var divider: View

    private fun setButtonWidthConstrained(constrainedWidth: Boolean) {
        // The width is changed only on tablets. Phones keep the width from the layout.
        if (!DeviceUtils.isTablet(resources)) return
        submitButton.layoutParams = (submitButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Constrained means WRAP_CONTENT with constrainedWidth, so the text sizes the button
            // but it cannot pass its constraints. Otherwise the button spans the parent.
            width = if (constrainedWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            this.constrainedWidth = constrainedWidth
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Missing arguments give a null point, no message and false for the flag.
        // resolveSubmitText then falls back to its default label.
        val ctaPoint: SurveyCtaSurveyPoint? = arguments?.getParcelable(CTA_POINT)
        val displayFlat = arguments?.getBoolean(HIDE_FOOTER) ?: false
        val submitMessage = arguments?.getString(MESSAGE)
        setSubmitText(resolveSubmitText(ctaPoint, submitMessage))
        setSubmitClickListener(ctaPoint)
        // The stored hideFooter flag is the value that decides whether the button width is
        // constrained.
        setButtonWidthConstrained(displayFlat)
    }

    override fun bindViews(view: View) {
        submitButton = view.findViewById(R.id.micro_cta_submit_button)
        divider = view.findViewById(R.id.micro_cta_submit_divider)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        // The label colour comes from the button colour through ThemeColors.onColor, so it follows
        // the drawable built from the same scheme.
        val textColor = ThemeColors.onColor(colorScheme.button)
        submitButton.setTextColor(textColor)

        val backgroundDrawable = TalsanoButtonDrawableFactory.create(context, colorScheme)
        submitButton.background = backgroundDrawable

        // The divider uses the question colour at the Divider opacity from
        // MicroColorControlOpacity.
        val dividerColor = ThemeColors.colorWithOpacity(colorScheme.question, MicroColorControlOpacity.Divider.opacityValue)
        divider.setBackgroundColor(dividerColor)
    }

    private fun setSubmitText(text: String?) {
        submitButton.text = text
    }

    fun setSubmitClickListener(ctaPoint: SurveyCtaSurveyPoint?) {
        submitButton.setOnClickListener(object : DebouncingOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Passing false means a failed link launch fails silently, with no toast.
                submitAndOpenLink(ctaPoint, false)
            }
        })
    }

    companion object {
        private const val CTA_POINT = "cta_point"
        private const val MESSAGE = "message"
        private const val HIDE_FOOTER = "hide_footer"
    }

    /**
     * This is the only place that writes the three argument keys. Fragments made any other way
     * fall back to the defaults in setupViews.
     */
    object Factory {
        @JvmStatic
        fun newInstance(ctaPoint: SurveyCtaSurveyPoint, message: String?, hideFooter: Boolean): MicroCtaSubmitFragment {
            val fragment = MicroCtaSubmitFragment()
            val args = Bundle().apply {
                putParcelable(CTA_POINT, ctaPoint)
                putString(MESSAGE, message)
                putBoolean(HIDE_FOOTER, hideFooter)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
