/*
 * Shows one point-answer question as a list of answers plus a comment field. bindQuestion restores
 * the selected answer id and comment text from the answer state store, and onStop saves them back,
 * both keyed by the question's id. csatView is lateinit and set only in bindViews, so bindViews
 * must run before bindQuestion, setColorScheme or onStart touch it. Validation is recomputed and
 * pushed to validator after binding and after every comment edit. The item click listener is
 * attached in onStart and removed in onStop.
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
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.csat.micro.MicroCsatView

class MicroCsatFragment : ThemeColorSchemeBase<MicroColorScheme>(), SurveyQuestionView {

    /**
     * The question is read from the fragment arguments on first access; a missing ARG_QUESTION
     * entry throws.
     */
    val questionLazy: Lazy<SurveyQuestionSurveyPoint> =
        lazy { requireArguments().getParcelable(ARG_QUESTION)!! }

    lateinit var csatView: MicroCsatView

    var comment = ""

    override fun setColorScheme(scheme: MicroColorScheme) {
        csatView.colorScheme = scheme
        csatView.commentField.applyColorScheme(scheme)
    }

    override fun bindQuestion() {
        val state = getAnswerStateStore().restore(question.id)

        val answers = question.answers.orEmpty()

        // Selection is restored only when the saved Bundle holds SELECTED_ANSWER_ID. An id that
        // matches no answer leaves nothing selected.
        val selectedAnswerId: Long? =
            if (state != null && state.containsKey("SELECTED_ANSWER_ID")) {
                state.getLong("SELECTED_ANSWER_ID")
            } else {
                null
            }
        val selectedAnswer = answers.firstOrNull { it.id == selectedAnswerId }

        val restoredComment = state?.getString("COMMENT_FIELD_TEXT")
        comment = if (restoredComment == null) "" else restoredComment

        // A COMMENT_HINT argument takes precedence over the placeholder string resource.
        val hint = requireArguments().getString("COMMENT_HINT")
            ?: getString(R.string.talsano_input_text_placeholder)

        val commentField = csatView.commentField
        val settings = question.settings as? SurveyPointCsatSettings
        val adapter = MicroCsatAdapter(answers, csatView.colorScheme)
        csatView.answersAdapter = adapter
        // The restored answer is selected on the adapter before the adapter is attached to the
        // recycler view.
        if (selectedAnswer != null) {
            adapter.selectAnswer(selectedAnswer)
        }
        csatView.recyclerView.setAdapter(csatView.answersAdapter)
        commentField.setLabel(settings?.commentLabel ?: "")
        commentField.setInputHint(hint)
        commentField.bind(comment, ::onCommentChanged)

        // The comment field stays hidden until an answer is selected, and also whenever no answer
        // allows comments. The selected answer's own flag is not checked.
        val hideComment: Boolean = selectedAnswer == null || answers.all { !it.addingCommentAvailable }
        commentField.visibility = if (hideComment) View.GONE else View.VISIBLE

        validator.updateValidationState(getValidationState())
    }

    override fun bindViews(rootView: View) {
        csatView = ViewLookup.requireViewById(rootView, R.id.fragment_micro_csat_view) as MicroCsatView
    }

    override fun getSelectedAnswers(): List<SurveyAnswer> {
        val selectedAnswer = csatView.getSelectedAnswer() ?: return emptyList()

        val answer = buildSurveyAnswer(selectedAnswer)
        return listOf(answer)
    }

    override fun isValid(): Boolean = getValidationState().isSuccess

    fun buildSurveyAnswer(
        answer: QuestionPointAnswer
    ): SurveyAnswer {
        // A blank comment, or one entered when no answer allows comments, is sent as null.
        val finalComment =
            if (comment.isBlank() || !isCommentAvailable()) null
            else comment

        return SurveyAnswer().apply {
            questionAnswerId = answer.id
            this.answer = answer.possibleAnswer
            this.comment = finalComment
        }
    }

    /**
     * Example: a mandatory question with an answer selected, comments available and mandatory, but
     * a blank comment gives valid false. A mandatory question with nothing selected gives valid
     * false and the second flag true, because the comment is not shown. A non-mandatory question
     * with nothing selected is valid.
     */
    fun getValidationState(): QuestionValidationState {
        val settings = question.settings as SurveyPointCsatSettings
        val isAnswerSelected = csatView.getSelectedAnswer() != null
        val isCommentAvailable = isCommentAvailable()
        val isCommentEmpty = comment.isBlank()
        val isMandatory = settings.mandatory == true
        val isCommentShown = isCommentAvailable && isAnswerSelected
        val isCommentRequired = isCommentShown && settings.isCommentMandatory == true
        val valid = (isAnswerSelected || !isMandatory) && !(isCommentEmpty && isCommentRequired)
        val requiredButEmpty = isMandatory && !isCommentShown

        return QuestionValidationState(
            valid,
            requiredButEmpty)
    }

    val question: SurveyQuestionSurveyPoint
        get() = questionLazy.value

    fun isCommentAvailable(): Boolean = question.answers.any { it.addingCommentAvailable }

    private fun onCommentChanged(text: String) {
        comment = text
        validator.updateValidationState(getValidationState())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_micro_csat_content, container, false)
    }

    override fun onStart() {
        super.onStart()

        csatView.setOnItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()

        // The answer id is stored only when something is selected, so a later restore finds no key
        // and starts unselected. The comment is always stored, even when empty.
        val bundle = Bundle()
        val answerId = csatView.getSelectedAnswer()?.id
        if (answerId != null) {
            bundle.putLong("SELECTED_ANSWER_ID", answerId)
        }
        bundle.putString("COMMENT_FIELD_TEXT", comment)
        getAnswerStateStore().save(bundle, question.id)

        csatView.setOnItemClickListener(null)
    }
}
