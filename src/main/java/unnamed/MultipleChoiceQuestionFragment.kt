/*
 * Shows a multiple-choice micro-survey question in a RecyclerView and turns the chosen items into
 * SurveyAnswer objects. restoreAnswersAndSetup builds the items from a Bundle saved in
 * answerStateStore under the point id, or from AppUtilities2.shuffleAnswers when no list is found.
 * It then installs a new OptionAdapter whose callbacks recompute validation. onStop writes the
 * adapter's items back to the store, and getAnswers, isValid and validationState all read the same
 * items, with an empty list when there is no adapter. restoreAnswersAndSetup uses recyclerView and
 * colorScheme, so bindRecyclerView and setColorScheme must run first.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem

class MultipleChoiceQuestionFragment : ColorSchemeBase<MicroColorScheme>() {
    /**
     * Resolved through requirePoint on first access and then cached; its id is the key for both
     * saving and restoring the items.
     */
    private val surveyPoint: SurveyQuestionSurveyPoint by lazy { requirePoint() }

    /**
     * Assigned only by setColorScheme; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var colorScheme: MicroColorScheme

    /**
     * Null until restoreAnswersAndSetup runs; onStop, getAnswers and validationState treat null as
     * having no items.
     */
    var adapter: OptionAdapter? = null

    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_micro_question_multiple,
            container,
            false
        )
    }

    override fun onStop() {
        super.onStop()

        // A Bundle is stored under the point id even when there is no adapter; if restore later
        // returns it, the missing key yields null and the items are rebuilt.
        val customModalView: Bundle = Bundle()
        val items = adapter?.items
        if (items != null) {
            // The items are copied into an ArrayList because putParcelableArrayList accepts only
            // an ArrayList.
            customModalView.putParcelableArrayList(
                "ANSWER_ITEMS",
                ArrayList<MicroQuestionMultipleAnswerItem>(items)
            )
        }
        answerStateStore.bundles.put(surveyPoint.id, customModalView)
    }

    override fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun restoreAnswersAndSetup() {
        val bundle: Bundle? = answerStateStore.restore(surveyPoint.id)
        var answers: List<MicroQuestionMultipleAnswerItem>? = if (bundle != null) {
            // From API 33 (TIRAMISU) the class-typed overload is used; older versions fall back to
            // the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("ANSWER_ITEMS", MicroQuestionMultipleAnswerItem::class.java)
            } else {
                bundle.getParcelableArrayList<MicroQuestionMultipleAnswerItem>("ANSWER_ITEMS")
            }
        } else {
            null
        }
        // A saved list is used as it was stored; only when none comes back are fresh items built
        // from the point's answers.
        if (answers == null) {
            val shuffledAnswers: Iterable<QuestionPointAnswer> =
                AppUtilities2.shuffleAnswers(surveyPoint)
            val settings: SurveyQuestionPointSettings? = surveyPoint.settings
            // The cast throws if the settings are null or of another type; a null comment label
            // becomes an empty string.
            val otherAnswerLabel: String = (settings as SurveyPointMultipleSettings).commentLabel ?: ""
            // requireArguments throws if the fragment has no arguments; the COMMENT_HINT value
            // goes to StringHelpers.withPlaceholder together with the default input placeholder.
            val otherAnswerHint: String =
                StringHelpers.withPlaceholder(
                    requireArguments().getString("COMMENT_HINT"),
                    getString(R.string.talsano_input_text_placeholder)
                )
            // Each item takes the answer's id, text and comment flag, plus the label and hint
            // shared by all items, an empty string and false.
            answers = shuffledAnswers.map { answer ->
                MicroQuestionMultipleAnswerItem(
                    answer.id,
                    answer.possibleAnswer,
                    answer.addingCommentAvailable,
                    otherAnswerLabel,
                    otherAnswerHint,
                    "",
                    false
                )
            }
        }

        val adapter = OptionAdapter(answers, colorScheme, 1)
        // Both adapter callbacks point to updateValidationState, so selecting or clearing an
        // option re-runs validation.
        adapter.selectedAnswer = ::updateValidationState
        adapter.unselectedBackground = ::updateValidationState

        this.adapter = adapter

        recyclerView.adapter = adapter
        // A null itemAnimator turns off RecyclerView change animations when items are updated.
        recyclerView.itemAnimator = null

        val accessibilityDelegate: ChoiceProvider = ChoiceProvider(this, 0)
        ViewUtils.setupAccessibilityDelegate(requireView(), accessibilityDelegate)

/// Notify callback about new validation state.
        surveyHost?.onValidationStateChanged(validationState)
    }

    override fun bindRecyclerView(view: View) {
        this.recyclerView = ViewLookup.requireChild(view, R.id.multiple_question_recycler) as RecyclerView
    }

    override fun getAnswers(): MutableList<SurveyAnswer?> {
        val items: List<MicroQuestionMultipleAnswerItem> = adapter?.items ?: emptyList()
        // Only items with g true become answers, and the comment is sent only when c is true and f
        // is not blank. Example: c true with f made of spaces gives a null comment.
        return items.filter { it.g }.mapTo(ArrayList<SurveyAnswer?>()) { item ->
            val comment: String? = if (item.f.isBlank() || !item.c) null else item.f
            val answer = SurveyAnswer()
            answer.questionAnswerId = item.a
            answer.answer = item.b
            answer.comment = comment
            answer
        }
    }

    override fun isValid(): Boolean {
        return this.validationState.isSuccess
    }

    val validationState: QuestionValidationState
        get() {
            val settings: SurveyQuestionPointSettings? = surveyPoint.settings
            val validationResult = settings as SurveyPointMultipleSettings
// Check if at least one answer was selected.

            val data: List<MicroQuestionMultipleAnswerItem> = adapter?.items ?: emptyList()
            // getMandatory can be null; only an explicit true makes a selection required.
            val mandatory: Boolean = validationResult.getMandatory() == true
            // An empty list counts as no selection.
            val isMandatoryValid = !data.isEmpty() && data.any { it.g }
            // Validation fails here only when the question is mandatory and nothing is selected.
            val isValid = !(mandatory && !isMandatoryValid)

// Check if all comments are filled (obligatory comment).

            val isCommentValid =
                !(!data.isEmpty() && data.any {
                    // An item with g and c true and a blank f fails, unless isCommentMandatory
                    // returns exactly false; a null result still demands the comment.
                    it.g && it.c && it.f.isBlank() && validationResult.isCommentMandatory() != false
                })

// Check whether all validations are fulfilled.

            val isSuccess = if (!isValid) false else if (!isCommentValid) false else true

            // The second constructor argument is always false here.
            return QuestionValidationState(isSuccess, false)
        }
}
