/*
 * A micro survey view for CSAT questions that inflates its layout into itself and holds a recycler
 * of options plus a comment field. It does not create an adapter; a caller assigns adapter, and
 * only after that can listeners be attached or the selection be read. showCommentField is a
 * suspending call that reveals the comment field and then refreshes its layout once a valid layout
 * exists.
 */
package com.talsano.surveys.presentation.question.csat.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoCommentField

import unnamed.CsatItemClickListener
import kotlinx.coroutines.delay
import unnamed.OptionAdapter

class MicroCsatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recycler: RecyclerView
    val commentField: MicroTalsanoCommentField

    lateinit var colorScheme: MicroColorScheme

    /**
     * Stays null until a caller assigns it; while null, the selected answer is null and click
     * listeners are dropped.
     */
    var adapter: OptionAdapter? = null

    init {
        val root = inflate(context, R.layout.view_micro_csat, this)
        recycler = root.findViewById(R.id.view_micro_csat_recycler)
        commentField = root.findViewById(R.id.view_micro_csat_comment_field)
    }

    /**
     * The cast is to a nullable type, so a null adapter or no selection gives null, while a
     * selected item of another type throws ClassCastException.
     */
    fun getSelectedAnswer(): QuestionPointAnswer? = adapter?.selectedItem as QuestionPointAnswer?

    fun setOnItemClickListener(listener: CsatItemClickListener) {
        // Does nothing if adapter has not been assigned yet, so a listener must be set after the
        // adapter.
        adapter?.clickListener = listener
    }

    suspend fun showCommentField() {
        commentField.visibility = View.VISIBLE
        commentField.animateIn()
        // Suspends the calling coroutine for 250 ms before the layout check runs.
        delay(250L)
        // updateLayout runs at once only when the field already has a finished, current layout;
        // otherwise it waits for the next layout pass.
        if (commentField.isLaidOut && !commentField.isLayoutRequested) {
            commentField.updateLayout()
        } else {
            commentField.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed on its first callback, so updateLayout runs once for this call
                    // rather than on every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    commentField.updateLayout()
                }
            })
        }
    }
}
