/*
 * Shows one smiley-scale survey question with an optional comment field and reports its answer and
 * validity. The question is read lazily from the serializable fragment argument. bindViews must
 * run before setUpContent, applyColorScheme, onStop and the answer and validation methods, because
 * they all use the lateinit smileyScaleView that it sets. setUpContent restores the selection and
 * comment saved under the question id, and onStop writes them back. Each answer choice or comment
 * edit recomputes the validation state and hands it to Base64Alphabets.updateValidation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleView

internal class MicroSmileyScaleFragment :
    SurveyColorSchemeBase<MicroColorScheme>() {
    private lateinit var smileyScaleView: MicroSmileyScaleView

    /**
     * Holds the latest comment text, which onCommentChanged keeps current and onStop saves.
     */
    var comment = ""
    private val question: SurveyQuestionSurveyPoint by lazy {
        @Suppress("UNCHECKED_CAST")
        val argument = arguments?.getSerializable(BaseConfigSelector1.EXTRA_QUESTION) as SerializableSurveyQuestion
        argument.surveyPointQuestion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_micro_smiley_scale, container, false)

    override fun bindViews(view: View) {
        smileyScaleView = view.requireView<MicroSmileyScaleView>(R.id.fragment_micro_smiley_scale_view)
            .apply {
                onAnswerSelected = { Base64Alphabets.updateValidation(getValidationState()) }
            }
    }

    override fun setUpContent() {
        val savedState = stateStore.restore(question.id)

        // A saved id that matches no answer, or no saved state at all, leaves the scale with no
        // selection.
        val savedAnswerId =
            if (savedState != null && savedState.containsKey("SELECTED_ANSWER_ID")) savedState.getLong("SELECTED_ANSWER_ID") else null
        val selectedAnswer =
            question.answers.firstOrNull { it.id == savedAnswerId }

        comment = savedState?.getString("COMMENT_FIELD_TEXT").orEmpty()

        val hint = requireArguments().getString("COMMENT_HINT").orDefault(
            getString(R.string.talsano_input_text_placeholder)
        )

        val viewData = BindingData(
            answers = question.answers,
            selectedOption = selectedAnswer,
            settings = question.settings as SurveyPointSmileyScaleSettings,
            fieldText = comment,
            hint = hint
        )

        smileyScaleView.bind(viewData, this::onCommentChanged)
        // Runs once after binding, so the restored selection and comment are validated before any
        // interaction.
        Base64Alphabets.updateValidation(getValidationState())
    }

    override fun applyColorScheme(scheme: MicroColorScheme) {
        with(smileyScaleView) {
            leftLabel.setTextColor(scheme.answer)
            rightLabel.setTextColor(scheme.answer)
            colorSchemeApplier.applyScheme(scheme)
        }
    }

    override fun getSelectedAnswers(): List<SurveyAnswer> {
        val selectedAnswer = smileyScaleView.selectedAnswer
        // Returns at most one answer, because the scale holds a single selection.
        return if (selectedAnswer == null) emptyList() else listOf(buildAnswer(selectedAnswer))
    }

    override fun isValid(): Boolean = getValidationState().isSuccess

    override fun onStop() {
        super.onStop()
        val stateToSave = Bundle().apply {
            smileyScaleView.selectedAnswer?.let {
                putLong("SELECTED_ANSWER_ID", it.id)
            }
            putString("COMMENT_FIELD_TEXT", comment)
        }
        stateStore.save(stateToSave, question.id)
    }

    private fun buildAnswer(selectedAnswer: QuestionPointAnswer): SurveyAnswer {
        // The comment is attached only when it is non-blank and at least one answer allows
        // commenting; otherwise null is sent.
        val finalComment = if (comment.isBlank().not() && hasCommentAvailable()) comment else null
        return SurveyAnswer().apply {
            questionAnswerId = selectedAnswer.id
            content = selectedAnswer.possibleAnswer
            answer = content
            comment = finalComment
        }
    }

    private fun onCommentChanged(text: String) {
        comment = text
        Base64Alphabets.updateValidation(getValidationState())
    }

    private fun getValidationState(): QuestionValidationState {
        val settings = question.settings as SurveyPointSmileyScaleSettings
        val hasComment = hasCommentAvailable()
        val hasSelectedAnswers = (smileyScaleView.selectedAnswer != null)
        val missingComment = comment.isBlank()
        // Fails when the question is mandatory and nothing is selected. It also fails when an
        // answer is selected, commenting is available, comments are mandatory and the comment is
        // blank. For example, with both mandatory settings, a selection and the comment "  " fail,
        // while a non-mandatory question with no selection passes.
        val validationPassed =
            !(settings.mandatory == true && !hasSelectedAnswers) && !(hasComment && settings.isCommentMandatory == true && missingComment && hasSelectedAnswers)

        // Example: a mandatory question with a selection but no commentable answers still sets
        // this flag, because the flag clears only when commenting is available and an answer is
        // selected.
        val showSelectAnswersError = settings.mandatory == true && !(hasComment && hasSelectedAnswers)

        return QuestionValidationState(validationPassed, showSelectAnswersError)
    }

    private fun hasCommentAvailable(): Boolean =
        question.answers?.any { it.addingCommentAvailable } == true
}
