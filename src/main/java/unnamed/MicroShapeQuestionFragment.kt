/*
 * Shows one shape-rating survey question, lets the user pick one answer and optionally add a
 * comment, and reports both to the shared validator. bindViews must run before setColorScheme and
 * bindAnswers, because both read the lateinit shapeView. bindAnswers restores the selection and
 * comment from savedStateStore by surveyPoint.id, then chooses a vertical or horizontal list and
 * sizes its items; onStop writes the same keys back. Selection and comment edits go through
 * onAnswerSelected and onCommentChanged, which recompute validationState and build a SurveyAnswer
 * via createSurveyAnswer, and getSurveyAnswers returns that answer on demand.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeView
import kotlin.math.min

class MicroShapeQuestionFragment : SurveyColorSchemeBase2<MicroColorScheme>(), ShapeItemClickListener {

    /**
     * Read from the fragment arguments on first access; a missing SURVEY_POINT argument throws
     * IllegalArgumentException rather than yielding null.
     */
    val surveyPoint: SurveyQuestionSurveyPoint by lazy {
        requireArguments().getParcelable<SurveyQuestionSurveyPoint>(SURVEY_POINT)
        ?: throw IllegalArgumentException("Please pass a SurveyQuestionSurveyPoint using the fragment argument $SURVEY_POINT")
    }
    /**
     * Assigned in bindViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var shapeView: MicroShapeView

    /**
     * Restored in bindAnswers, replaced on each edit by onCommentChanged and saved in onStop.
     */
    var commentText = ""

    /**
     * Passes the scheme to shapeView and its parts, so bindViews must already have run.
     */
    public override fun setColorScheme(colorScheme: MicroColorScheme) {
        shapeView.a = colorScheme

        shapeView.c.setTextColor(colorScheme.answer)
        shapeView.d.setTextColor(colorScheme.answer)

        shapeView.e.a(colorScheme)
    }

    public override fun bindAnswers() {
        // Restore previous state of the question
        val savedState = savedStateStore.restore(surveyPoint.id)

        val possibleAnswers: Collection<QuestionPointAnswer> =
            surveyPoint.answers ?: emptyList()
        var selectedAnswer: QuestionPointAnswer? = null
        // A saved id that matches none of the current answers leaves selectedAnswer null, so
        // nothing is restored as selected.
        if ((savedState != null) && savedState.containsKey(SELECTED_ANSWER_ID)) {
            val selectedAnswerId = savedState.getLong(SELECTED_ANSWER_ID)
            selectedAnswer = possibleAnswers.firstOrNull { it.id == selectedAnswerId }
        }
        commentText = savedState?.getString(COMMENT_FIELD_TEXT) ?: ""


        val isTabletView = resources.getBoolean(R.bool.isWidthRegular);
        val windowManager = requireActivity().windowManager
        val metrics = ScreenUtils.getScreenWidth(windowManager)

        val width = metrics
        val paddingPage: Int = requireActivity()
            .getResources()
            .getDimension(R.dimen.talsano_micro_page_padding)
            .toInt()
        val hint = TextUtil.orDefault(
            requireArguments().getString(COMMENT_HINT),
            getString(R.string.talsano_input_text_placeholder)
        )

        val commentField = shapeView.e
        val answersList: List<QuestionPointAnswer> = surveyPoint.answers ?: emptyList()
        val answersCount = answersList.size
        // Many answers on a narrow screen are listed vertically
        val isVertical = answersCount > 5 && !isTabletView
        val orientation = if (isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
        // The third LinearLayoutManager argument is reverseLayout, so only the vertical list is
        // laid out in reverse order.
        shapeView.b.layoutManager = LinearLayoutManager(shapeView.context, orientation, isVertical)
        val shapeSettings = surveyPoint.settings as? SurveyPointShapeSettings
        if (isVertical) {
            shapeView.f = MicroShapeVerticalAdapter(answersList, shapeView.a, shapeSettings?.shape, shapeSettings)
        } else {
            val itemSpacing = shapeView.context.resources
                .getDimension(R.dimen.talsano_micro_question_shape_horizontal_item_spacing)
                .toInt()
            val imageSize = shapeView.context.resources
                .getDimension(R.dimen.talsano_micro_question_shape_horizontal_image_size)
                .toInt()
            // Worked example: width 1080, padding 16, 5 answers, spacing 8 and image size 120 give
            // totalSpacing 32, availableWidth 1048, itemsWidth min(1016, 600) = 600 and itemSize
            // 120, leaving (1048 - 600 - 32) / 2 = 208 on each side. The imageSize * answersCount
            // cap stops items from growing past the image size on wide screens.
            val totalSpacing = (answersCount - 1) * itemSpacing
            val availableWidth = width - paddingPage * 2
            val itemsWidth = min((availableWidth - totalSpacing).toDouble(), (imageSize * answersCount).toDouble())
            // With zero answers itemsWidth is 0, and 0.0 / 0 is NaN, which toInt turns into 0.
            val itemSize = (itemsWidth / answersCount).toInt()
            // The width left over is split evenly on both sides of the row
            val spacing = HorizontalSpacing(
                itemSize,
                itemSpacing,
                ((availableWidth - itemsWidth - totalSpacing) / 2.0).toInt()
            )
            shapeView.f = MicroShapeHorizontalAdapter(answersList, shapeView.a, shapeSettings?.shape, itemSize)
            shapeView.b.addItemDecoration(SpacingItemDecoration(answersCount, spacing))
        }
        // Both branches above assign shapeView.f, so the !! holds; the restored selection is set
        // before the adapter is attached.
        val adapter = shapeView.f!!
        adapter.selectedAnswer = selectedAnswer
        adapter.notifyDataSetChanged()
        shapeView.b.adapter = adapter

        // shapeView.c and shapeView.d are shown only in the horizontal layout.
        shapeView.c.visibility = if (isVertical) View.GONE else View.VISIBLE
        shapeView.c.text = shapeSettings?.leftText ?: ""
        shapeView.d.visibility = if (isVertical) View.GONE else View.VISIBLE
        shapeView.d.text = shapeSettings?.rightText ?: ""
        commentField.setLabel(shapeSettings?.commentLabel ?: "")
        commentField.setInputHint(hint)
        commentField.b(commentText, ::onCommentChanged)

        // The comment field is shown only when some answer allows a comment and a selection was
        // restored; with no answers it stays hidden.
        if (answersList.isNotEmpty()) {
            val isMediumComment = answersList.any { it.addingCommentAvailable }
            commentField.setVisibility(if (isMediumComment && selectedAnswer != null) View.VISIBLE else View.GONE)
        } else {
            commentField.setVisibility(View.GONE)
        }

        // Validate for the first time
        validator.onValidationStateChanged(validationState)
    }

    public override fun bindViews(view: View) {
        shapeView = ViewLookup.requireViewById(view, R.id.fragment_micro_shape_view) as MicroShapeView
    }

    /**
     * Returns at most one answer, and an empty list when nothing is selected.
     */
    public override fun getSurveyAnswers(): List<SurveyAnswer> {
        val selectedAnswer = shapeView.selectedAnswer ?: return emptyList()
        return listOf(createSurveyAnswer(selectedAnswer))
    }

    public override fun isAnswerValid(): Boolean {
        return validationState.isSuccess
    }

    fun createSurveyAnswer(answer: QuestionPointAnswer): SurveyAnswer {
        // The comment is sent only when it is non-blank and at least one answer allows comments;
        // otherwise the comment is null.
        val commentSurveyAnswer =
            if (commentText.isBlank() || !hasCommentAvailable()) {
                null
            } else {
                commentText
            }
        return SurveyAnswer().apply {
            questionAnswerId = answer.id
            comment = commentSurveyAnswer
            this.answer = answer.possibleAnswer
        }
    }

    val validationState: QuestionValidationState
        get() {
            // This is a hard cast, unlike the as? in bindAnswers, so settings must be a
            // SurveyPointShapeSettings whenever this property is read.
            val shapeSettings =
                surveyPoint.settings as SurveyPointShapeSettings
            val hasSelectedAnswer = shapeView.selectedAnswer != null
            val hasCommentEnabled = hasCommentAvailable()
            val commentFieldTextNonEmpty = commentText.isNotBlank()
            val mandatoryQuestion: Boolean = shapeSettings.mandatory == true
            val failedBecauseOfAnswer = !hasSelectedAnswer && mandatoryQuestion
            val isCommentEnabledAndNotFilled = hasSelectedAnswer && hasCommentEnabled == true
            // Example: for a mandatory question with a selected answer, comments available,
            // isCommentMandatory true and blank text, validation fails only because of the comment
            // field; with no selection it fails because of the answer instead.
            val failedBecauseOfCommentField =
                !commentFieldTextNonEmpty && isCommentEnabledAndNotFilled && shapeSettings.isCommentMandatory == true

            return QuestionValidationState(
                !failedBecauseOfAnswer && !failedBecauseOfCommentField,
                mandatoryQuestion && !(hasCommentEnabled == true && hasSelectedAnswer),
            )
        }

    fun hasCommentAvailable(): Boolean {
        val possibleAnswers: List<QuestionPointAnswer> = surveyPoint.answers
        // An empty answer list gives false; otherwise the result is true when any answer has
        // addingCommentAvailable set.
        if (possibleAnswers.isEmpty()) {
            return false
        }
        return possibleAnswers.any { it.addingCommentAvailable == true }
    }

    private fun onCommentChanged(comment: String) {
        commentText = comment
        // Validation is refreshed even with no selection, but the early return means
        // onAnswerChanged runs only when an answer is selected.
        validator.onValidationStateChanged(validationState)
        val surveyAnswer = createSurveyAnswer(shapeView.selectedAnswer ?: return)
        validator.onAnswerChanged(surveyAnswer, !hasCommentAvailable())
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.fragment_micro_shape, container, false)

    public override fun onStart() {
        super.onStart()

        // The click listener is attached only between onStart and onStop, where it is removed
        // again.
        shapeView.setOnShapeItemClickListener(this)
    }

    public override fun onStop() {
        super.onStop()

        // Save state
        val state = Bundle()
        // State is saved under surveyPoint.id with the keys that bindAnswers reads, so the
        // selection and comment come back when the question is bound again; no answer id is stored
        // when nothing is selected.
        val selectedAnswerId = shapeView.selectedAnswer
        if (selectedAnswerId != null) {
            state.putLong(SELECTED_ANSWER_ID, selectedAnswerId.id)
        }
        state.putString(COMMENT_FIELD_TEXT, commentText)
        savedStateStore.save(state, surveyPoint.id)

        shapeView.setOnShapeItemClickListener(null)
    }

    public override fun onAnswerSelected(answer: QuestionPointAnswer) {
        // When comments are allowed, a CommentFieldTask is launched in a scope tied to the view
        // lifecycle before validation is updated.
        if (hasCommentAvailable()) {
            CoroutineLauncher.launch(
                LifecycleScopes.of(viewLifecycleOwner.lifecycle),
                null,
                null,
                CommentFieldTask(this, null, 2),
                3,
            )
        }

        // validationState reads shapeView.selectedAnswer, not the answer parameter.
        validator.onValidationStateChanged(validationState)
        val surveyAnswer = createSurveyAnswer(answer)
        validator.onAnswerChanged(surveyAnswer, hasCommentAvailable() != true)
    }

    public companion object {
        /**
         * The first two keys belong to the saved-state Bundle, and COMMENT_HINT is read from the
         * fragment arguments.
         */
        private const val COMMENT_FIELD_TEXT = "COMMENT_FIELD_TEXT"
        private const val SELECTED_ANSWER_ID = "SELECTED_ANSWER_ID"
        private const val COMMENT_HINT = "COMMENT_HINT"
    }
}
