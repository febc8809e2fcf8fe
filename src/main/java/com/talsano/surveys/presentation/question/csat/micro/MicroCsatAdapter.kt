/*
 * Shows a fixed list of answers in a RecyclerView, one text row each, and tracks one selected
 * answer. Each bind sets the row's text, picks a selected or unselected rounded background and
 * attaches a click listener. A click first marks the answer selected through updateSelectedAnswer,
 * which redraws only the old and new rows, then tells the optional Listener. Both backgrounds are
 * loaded on first use and kept on the adapter, so later rows reuse the same Drawable objects.
 */
package com.talsano.surveys.presentation.question.csat.micro

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.et.markets.traderecos.listener.BaseClickListener
import com.et.markets.traderecos.drawable.BackgroundLoader
import com.et.markets.traderecos.resources.Ids
import com.et.markets.traderecos.resources.Layouts
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroCsatAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: Listener? = null
    var selectedAnswer: QuestionPointAnswer? = null
        private set
    /**
     * Filled by the view holders the first time a row needs each look, then reused for every later
     * bind.
     */
    private var selectedDrawable: Drawable? = null
    private var unselectedDrawable: Drawable? = null

    override fun getItemCount() = answers.size

    /**
     * The as? cast yields null for other holder types, so those bind nothing, and ?: Unit gives
     * the expression body its Unit type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as? AnswerViewHolder)?.onBind(
        answers[position],
    ) ?: Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AnswerViewHolder(LayoutInflater.from(parent.context).inflate(Layouts.micro_csat_item, parent, false), colorScheme)

    fun getListener(): Listener? = listener

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * The old index is read before selectedAnswer changes, because afterwards it would point at
     * the new answer. Example: answers A, B, C with B selected; choosing C refreshes index 1, then
     * index 2. On the first choice only the new row is refreshed.
     */
    fun updateSelectedAnswer(newSelectedAnswer: QuestionPointAnswer) {
        val previousSelectedAnswerIndex = selectedAnswer?.let { answers.indexOf(it) }
        selectedAnswer = newSelectedAnswer
        previousSelectedAnswerIndex?.let { notifyItemChanged(it) }
        notifyItemChanged(answers.indexOf(newSelectedAnswer))
    }

    inner class AnswerViewHolder(
        view: View,
        colorScheme: MicroColorScheme,
    ) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(Ids.micro_csat_item_text)

        init {
            textView.setTextColor(colorScheme.answer)
        }

        fun onBind(answer: QuestionPointAnswer) {
            textView.text = answer.possibleAnswer
            // Compared with ==, so an answer equal to the selected one counts as selected even
            // when it is a different instance.
            val isSelected = selectedAnswer == answer
            textView.background = getBackgroundDrawable(itemView.context, isSelected)
            // A fresh listener is set on every bind, so a recycled row reports the answer now
            // bound to it.
            textView.setOnClickListener(AnswerClickListener(this@MicroCsatAdapter, answer))
        }

        private fun getBackgroundDrawable(context: Context, isSelected: Boolean): Drawable {
            return if (isSelected) {
                getSelectedDrawable(context)
            } else {
                getUnselectedDrawable(context)
            }
        }

        private fun getSelectedDrawable(context: Context): Drawable {
            return selectedDrawable ?: BackgroundLoader.loadRoundedBackground(
                context,
                colorScheme,
                true,
            ).also { selectedDrawable = it }
        }

        private fun getUnselectedDrawable(context: Context): Drawable {
            return unselectedDrawable ?: BackgroundLoader.loadRoundedBackground(
                context,
                colorScheme,
                false,
            ).also { unselectedDrawable = it }
        }

        inner class AnswerClickListener(
            private val adapter: MicroCsatAdapter,
            private val answer: QuestionPointAnswer
        ): BaseClickListener() {
            /**
             * Selection is updated before the callback, so the Listener already sees
             * selectedAnswer set to this answer.
             */
            override fun doClick(v: View?) {
                adapter.updateSelectedAnswer(answer)
                adapter.getListener()?.onCsatItemClick(answer)
            }
        }
    }

    interface Listener {
        fun onCsatItemClick(answer: QuestionPointAnswer)
    }
}
