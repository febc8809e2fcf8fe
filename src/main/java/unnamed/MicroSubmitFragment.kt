/*
 * Renders the submit bar of a survey step, made of a back button and a submit button. Their
 * colours come from the colour scheme and their texts from the config and CTA settings. Their
 * visibility and enabled state follow each validation result. applyColorScheme builds
 * state-dependent drawables and text colours, initViews sets the labels and click handlers, and
 * onValidationState picks one of three view states. bindViews must run first, because every other
 * method reaches submitView, a lateinit field.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroSubmitView
import kotlin.math.roundToInt

class MicroSubmitFragment : SurveyQuestionFragment<MicroColorScheme>() {
    private lateinit var submitView: MicroSubmitView

    /**
     * Built lazily with ConfigArgumentLoader(this); initViews and onValidationState both read it
     * through value.
     */
    private val configLazy = LazyFactory3.create(ConfigArgumentLoader(this))

    override fun applyColorScheme(scheme: MicroColorScheme) {
        with(submitView) {
            val submitButton = e
            c.setBackgroundColor(
                scheme.question.argbColor(opacity = MicroColorControlOpacity.Divider.opacityValue)
            )

            val backButton = d
            backButton.a = scheme
            val backContext = backButton.context
            // ColorStateList matches state sets in order, so index 0 of the colour array applies
            // when enabled and index 1 when disabled; the order here and in backBorderColors must
            // stay in step.
            val backStates = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val backBorderColors = IntArray(2)
            val buttonColor = scheme.button
            // Enabled border uses the button colour at full opacity
            backBorderColors[0] = Color.argb(
                255f.roundToInt(),
                Color.red(buttonColor),
                Color.green(buttonColor),
                Color.blue(buttonColor)
            )
            backBorderColors[1] = scheme.answer.argbColor(
                opacity = MicroColorControlOpacity.OutlinedButtonBorderDisabled.opacityValue
            )
            // Only the stroke is set on this shape, so the back button shows an outline whose
            // colour follows the enabled state.
            val borderWidth = backContext.resources.getDimensionPixelSize(R.dimen.talsano_micro_border_width_default)
            val backBorder = GradientDrawable()
            backBorder.shape = GradientDrawable.RECTANGLE
            backBorder.cornerRadius = backContext.resources.getDimension(R.dimen.talsano_micro_button_radius)
            backBorder.setStroke(borderWidth, ColorStateList(backStates, backBorderColors))
            val backFocus = DrawableHelpers.createFocusIndicator(
                backContext.resources.getDimension(R.dimen.talsano_micro_button_radius),
                backContext
            )
            val backNoFocus = GradientDrawable()
            backNoFocus.setColor(Color.TRANSPARENT)
            // The empty state set matches every state, so it has to be added after the focused
            // entry, or the focus ring would never show.
            val backFocusStates = StateListDrawable()
            backFocusStates.addState(intArrayOf(android.R.attr.state_focused), backFocus)
            backFocusStates.addState(intArrayOf(), backNoFocus)
            val backFocusOffset = backContext.resources.getDimensionPixelSize(R.dimen.talsano_micro_button_focus_offset)
            val backLayers = LayerDrawable(arrayOf<Drawable>(backBorder, backFocusStates))
            // Negative insets on the focus layer push it out by the focus offset on every side, so
            // the ring extends beyond the border's bounds instead of sitting on top of it.
            backLayers.setLayerInset(1, -backFocusOffset, -backFocusOffset, -backFocusOffset, -backFocusOffset)
            backButton.background = backLayers

            val textStates = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val submitColor = scheme.button
            // Black text on light buttons, white text on dark ones
            val textColor = if ((Color.red(submitColor) * 299 + Color.green(submitColor) * 587 + Color.blue(submitColor) * 114) / 1000.0 > 130.0) {
                Color.BLACK
            } else {
                Color.WHITE
            }
            // The disabled entry keeps the chosen text colour and only lowers its opacity.
            val textColors = intArrayOf(
                textColor,
                textColor.argbColor(opacity = MicroColorControlOpacity.ButtonTextDisabled.opacityValue)
            )
            submitButton.setTextColor(ColorStateList(textStates, textColors))

            // Inside with(submitView), context resolves to the submit view's context rather than
            // the fragment's.
            val submitContext = context
            val submitStates = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val submitColors = IntArray(2)
            submitColors[0] = scheme.button
            // The disabled fill is the button colour at reduced opacity. Unlike the back border,
            // the enabled fill keeps the scheme colour's own alpha.
            submitColors[1] = scheme.button.argbColor(opacity = MicroColorControlOpacity.ButtonDisabled.opacityValue)
            val submitShape = GradientDrawable()
            submitShape.shape = GradientDrawable.RECTANGLE
            submitShape.cornerRadius = submitContext.resources.getDimension(R.dimen.talsano_micro_button_radius)
            submitShape.setColor(ColorStateList(submitStates, submitColors))
            val submitFocus = DrawableHelpers.createFocusIndicator(
                submitContext.resources.getDimension(R.dimen.talsano_micro_button_radius),
                submitContext
            )
            val submitNoFocus = GradientDrawable()
            submitNoFocus.setColor(Color.TRANSPARENT)
            val submitFocusStates = StateListDrawable()
            submitFocusStates.addState(intArrayOf(android.R.attr.state_focused), submitFocus)
            submitFocusStates.addState(intArrayOf(), submitNoFocus)
            val submitFocusOffset = submitContext.resources.getDimensionPixelSize(R.dimen.talsano_micro_button_focus_offset)
            val submitLayers = LayerDrawable(arrayOf<Drawable>(submitShape, submitFocusStates))
            // Uses the same focus layering as the back button, over a filled shape instead of an
            // outline.
            submitLayers.setLayerInset(1, -submitFocusOffset, -submitFocusOffset, -submitFocusOffset, -submitFocusOffset)
            submitButton.background = submitLayers
        }
    }

    override fun initViews() {
        val config = configLazy.value
        val messages = config.c
        // The back label comes from messages, with the bundled back string as fallback.
        val backButtonText = messages.navigationBackText.orFallback(
            requireContext().getString(R.string.talsano_navigation_button_back)
        )
        val context = requireContext()
        val point = config.a
        val submitButtonText: String
        if (point is SurveyCtaSurveyPoint) {
            val submitText = messages.submitText
            val defaultText = when (point.ctaSettings) {
                is ButtonNextCtaSettings -> context.getString(R.string.talsano_cta_button_next)
                is ButtonCloseCtaSettings -> context.getString(R.string.talsano_cta_button_close)
                else -> context.getString(R.string.talsano_cta_button_link)
            }
            val buttonText = point.ctaSettings?.buttonText
            // For a CTA point, a non-blank button text from the CTA settings wins, then a
            // non-blank submitText, then the default picked by settings type. For example,
            // ButtonNextCtaSettings with blank buttonText and null submitText shows the next
            // label, and null ctaSettings falls through to the link label.
            submitButtonText = when {
                buttonText != null && buttonText.isNotBlank() -> buttonText
                submitText == null || submitText.isBlank() -> defaultText
                else -> submitText
            }
        } else {
            submitButtonText = messages.submitText.orFallback(
                context.getString(R.string.talsano_button_submit)
            )
        }
        val newState = SubmitViewConfiguration(
            backButtonText = backButtonText,
            submitButtonText = submitButtonText,
            enabled = config.d
        )
        submitView.f = newState
        submitView.d.text = backButtonText
        submitView.e.text = submitButtonText

        // Clicks are forwarded to the fragment's own onBackClick and onSubmitClick.
        submitView.setOnBackClick { onBackClick() }
        submitView.setOnSubmitClick { onSubmitClick() }
    }

    override fun bindViews(view: View) {
        submitView = UiUtils.requireViewById(view, R.id.fragment_micro_submit_view) as MicroSubmitView
    }

    override fun onValidationState(state: QuestionValidationState) {
        val config = configLazy.value
        // Branch order matters. When b holds and f is false or e is true, the navigation state
        // wins even if hideDefaultSubmitButton is set, and the back button shows only when f is
        // false. With b true, f true and e false, control drops through to the later checks.
        val submitViewState = when {
            config.b && (config.f.not() || config.e) -> {
                NavigationState(showBackButton = config.f.not(), isValid = state.isSuccess)
            }

            // Reached only when the navigation branch did not apply; the submit button is then
            // hidden whatever isSuccess says.
            state.hideDefaultSubmitButton -> {
                HiddenSubmitState
            }

            else -> {
                SubmitState(isValid = state.isSuccess)
            }
        }
        submitView.setState(submitViewState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            R.layout.fragment_micro_submit,
            container,
            false
        )

}
