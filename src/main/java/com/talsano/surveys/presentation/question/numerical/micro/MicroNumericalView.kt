/*
 * A micro survey view for numerical rating questions that inflates a recycler, two edge labels and
 * a comment field. bindQuestion drives everything: from the answer count and orientation it picks
 * either a horizontal row with edge labels or a vertical reversed list, builds the matching
 * adapter, restores any earlier selection, then fills the labels and the comment field.
 * colorScheme must be set before bindQuestion, because both adapters read it. showCommentField
 * reveals the comment field later and refreshes its layout once a valid layout exists.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoCommentField

import java.util.Objects

import unnamed.ChoiceAdapterBase
import unnamed.ChoiceCallbacks
import unnamed.ConstraintLayoutParams
import kotlinx.coroutines.delay
import unnamed.DispatchingFunction2
import unnamed.MicroNumericalAnswerAdapter
import unnamed.NumericalChoiceAdapter
import unnamed.SurveyBindingData

class MicroNumericalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recycler: RecyclerView
    val leftLabel: TextView
    val rightLabel: TextView
    val commentField: MicroTalsanoCommentField

    lateinit var colorScheme: MicroColorScheme

    /**
     * Replaced on every bindQuestion call; until the first call, getSelectedAnswer returns null
     * and setOnItemClickListener does nothing.
     */
    var adapter: ChoiceAdapterBase? = null

    init {
        val root = View.inflate(context, R.layout.view_micro_numerical, this)
        recycler = root.findViewById(R.id.view_micro_numerical_recycler)
        leftLabel = root.findViewById(R.id.view_micro_numerical_label_left)
        rightLabel = root.findViewById(R.id.view_micro_numerical_label_right)
        commentField = root.findViewById(R.id.view_micro_numerical_comment_field)
    }

    fun getSelectedAnswer(): QuestionPointAnswer? = adapter?.selectedAnswer

    fun setOnItemClickListener(listener: ChoiceCallbacks) {
        // Set the callbacks after bindQuestion, because bindQuestion replaces the adapter and the
        // new one does not receive the earlier callbacks.
        adapter?.callbacks = listener
    }

    fun bindQuestion(data: SurveyBindingData, commentCallback: DispatchingFunction2) {
        val point = data.point
        val selectedAnswer = data.selectedAnswer
        // A null answer list is treated as empty, which gives 0 answers and so the horizontal
        // layout.
        val answers = point.answers ?: emptyList()

        // For example, 5 answers or any count in landscape gives the horizontal row, while 7
        // answers in portrait give the vertical list.
        val attachOnEdgesChoice = answers.size <= 5 || data.isLandscape

        // The layout manager and width are configured before the adapter is attached below.
        setupRecyclerView(attachOnEdgesChoice)

        val settings = point.settings as? SurveyPointNumericalSettings

        adapter = if (attachOnEdgesChoice) {
            val adapter = MicroNumericalAnswerAdapter(Objects.requireNonNull(answers), colorScheme)
            adapter
        } else {
            NumericalChoiceAdapter(answers, colorScheme, settings)
        }
        // The earlier selection is applied before the adapter is attached to the recycler.
        selectedAnswer?.let {
            adapter?.selectAnswer(it)
        }
        recycler.adapter = adapter

        // The edge labels appear only in the horizontal row and are hidden for the vertical list.
        leftLabel.visibility = if (attachOnEdgesChoice) VISIBLE else GONE
        leftLabel.text = settings?.leftText ?: ""

        rightLabel.visibility = if (attachOnEdgesChoice) VISIBLE else GONE
        rightLabel.text = settings?.rightText ?: ""

        commentField.setLabel(settings?.commentLabel ?: "")
        commentField.setInputHint(data.commentHint)
        commentField.bind(data.comment, commentCallback)

        // The comment field starts visible only if at least one answer allows comments and an
        // answer was already selected when binding.
        val isAddingCommentAvailable = answers.any { it.addingCommentAvailable } && selectedAnswer != null

        commentField.visibility = if (isAddingCommentAvailable) View.VISIBLE else View.GONE
    }

    suspend fun showCommentField()  {
        commentField.visibility = View.VISIBLE
        commentField.animateIn()
        // Suspends the calling coroutine for 250 ms before the layout check runs.
        delay(250L)
        // If the field has no finished, current layout yet, updateLayout is deferred to a one-shot
        // layout listener.
        if (commentField.isLaidOut && !commentField.isLayoutRequested) {
            commentField.updateLayout()
        } else {
            commentField.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed on its first callback, so each call triggers at most one deferred
                    // update.
                    v.removeOnLayoutChangeListener(this)
                    commentField.updateLayout()
                }
            })
        }
    }

    private fun setupRecyclerView(attachOnEdgesChoice: Boolean) {
        recycler.run {
            // Throws ClassCastException if the recycler's layout params are not
            // ConstraintLayoutParams. A width of 0 together with matchWidth lets the constraints
            // size the vertical list, while the horizontal row wraps its content.
            layoutParams = (layoutParams as ConstraintLayoutParams).apply {
                width = if (attachOnEdgesChoice) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                wrapWidth = attachOnEdgesChoice
                matchWidth = !attachOnEdgesChoice
            }
            // The vertical list is created with reverseLayout set to true, while the horizontal
            // row is not reversed.
            layoutManager = LinearLayoutManager(
                this@MicroNumericalView.context,
                if (attachOnEdgesChoice) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
                !attachOnEdgesChoice
            )
        }
    }
}
