/*
 * RecyclerView adapter for a vertical numerical rating question. Each row shows one answer, with
 * the settings' left text added to the first answer and the right text to the last, a background
 * that reflects selection, and a click handler that selects the answer.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class NumericalChoiceAdapter(list: kotlin.collections.List<QuestionPointAnswer>,scheme: MicroColorScheme, val numericalSettings: SurveyPointNumericalSettings?) : ChoiceAdapterBase<QuestionPointAnswer>(list,scheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_micro_numerical_vertical,
            parent,
            false
        )
        return NumericalVerticalViewHolder(this, view,adapter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as NumericalVerticalViewHolder
        val answer = answers[position] as QuestionPointAnswer
        val label = vh.label
        val adapter = vh.adapter!!
        // First and last are taken from the holder's adapter list and matched by id, not by
        // position.
        val answers = adapter.answers
        val first = answers.firstOrNull()

        // For answers 1 to 5 with left text "Poor", the first row reads "1 - Poor"; null or blank
        // text leaves just "1". A one-answer list only gets the left text, since the first branch
        // wins.
        val displayText = when {
            first != null && first.id == answer.id -> {
                // The first item in the list
                answer.possibleAnswer + (if(numericalSettings!=null && !numericalSettings.leftText.isNullOrBlank()) " - ${ numericalSettings.leftText}" else "")
            }
            answers.lastOrNull()?.id == answer.id -> {
                // The very last item
                answer.possibleAnswer + (if(numericalSettings!=null && !numericalSettings.rightText.isNullOrBlank()) " - ${ numericalSettings.rightText}" else "")
            }
            else -> {
                // Middle items
                answer.possibleAnswer
            }
        }

        label.text = displayText
        // Selection is compared with equals against the adapter's selected answer, and the result
        // picks the background.
        val isSelected = adapter.selected == answer
        val context = vh.itemView.context
        val background = adapter.getBackground(context, isSelected)
        label.background = background
        label.setOnClickListener(AnswerSelectionRunnable(adapter, answer, listener,1))
    }

}
