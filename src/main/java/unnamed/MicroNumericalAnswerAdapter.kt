/*
 * Shows survey answer choices as horizontal numerical labels in a RecyclerView. Each holder is
 * inflated from item_micro_numerical_horizontal and given this adapter and the color scheme.
 * Binding fills each label with its answer text, picks its background by whether that answer is
 * the selected one, and attaches a click handler that carries the adapter, the answer and the
 * callbacks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroNumericalAnswerAdapter(
    list: List<QuestionPointAnswer>,
    scheme: MicroColorScheme
) :
    ChoiceAdapterBase(list, scheme) {
    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return NumericalLabelViewHolder(
            this,
            LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_micro_numerical_horizontal, viewGroup, false),
            colorScheme
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The holder's own adapter reference, not this, supplies selectedAnswer and the
        // background. A null answer at position i throws at answer!!.
        val holder = viewHolder as NumericalLabelViewHolder
        val answer = items.get(i)
        val listener: AnswerSelectionListener? = callbacks
        val textView = holder.label
        textView.setText(answer!!.possibleAnswer)
        val parentAdapter = holder.adapter
        textView.setBackground(
            parentAdapter.background(
                holder.itemView.getContext(),
                parentAdapter.selectedAnswer == answer
            )
        )
        textView.setOnClickListener(
            AnswerSelectionRunnable(
                parentAdapter, answer, listener, 0
            )
        )
    }
} /* class MicroNumericalAnswerAdapter */
