/*
 * Shows a numerical rating question with an optional comment in the micro color scheme and reports
 * answers through actionListener. bindQuestion restores the selected answer and comment from the
 * page bundle that onStop saves under the question id. The item click listener is attached only
 * between onStart and onStop. Each selection or comment edit recomputes the validation state, and
 * a selection also sends the answer at once.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import com.et.reader.activities.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.numerical.micro.MicroNumericalView
import kotlinx.coroutines.launch

class MicroNumericalFragment : ColorSchemeQuestionFragment<MicroColorScheme>(), ChoiceCallbacks {
    lateinit var numericalView: MicroNumericalView
    /**
     * The question loads on first access through getQuestion, which casts it to
     * SurveyQuestionSurveyPoint.
     */
    val questionDelegate = lazy(QuestionArgumentLoader(this, 15))
    /**
     * Current comment text, kept in step by onCommentChanged and read when building answers and
     * validation.
     */
    var commentText = ""

    fun getQuestion(): SurveyQuestionSurveyPoint {
        return questionDelegate.value as SurveyQuestionSurveyPoint
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_micro_numerical, container, false)
    }

    override fun bindViews(view: View) {
        this.numericalView =
            ViewFinder.requireView(view, R.id.fragment_micro_numerical_view) as MicroNumericalView
    }

    override fun onStart() {
        super.onStart()
        numericalView.setOnItemClickListener(this)
    }

    override fun bindQuestion() {
        val pageBundle = getPageBundleOf().restore(getQuestion().id)
        val answers = getQuestion().answers ?: emptyList()

        // A selection is restored only if the bundle holds the key and the saved id matches one of
        // the question's answers; otherwise it stays null.
        val selectedAnswer = pageBundle?.takeIf { it.containsKey(SELECTED_ANSWER_ID) }
            ?.let { it.getLong(SELECTED_ANSWER_ID) }
            ?.let { selectedId -> answers.find { it.id == selectedId } }

        commentText = pageBundle?.getString(COMMENT_FIELD_TEXT) ?: ""

        // The hint argument falls back to the placeholder string through DpUtils.textOrDefault.
        val commentHint = DpUtils.textOrDefault(
            requireArguments().getString(COMMENT_HINT),
            getString(R.string.talsano_input_text_placeholder)
        )
        val isWidthRegular = resources.getBoolean(R.bool.isWidthRegular)

        numericalView.a(
            SurveyBindingData(
                isWidthRegular,
                getQuestion(),
                selectedAnswer,
                commentHint,
                commentText
            ),
            ::onCommentChanged
        )

        // Sets the state for the restored values before any user input.
        actionListener.setValidationState(getValidationState())
    }

    override fun onStop() {
        super.onStop()
        val bundle = Bundle().apply {
            val selected = numericalView.selectedAnswer
            // With nothing selected the key is left out, so the next bindQuestion restores no
            // selection.
            if (selected != null) {
                putLong(SELECTED_ANSWER_ID, selected.id)
            }
            putString(COMMENT_FIELD_TEXT, commentText)
        }
        getPageBundleOf().save(bundle, getQuestion().id)
        numericalView.setOnItemClickListener(null)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        numericalView.a = colorScheme
        numericalView.c.setTextColor(colorScheme.answer)
        numericalView.d.setTextColor(colorScheme.answer)
        numericalView.e.a(colorScheme)
    }

    override fun isValid(): Boolean {
        return getValidationState().isSuccess
    }

    /**
     * Empty until an answer is selected; the comment travels inside the single answer.
     */
    public override fun collectAnswers(): List<SurveyAnswer> {
        val selectedAnswer = numericalView.selectedAnswer
        if (selectedAnswer == null) {
            return emptyList()
        }
        return listOf(
            buildSurveyAnswer(selectedAnswer)
        )
    }

    /**
     * With a comment field the view requests focus and the second sendAnswer argument is false;
     * without one it is true.
     */
    fun onAnswerSelected(answer: QuestionPointAnswer) {
        if (hasCommentField()) {
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                numericalView.requestFocus()
            }
        }
        actionListener.setValidationState(getValidationState())
        actionListener.sendAnswer(buildSurveyAnswer(answer), !hasCommentField())
    }

    private fun onCommentChanged(text: String) {
        commentText = text
        actionListener.setValidationState(getValidationState())
    }

    fun buildSurveyAnswer(answer: QuestionPointAnswer): SurveyAnswer {
        // Blank text, or a question with no comment field, sends a null comment.
        val comment = if (commentText.isNotBlank() && hasCommentField()) commentText else null
        return SurveyAnswer().apply {
            this.questionAnswerId = answer.id
            this.answer = answer.possibleAnswer
            this.comment = comment
        }
    }

    /**
     * Example: with a mandatory answer and mandatory comment, a comment field present, an answer
     * selected and a blank comment, isCommentValid is false. The result is invalid with skip
     * disabled, because a comment field and a selection both exist. With no selection it is
     * invalid but skip is enabled. With a non-mandatory answer and no selection it is valid with
     * skip disabled.
     */
    fun getValidationState(): QuestionValidationState {
        val question = getQuestion()
        val settings = question.settings as SurveyPointNumericalSettings
        val isAnswerSelected = numericalView.selectedAnswer != null
        val hasCommentField = hasCommentField()
        val commentFieldBlank = commentText.isBlank()

        // Null settings values count as false.
        val isAnswerMandatory = settings.mandatory == true
        val isCommentMandatory = settings.isCommentMandatory() == true

        val isCommentValid = !commentFieldBlank || !hasCommentField || !isAnswerSelected || !isCommentMandatory
        val isValid = (isAnswerSelected || !isAnswerMandatory) && isCommentValid

        val skipButtonEnabled = isAnswerMandatory && !(hasCommentField && isAnswerSelected)
        return QuestionValidationState(isValid, skipButtonEnabled)
    }

    /**
     * True when any answer allows a comment; an empty answer list gives false.
     */
    fun hasCommentField(): Boolean {
        val answers: List<QuestionPointAnswer> = getQuestion().answers
        if (answers.isEmpty()) {
            return false
        }
        return answers.any { it.addingCommentAvailable }
    }

    private companion object {
        const val SELECTED_ANSWER_ID = "SELECTED_ANSWER_ID"
        const val COMMENT_FIELD_TEXT = "COMMENT_FIELD_TEXT"
        const val COMMENT_HINT = "COMMENT_HINT"
    }
}
