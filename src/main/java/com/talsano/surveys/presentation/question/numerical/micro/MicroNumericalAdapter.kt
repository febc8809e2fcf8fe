/*
 * Adapter that turns a list of numerical answer choices into a RecyclerView of tappable labels for
 * the Micro theme. The layout is either horizontal or vertical, and that choice is fixed for every
 * row. Each holder tints its label from the color scheme once, when it is created. In bind it sets
 * the text and wires a debounced click that passes the tapped QuestionPointAnswer to the
 * registered Listener. In the vertical layout, the first and last rows also get the left and right
 * end labels from the settings.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ThemeColors

class MicroNumericalAdapter(
    val items: List<QuestionPointAnswer>,
    val isHorizontal: Boolean,
    val colorScheme: MicroColorScheme,
    val settings: SurveyPointNumericalSettings?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener is captured by each row when it is bound, so rows that are already bound keep
     * the old listener until they are bound again.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onNumericalItemClick(answer: QuestionPointAnswer)
    }

    fun setOnNumericalItemClickListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * viewType 0 matches VIEW_TYPE_HORIZONTAL, so horizontal rows get the horizontal layout and
     * holder; any other value gets the vertical ones.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutResource: Int
        if (viewType == 0) {
            layoutResource = LayoutIds.numerical_horizontal_item
        } else {
            layoutResource = LayoutIds.numerical_vertical_item
        }
        val itemView = inflater.inflate(layoutResource, parent, false)
        return if (viewType == 0) {
            HorizontalViewHolder(itemView, colorScheme)
        } else {
            VerticalViewHolder(itemView, colorScheme)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Vertical holders also get the settings, because only they show the end labels.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HorizontalViewHolder) {
            holder.bind(item, listener)
        } else if (holder is VerticalViewHolder){
            holder.bind(item, settings, listener)
        }
    }

    /**
     * The type depends only on isHorizontal, never on the position, so all rows in one adapter
     * share a single layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isHorizontal) {
            VIEW_TYPE_VERTICAL
        } else {
            VIEW_TYPE_HORIZONTAL
        }
    }

    /**
     * Tints the label's background with the answer color at the AnswerBackground opacity using
     * SRC_IN, so the drawable's shape is kept but its color is replaced; the text gets the full
     * answer color.
     */
    private fun styleLabel(view: TextView, scheme: MicroColorScheme) {
        val labelBackGroundDrawable = view.background
        labelBackGroundDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ThemeColors.withOpacity(
                    scheme.answer,
                    MicroColorControlOpacity.AnswerBackground.opacityValue
                ),
                BlendModeCompat.SRC_IN
            )
        view.setTextColor(scheme.answer)
    }

    private inner class HorizontalViewHolder(itemView: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(itemView) {

        private val label: TextView = itemView.findViewById(ResourceIds.numerical_horizontal_label)

        init {
            styleLabel(label, colorScheme)
        }

        fun bind(item: QuestionPointAnswer, listener: Listener?) {
            label.text = item.possibleAnswer
            label.setOnClickListener(object : DebouncingOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    listener?.onNumericalItemClick(item)
                }
            })
        }
    }

    private inner class VerticalViewHolder(itemView: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(itemView) {

        private val label: TextView = itemView.findViewById(ResourceIds.numerical_vertical_label)

        init {
            styleLabel(label, colorScheme)
        }

        fun bind(
            item: QuestionPointAnswer,
            settings: SurveyPointNumericalSettings?,
            listener: Listener?,
        ) {
            // The end rows are found by comparing ids with the first and last list items, so any
            // item that shares an id with an end item is treated as that end.
            val leftAnswerExisting = items.firstOrNull() != null && items.firstOrNull()?.id == item.id

            val rightAnswerExisting = items.lastOrNull() != null && items.lastOrNull()?.id == item.id

            var modifiedAnswer = item.possibleAnswer
            // With one item it is both first and last, but the else-if means only the left text is
            // added. For example, possibleAnswer "1" with leftText "Poor" gives "1 - Poor", while
            // a null or blank leftText leaves "1" unchanged.
            if (leftAnswerExisting) {
                val leftText =
                    if (settings?.leftText.isNullOrBlank()) "" else " - ${settings?.leftText}"
                modifiedAnswer += leftText
            } else if (rightAnswerExisting) {
                val rightText =
                    if (settings?.rightText.isNullOrBlank()) "" else " - ${settings?.rightText}"
                modifiedAnswer += rightText
            }

            label.text = modifiedAnswer
            label.setOnClickListener(object : DebouncingOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    listener?.onNumericalItemClick(item)
                }
            })
        }
    }

    companion object {

        private val VIEW_TYPE_HORIZONTAL = 0

        private val VIEW_TYPE_VERTICAL = 1
    }
}
