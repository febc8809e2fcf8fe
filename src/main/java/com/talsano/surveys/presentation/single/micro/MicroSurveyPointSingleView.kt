/*
 * Builds one single-choice micro-survey screen from a header, a content list, a disclaimer, a
 * submit bar and a footer, all inside a card. The init block inflates the layout, looks up the
 * children, sets window insets and routes child callbacks to the public lambda properties.
 * bindData must run before any code that reads bindingData, because it stores that data, binds the
 * children and computes the first submit state. After that, each validation change in the content
 * and each disclaimer checkbox toggle calls updateSubmitState again, so the submit bar follows the
 * current answer. inject applies the color scheme to the container and each child separately.
 */
package com.talsano.surveys.presentation.single.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.getCheckboxStateToSend
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.widget.MicroDisclaimerView
import com.talsano.surveys.presentation.widget.MicroSubmitView
import com.talsano.surveys.presentation.widget.MicroSurveyFooter
import com.talsano.surveys.presentation.widget.MicroSurveyHeader
import com.talsano.surveys.presentation.widget.SubmitViewState
import com.talsano.surveys.presentation.widget.SubmitViewStateCreator
import `in`.til.subscription.graphics.BlendModeCompat
import `in`.til.subscription.graphics.ColorFilterFactory
import `in`.til.subscription.binding.SubmitViewConfig
import `in`.til.subscription.binding.SurveyHeaderBindingData
import `in`.til.subscription.res.LayoutIds
import `in`.til.subscription.res.ViewIds
import `in`.til.subscription.utils.InsetsHelper
import `in`.til.subscription.utils.ValidationStateBuilder
import `in`.til.subscription.extensions.UiStateMerger
import `in`.til.subscription.common.ClickListener
import `in`.til.subscription.common.PointViewAnswer
import `in`.til.subscription.styling.CardStyler

class MicroSurveyPointSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    /**
     * The flag comes from canSubmitImmediately, so listeners can tell whether the answer may be
     * sent without further input.
     */
    var onAnswerSelected: ((PointViewAnswer, canSubmit: Boolean) -> Unit)? = null
    var onCloseSurveyClick: (() -> Unit)? = null
    var onSubmitClick: (() -> Unit)? = null
    var onBackClick: (() -> Unit)? = null
    var onPoweredByClick: (() -> Unit)? = null

    /**
     * Set only by bindData; reading it earlier throws UninitializedPropertyAccessException, and
     * many helpers below read it.
     */
    private lateinit var bindingData: BindingData

    val cardView: CardView
    val contentContainer: ViewGroup
    val keyboardContainer: ViewGroup
    val header: MicroSurveyHeader
    val contentView: MicroSurveyPointSingleContentView
    val disclaimerView: MicroDisclaimerView
    val submitView: MicroSubmitView
    val footer: MicroSurveyFooter

    init {
        // Passing this as root attaches the inflated layout to this view, so the children can be
        // found under the returned root.
        val root = View.inflate(context, LayoutIds.microSurveyPointSingle, this)
        cardView = root.findViewById(ViewIds.cardView)
        contentContainer = root.findViewById(ViewIds.contentContainer)
        keyboardContainer = root.findViewById(ViewIds.keyboardContainer)
        header = root.findViewById(ViewIds.header)
        contentView = root.findViewById(ViewIds.contentView)
        disclaimerView = root.findViewById(ViewIds.disclaimerView)
        submitView = root.findViewById(ViewIds.submitView)
        footer = root.findViewById(ViewIds.footer)

        // Both setup calls use the child views, so they must come after every lookup above.
        setupContentWindowInsets()
        setupListeners()
    }

    fun bindData(data: BindingData, savedInstanceState: Bundle?) {
        this.bindingData = data

        with(data) {
            // Card-style sizing and margins apply only when not shown full screen
            val isNormalStyle = !data.isFullScreen
            CardStyler.adjustCardHeightToPresentationStyle(cardView, isNormalStyle)
            InsetsHelper.applySafeCardMargins(cardView, isNormalStyle)
            contentView.bindData(contentBindingData, savedInstanceState)
            // Registered after the content is bound, so each later validation change refreshes the
            // submit bar.
            contentView.setOnValidationStateUpdate { updateSubmitState() }

            header.bindData(surveyHeaderBindingData)
            footer.visibility = if (isFooterVisible) View.VISIBLE else View.GONE

            // The disclaimer is bound before updateSubmitState so the first submit state sees its
            // restored checkbox value.
            bindDisclaimer(savedInstanceState)
            updateSubmitState()
        }
    }

    private fun bindDisclaimer(savedInstanceState: Bundle?) {
        // The wrapper gets null when the survey point has no disclaimer, and the view is then
        // hidden instead.
        val data = MicroDisclaimerView.DisclaimerBindingData(getDisclaimerSettings())
        disclaimerView.bindData(data, savedInstanceState)
        disclaimerView.visibility = if (getDisclaimerSettings() != null) View.VISIBLE else View.GONE
        disclaimerView.setOnCheckboxToggle { updateSubmitState() }
    }

    private fun getDisclaimerSettings(): DisclaimerSettings? = bindingData.pointSettings.disclaimerSettings

    /**
     * False both when there is no disclaimer and when its checkbox is hidden.
     */
    private fun hasDisclaimerCheckbox() = getDisclaimerSettings()?.checkboxVisible == true

    private fun setupContentWindowInsets() {
        InsetsHelper.applySafeContentPaddings(contentContainer)
        // The listed bottom views receive the keyboard margin, so they move with the keyboard
        // together with the container.
        InsetsHelper.applyKeyboardMargin(
            keyboardContainer,
            listOf(
                disclaimerView,
                submitView,
                footer
            )
        )
    }

    private fun setupListeners() {
        // This reads bindingData through the disclaimer lookup, so it relies on bindData having
        // run before the first selection.
        contentView.setOnAnswerSelected { answer ->
            val pointViewAnswer = createPointViewAnswer(listOf(answer))
            onAnswerSelected?.invoke(pointViewAnswer, canSubmitImmediately())
        }
        header.setOnCloseButtonListener(object : ClickListener() {
            override fun doClick(view: View?) {
                onCloseSurveyClick?.invoke()
            }
        })
        submitView.setOnSubmitClick { onSubmitClick?.invoke() }
        submitView.setOnBackClick { onBackClick?.invoke() }
        footer.setOnPoweredByClick { onPoweredByClick?.invoke() }
    }

    /**
     * The state comes from the bound submit config and a fresh validation snapshot, and it is
     * recomputed on every call.
     */
    internal fun updateSubmitState() {
        val submitViewState = SubmitViewStateCreator.create(
            SubmitViewState,
            bindingData.submitViewConfig,
            getCurrentValidationState()
        )
        submitView.setState(submitViewState)
    }

    /**
     * The disclaimer part is null when no disclaimer is set; otherwise it is derived from whether
     * the user accepted it.
     */
    private fun createPointViewAnswer(answers: List<SurveyAnswer>) = PointViewAnswer(
        answers,
        getDisclaimerSettings()?.getCheckboxStateToSend(
            disclaimerView.isDisclaimerAccepted
        )
    )

    /**
     * Example: with a visible disclaimer checkbox this returns false even for a plain answer, and
     * picking an answer that needs a comment first also gives false.
     */
    private fun canSubmitImmediately() = !contentView.wasAnswerWithCommentSelectedFirst &&
            !hasDisclaimerCheckbox()

    /**
     * Combines the point settings, the current answer items, the comment-first flag and the
     * disclaimer acceptance into one validation state.
     */
    fun getCurrentValidationState(): QuestionValidationState = ValidationStateBuilder.buildSingleChoiceValidationState(
        bindingData.pointSettings,
        contentView.answerItems,
        contentView.wasAnswerWithCommentSelectedFirst,
        disclaimerView.isDisclaimerAccepted
    )

    /**
     * Uses the content view's full current answer list, unlike the selection callback, which wraps
     * only one answer.
     */
    fun getAnswer(): PointViewAnswer = createPointViewAnswer(contentView.answer)

    /**
     * The content and disclaimer states go into one Bundle, so both can be passed back to bindData
     * as savedInstanceState.
     */
    fun getCurrentUiState(): Bundle = UiStateMerger.mergeWith(
        contentView.getCurrentUiState(),
        disclaimerView.getCurrentUiState()
    )

    fun inject(viewDependencies: ViewDependencies, colorScheme: MicroColorScheme) {
        // SRC_IN paints the background color only where the drawable is opaque, so the drawable
        // keeps its shape.
        contentContainer.background.colorFilter = ColorFilterFactory.createBlendModeColorFilterCompat(
            colorScheme.background,
            BlendModeCompat.SRC_IN
        )
        header.inject(colorScheme)
        footer.inject(colorScheme)
        contentView.inject(viewDependencies, colorScheme)
        submitView.inject(colorScheme)
        disclaimerView.inject(colorScheme)
    }

    data class BindingData(
        val contentBindingData: MicroSurveyPointSingleContentView.ContentBindingData,
        val surveyHeaderBindingData: SurveyHeaderBindingData,
        val submitViewConfig: SubmitViewConfig,
        val isFooterVisible: Boolean,
        val isFullScreen: Boolean
    ) {
        /**
         * Computed once at construction; the cast throws ClassCastException if the surveyPoint
         * settings are another type.
         */
        val pointSettings: SurveyPointSingleSettings =
            contentBindingData.surveyPoint.settings as SurveyPointSingleSettings

        /**
         * Lists only the constructor properties, so the derived pointSettings is not printed.
         */
        override fun toString(): String {
            return "BindingData(contentBindingData=$contentBindingData, " +
                    "surveyHeaderBindingData=$surveyHeaderBindingData, " +
                    "submitViewConfig=$submitViewConfig, " +
                    "isFooterVisible=$isFooterVisible, " +
                    "isFullScreen=$isFullScreen)"
        }
    }
}
