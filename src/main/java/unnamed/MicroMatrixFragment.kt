/*
 * Shows one matrix question as rows, each with the question's scale columns, behind an
 * introduction header in a RecyclerView. setupRecycler restores rows from the bundle
 * answerStateStore holds for the question id, or builds them from the settings, then wires
 * callbacks that track answerItem, scroll, focus comment fields and report validation to
 * coordinator. onStop writes rows back under the same key. setColorScheme and bindRecyclerView
 * must run before setupRecycler, which reads the lateinit fields they fill.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem
import com.talsano.surveys.widgets.MicroTalsanoCommentField

class MicroMatrixFragment : ColorSchemeBaseAdapter<MicroColorScheme>() {

    /**
     * Read from the SURVEY_POINT argument on first use; the !! throws if that argument is absent.
     */
    private val questionPoint: Lazy<SurveyQuestionSurveyPoint> = lazy {
        requireArguments().getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")!!
    }

    /**
     * Read by setupRecycler for both adapters; reading it before setColorScheme throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var colorScheme: MicroColorScheme

    override fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun bindRecyclerView(view: View) {
        recyclerView = ViewFinder.find(view, R.id.micro_question_matrix_recycler) as RecyclerView
    }

    /**
     * Row last expanded or checked; a collapse clears it, an uncheck does not. The announcer uses
     * it to find a comment field.
     */
    private var answerItem: MicroMatrixAnswerItem? = null
    /**
     * Null until setupRecycler runs; until then validation sees no rows and collectSurveyAnswers
     * returns an empty list.
     */
    private var answerAdapter: MicroMatrixAnswerAdapter? = null
    private lateinit var recyclerView: RecyclerView

    override fun setupRecycler() {
        // Load answer items from storage
        var answerItems: List<MicroMatrixAnswerItem>? = answerStateStore.bundleFor(questionPoint.value.id)?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("ANSWER_ITEMS", MicroMatrixAnswerItem::class.java)
            } else {
                getParcelableArrayList<MicroMatrixAnswerItem>("ANSWER_ITEMS")
            }
        }
        // With nothing saved, each answerList entry becomes a row holding every scale column with
        // an empty third value, and only the first row gets true as its last argument; three
        // answers on a five-point scale give three rows of five columns.
        if (answerItems == null) {
            val commentLabel =
                (questionPoint.value.settings as SurveyPointMatrixSettings).commentLabel ?: ""
            val commentHint =
                requireArguments().getString("COMMENT_HINT").defaultString(getString(R.string.talsano_input_text_placeholder))
            answerItems = questionPoint.value.answerList()
                .mapIndexed { index, answer ->
                    MicroMatrixAnswerItem(
                        answer.id,
                        answer.possibleAnswer,
                        (questionPoint.value.settings as SurveyPointMatrixSettings).scale.map {
                            MicroMatrixColumnItem(
                                it.id,
                                it.name,
                                "",
                            )
                        },
                        answer.addingCommentAvailable,
                        commentLabel,
                        commentHint,
                        null,
                        index == 0
                    )
                }
        }

        val layoutManager = LinearLayoutManager(context)
        val adapter = MicroMatrixAnswerAdapter(
            items = answerItems,
            colorScheme = colorScheme
        ).apply {
            // The position is index + 1, the same offset findCommentField applies for the
            // introduction entry ahead of this adapter; a row at index 2 scrolls to position 3 at
            // the top.
            onExpandChange = { item, isExpanded ->
                answerItem = item.takeIf { isExpanded }
                if (isExpanded) {
                    layoutManager.scrollToPositionWithOffset(items.indexOf(item) + 1, 0)
                }
            }
            onAnswerClick = { _, item, isChecked ->
                if (isChecked) {
                    answerItem = item
                }
            }
            // Focus moves only if findCommentField finds a field; otherwise the click does
            // nothing.
            onColumnClick = { _, item, _ ->
                findCommentField(item)?.requestFocus()
            }
            layoutListener = {
                coordinator?.onValidationStateChanged(computeValidationState())
            }
        }

        answerAdapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ClickContext(
            IntroductionAdapter(
                introduction = arguments?.getString("INTRODUCTION") ?: "",
                title = arguments?.getString("TITLE") ?: "",
                questionMandatoryLabel = if (questionPoint.value.isMandatory) arguments?.getString(
                    "ANSWER_REQUIRED_LABEL"
                ).defaultString(getString(R.string.talsano_answer_required_label)) else null,
                colorScheme = colorScheme,
            ),
            adapter
        )

        // Item animations are turned off while touch exploration is enabled.
        val am = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (am?.isTouchExplorationEnabled == true) {
            recyclerView.itemAnimator = null
        }

        // Supplies the comment field of answerItem, or null when no row is tracked or its field is
        // not found.
        AccessibilityAnnouncer.announceAccessibilityExpandState(requireView()) {
            answerItem?.let { findCommentField(it) }
        }

        // Report the initial validation state.
        coordinator?.onValidationStateChanged(computeValidationState())
    }

    /**
     * When answerAdapter is null the any() check yields null, and null != false is true, so a
     * mandatory question returns nothing rather than throwing.
     */
    override fun collectSurveyAnswers(): List<SurveyAnswer> {
        // Do not submit partial answers to a mandatory matrix!
        if ((questionPoint.value.settings as SurveyPointMatrixSettings).mandatory &&
            answerAdapter?.items?.any { it.a() == null } != false
        ) {
            return emptyList()
        }

        return answerAdapter
            ?.items
            .orEmpty()
            .filter { it.a() != null }
            .map { answerItem ->
                val selectedColumn = answerItem.a()!!
                // The comment is kept only when it is non-blank and the row's d flag is true;
                // otherwise null is sent.
                val comment = selectedColumn.c.takeIf {
                    it.isNotBlank() && answerItem.d
                }
                // content is the string form of the column's a value; the row's b and the column's
                // b fill the group and column names.
                SurveyAnswer().apply {
                    questionAnswerId = answerItem.a
                    content = selectedColumn.a.toString()
                    this.comment = comment
                    matrixGroupName = answerItem.b
                    matrixColumnName = selectedColumn.b
                }
            }
    }

    override fun isAnswerValid(): Boolean {
        return computeValidationState().isSuccess
    }

    fun findCommentField(answerItem: MicroMatrixAnswerItem): MicroTalsanoCommentField? {
        // An item not in the list gives indexOf -1, so position 0 is looked up; a null adapter
        // returns null at once.
        val position = (answerAdapter?.items?.indexOf(answerItem) ?: return null) + 1
        val holder = recyclerView.L(position) as? CommentViewHolder
        val field = holder?.bind?.a() ?: return null
        return holder.fields[field]
    }

    private fun computeValidationState(): QuestionValidationState {
        val settings = questionPoint.value.settings as SurveyPointMatrixSettings
        val answerItems = answerAdapter?.items.orEmpty()
        // Non-mandatory matrices are always complete; mandatory ones need every row's a() to be
        // non-null.
        val isComplete = !settings.mandatory || answerItems.all {
            it.a() != null
        }
        val hasComment = !answerItems.any { item ->
            val column = item.a()
            column != null && item.d && column.c.isBlank() && settings.isCommentMandatory
        }
        // Example: mandatory, three rows, one with a() null gives (false, true); all answered with
        // no blank required comment gives (true, false).
        return QuestionValidationState(
            isComplete && hasComment,
            !isComplete,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_micro_question_matrix, container, false)
    }

    override fun onStop() {
        super.onStop()

        // Save answer items to storage
        val outState = Bundle().apply {
            answerAdapter?.items?.let { items ->
                putParcelableArrayList("ANSWER_ITEMS", ArrayList(items))
            }
        }
        // With no adapter an empty bundle is stored, so the next setupRecycler finds no
        // ANSWER_ITEMS and builds fresh rows.
        answerStateStore.bundles[questionPoint.value.id] = outState
    }
}
