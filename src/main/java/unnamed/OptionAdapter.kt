/*
 * Binds survey answers to a RecyclerView in one of three modes fixed at construction: CSAT rows of
 * QuestionPointAnswer, multiple-choice rows or single-choice rows. The adapter's own mode, not the
 * view type the framework passes in, picks both the holder layout in onCreateViewHolder and the
 * branch in onBindViewHolder, so every item must be of that mode's item class. In CSAT mode the
 * selection is kept in selectedAnswer and painted with two lazily cached backgrounds. In the other
 * modes the state is read from and written to the items themselves, and focusing a comment field
 * scrolls through the RecyclerView held between attach and detach.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem

/**
 * Any viewType other than 0 and 1 behaves as the single-choice mode, both when creating rows and
 * when binding them.
 */
class OptionAdapter(
    val items: List<Any>,
    private val colorScheme: MicroColorScheme,
    private val viewType: Int = VIEW_TYPE_CSAT_ANSWER
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Compared with == against each CSAT item when binding; only the CSAT branch reads it.
     */
    var selectedAnswer: QuestionPointAnswer? = null
    /**
     * Built on the first unselected CSAT bind and then reused for every such row; a value assigned
     * here from outside is used as it stands.
     */
    var unselectedBackground: GradientDrawable? = null
    /**
     * Built on the first selected CSAT bind and shared by every selected row after that.
     */
    private var selectedBackground: GradientDrawable? = null
    /**
     * Set only in multiple and single modes and cleared on detach; focus scrolling does nothing
     * while it is null.
     */
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * Rebinds the old and the new selected rows so both repaint: moving from the answer at index 2
     * to the one at 4 notifies 2, then 4, and row 2 loses its selected background because it no
     * longer equals selectedAnswer. The first selection notifies only the new row.
     */
    fun selectAnswer(answer: QuestionPointAnswer) {
        val prevSelectedIndex = selectedAnswer?.let { items.indexOf(it) }
        selectedAnswer = answer
        prevSelectedIndex?.let { notifyItemChanged(it) }
        val selectedIndex = items.indexOf(answer)
        notifyItemChanged(selectedIndex)
    }

    /**
     * Every branch returns items.size, so the count does not depend on the mode.
     */
    override fun getItemCount() = when (viewType) {
        VIEW_TYPE_CSAT_ANSWER -> items.size
        VIEW_TYPE_MULTIPLE -> items.size
        VIEW_TYPE_SINGLE -> items.size
        else -> items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (viewType) {
            VIEW_TYPE_MULTIPLE, VIEW_TYPE_SINGLE -> {
                super.onAttachedToRecyclerView(recyclerView)
                attachedRecyclerView = recyclerView
            }

            else -> {
                super.onAttachedToRecyclerView(recyclerView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            viewType == VIEW_TYPE_MULTIPLE -> {
                holder as MultipleAnswerViewHolder
                val item = items[position] as MicroQuestionMultipleAnswerItem

                // Reads bindingAdapterPosition at click time rather than the bound position, so
                // the right row is rebound even if it has moved since it was bound.
                val onCardClick: () -> Unit = {
                    item.g = !item.g
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                val onCommentBoxAccepted = { changedItem: MicroQuestionMultipleAnswerItem, comment: String ->
                    changedItem.f = comment
                }
                // Posting defers the scroll until after the current pass, and the item's index is
                // looked up when focus arrives, not at bind time.
                val onInputFocus: () -> Unit = {
                    attachedRecyclerView?.post {
                        attachedRecyclerView?.smoothScrollToPosition(items.indexOf(item))
                    }
                }
                val context = holder.itemView.context
                val scheme = holder.colorScheme
                holder.itemView.background = microAnswerBackground(context, scheme, item.g)
                holder.answerText.setTextAppearance(
                    if (item.g) R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
                    else R.style.Widget_Talsano_QuestionOption_Text_Micro
                )
                holder.answerText.setTextColor(scheme.answer)
                holder.answerText.text = item.b
                holder.selectionControl.setChecked(item.g)
                holder.itemView.setOnClickListener { onCardClick() }
                val commentField = holder.commentField
                commentField.setLabel(item.d)
                commentField.setInputHint(item.e)
                commentField.b(item.f) { comment -> onCommentBoxAccepted(item, comment) }
                // The comment field is only shown for a selected answer that accepts a comment
                val layoutParams = commentField.layoutParams as ViewGroup.LayoutParams
                // A height of 0 keeps the field in the row but lets it take no space; WRAP_CONTENT
                // lets it size to its content.
                layoutParams.height = if (item.g && item.c) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                commentField.layoutParams = layoutParams
                commentField.setOnInputFocus(onInputFocus)
            }

            // Every mode other than multiple and CSAT lands here, matching the
            // SingleAnswerViewHolder that onCreateViewHolder makes for them.
            viewType != VIEW_TYPE_CSAT_ANSWER -> {
                holder as SingleAnswerViewHolder
                val item = items[position] as MicroQuestionSingleAnswerItem

                // Sets g to true only on the item equal to the clicked one and to false on all
                // others, then rebinds every row because any of them may have changed; every item
                // must be a MicroQuestionSingleAnswerItem or the cast throws.
                val onCardClick: () -> Unit = {
                    items.forEach { (it as MicroQuestionSingleAnswerItem).g = it == item }
                    notifyDataSetChanged()
                }
                val onCommentBoxAccepted = { changedItem: MicroQuestionSingleAnswerItem, comment: String ->
                    changedItem.f = comment
                }
                val onInputFocus: () -> Unit = {
                    attachedRecyclerView?.post {
                        attachedRecyclerView?.smoothScrollToPosition(items.indexOf(item))
                    }
                }
                val context = holder.itemView.context
                val scheme = holder.colorScheme
                holder.itemView.background = microAnswerBackground(context, scheme, item.g)
                holder.answerText.setTextAppearance(
                    if (item.g) R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
                    else R.style.Widget_Talsano_QuestionOption_Text_Micro
                )
                holder.answerText.setTextColor(scheme.answer)
                holder.answerText.text = item.b
                holder.selectionControl.setChecked(item.g)
                holder.itemView.setOnClickListener { onCardClick() }
                val commentField = holder.commentField
                commentField.setLabel(item.d)
                commentField.setInputHint(item.e)
                commentField.b(item.f) { comment -> onCommentBoxAccepted(item, comment) }
                // The comment field is only shown for a selected answer that accepts a comment
                val layoutParams = commentField.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = if (item.g && item.c) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                commentField.layoutParams = layoutParams
                commentField.setOnInputFocus(onInputFocus)
            }

            else -> {
                (holder as? AnswerViewHolder)?.apply {
                    // Runs only when the holder is an AnswerViewHolder; otherwise the row is left
                    // unbound.
                    val item = items[position] as QuestionPointAnswer

                    questionTextView.text = item.possibleAnswer

                    val selected = selectedAnswer == item
                    val scheme = colorScheme
                    val backgroundDrawableUnrounded = if (selected) {
                        // mutate() gives this drawable its own state, so recoloring it leaves
                        // other users of the same resource unchanged; if the resource can't be
                        // loaded the background is null and nothing is cached, so the next bind
                        // tries again.
                        selectedBackground ?: run {
                            (holder.itemView.context.getDrawable(R.drawable.talsano_micro_background_rounded_6)?.mutate() as GradientDrawable?)?.apply {
                                setColor(
                                    EnumHelpers.argbColor(
                                        255f,
                                        MicroColorControlOpacity.AnswerBackground.getOpacityValue(),
                                        Color.red(scheme.answer),
                                        Color.green(scheme.answer),
                                        Color.blue(scheme.answer)
                                    )
                                )
                                // Only the selected background gets an outline, in the answer
                                // color at the border-width dimension; its fill is the same as the
                                // unselected one's.
                                setStroke(
                                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.talsano_micro_question_border_width),
                                    scheme.answer
                                )
                            }.also { selectedBackground = it }
                        }
                    } else {
                        unselectedBackground ?: run {
                            (holder.itemView.context.getDrawable(R.drawable.talsano_micro_background_rounded_6)?.mutate() as GradientDrawable?)?.apply {
                                setColor(
                                    EnumHelpers.argbColor(
                                        255f,
                                        MicroColorControlOpacity.AnswerBackground.getOpacityValue(),
                                        Color.red(scheme.answer),
                                        Color.green(scheme.answer),
                                        Color.blue(scheme.answer)
                                    )
                                )
                            }.also { unselectedBackground = it }
                        }
                    }

                    questionTextView.background = backgroundDrawableUnrounded

                    // A click makes this item the selected answer and repaints the affected rows
                    // through selectAnswer.
                    questionTextView.setOnClickListener {
                        selectAnswer(item)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The constructor defaults to 0, so an adapter built without a viewType runs in CSAT mode.
         */
        private const val VIEW_TYPE_CSAT_ANSWER = 0
        private const val VIEW_TYPE_MULTIPLE = 1
        private const val VIEW_TYPE_SINGLE = 2
    }

    /**
     * The viewType argument is ignored and the adapter's own mode picks the layout, so all holders
     * from one adapter are of the same class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val scheme = colorScheme
        return when (this.viewType) {
            // Only the CSAT holder receives the adapter itself.
            VIEW_TYPE_CSAT_ANSWER -> AnswerViewHolder(
                this, LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_micro_csat_answer,
                        parent,
                        false
                    )!!, scheme
            )

            VIEW_TYPE_MULTIPLE -> MultipleAnswerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_micro_multiple,
                        parent,
                        false
                    ), scheme
            )

            VIEW_TYPE_SINGLE -> SingleAnswerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_micro_single,
                        parent,
                        false
                    ), scheme
            )

            else -> SingleAnswerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_micro_single,
                        parent,
                        false
                    ), scheme
            )
        }
    }

    /**
     * Dropping the reference means a focus scroll that was posted but runs after detach finds null
     * and does nothing.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when (viewType) {
            VIEW_TYPE_MULTIPLE, VIEW_TYPE_SINGLE -> {
                super.onDetachedFromRecyclerView(recyclerView)
                attachedRecyclerView = null
            }

            else -> {
                super.onDetachedFromRecyclerView(recyclerView)
            }
        }
    }
}
