/*
 * A micro survey view for shape rating questions that inflates a recycler, left and right labels
 * and a comment field into itself. A caller supplies the adapter; selection and click handling are
 * delegated to it, so both depend on adapter already being assigned. showCommentField is a
 * suspending call that reveals the comment field and then refreshes its layout once a valid layout
 * exists.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoCommentField

import kotlinx.coroutines.delay
import unnamed.ShapeAnswerAdapterBase
import unnamed.ShapeItemClickListener

class MicroShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val recycler: RecyclerView
    val leftLabel: TextView
    val rightLabel: TextView

    val commentField: MicroTalsanoCommentField

    lateinit var colorScheme: MicroColorScheme

    /**
     * Stays null until a caller assigns it; while null, getSelectedAnswer returns null.
     */
    var adapter: ShapeAnswerAdapterBase? = null

    init {
        val root = inflate(context, R.layout.view_micro_shape, this)
        recycler = root.findViewById(R.id.view_micro_shape_recycler)
        leftLabel = root.findViewById(R.id.view_micro_shape_label_left)
        rightLabel = root.findViewById(R.id.view_micro_shape_label_right)
        commentField = root.findViewById(R.id.view_micro_shape_comment_field)
    }

    fun getSelectedAnswer(): QuestionPointAnswer? = adapter?.selectedAnswer

    fun setOnShapeItemClickListener(listener: ShapeItemClickListener) {
        // Does nothing while adapter is null, so the listener must be attached after the adapter
        // is assigned.
        adapter?.clickListener = listener
    }

    suspend fun showCommentField()  {
        commentField.visibility = View.VISIBLE
        commentField.animateIn()
        // Suspends the calling coroutine for 250 ms before checking whether the field has a
        // current layout.
        delay(250L)
        if (commentField.isLaidOut && !commentField.isLayoutRequested) {
            commentField.updateLayout()
        } else {
            commentField.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // This one-shot listener removes itself before updating, so repeated layouts
                    // do not trigger repeated updates.
                    v.removeOnLayoutChangeListener(this)
                    commentField.updateLayout()
                }
            })
        }
    }
}
