/*
 * Shows the rows of a micro matrix question as collapsible items. Tapping a row header flips its
 * `selected` flag, which here means expanded, and rebinds it. An expanded row inflates one view
 * per column, with a radio button, a tinted background and an optional comment field. Column taps,
 * expand changes and comment-field focus go out through the public callbacks. The attached
 * `RecyclerView` is kept only between attach and detach. It is used to animate expansion and to
 * move focus to the next row's header when touch exploration is off.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem
import com.talsano.surveys.widgets.MicroTalsanoCommentField

/**
 * Adapter responsible for collapsable rows of the micro matrix question
 */
internal class MicroMatrixAnswerAdapter(
    val items: ArrayList<MicroMatrixAnswerItem>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<CommentViewHolder>() {

    /**
     * Called with the row after any of its columns is tapped, just before `onColumnClick`.
     */
    var onAnswerClick: ((MicroMatrixAnswerItem) -> Unit)? = null
    /**
     * Receives the adapter position of a row that was just expanded or collapsed.
     */
    var onExpandChange: ((Int) -> Unit)? = null
    var onColumnClick: ((MicroMatrixAnswerItem, MicroMatrixColumnItem) -> Unit)? = null
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView, so it is null
     * whenever the adapter is not attached.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Receives a row's current index in `items` when one of its comment fields gains input focus.
     */
    var layoutListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val rootView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_micro_matrix_answer,
            parent,
            false,
        )
        return CommentViewHolder(rootView, colorScheme)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = items[position]
        // The transition starts before the flag flips and the row is notified, so the height
        // change from the rebind is animated. After expanding, focus moves to the header of the
        // row at position + 1 when no screen reader is exploring by touch. Nothing moves if that
        // row has no laid-out view holder, as with the last row.
        val onExpandClick = {
            announceExpandedRow(holder)
            item.selected = !item.selected
            notifyItemChanged(position)
            onExpandChange?.invoke(position)
            if (item.selected) {
                recyclerView?.let {
                    val currentContext = it.context
                    val manager =
                        currentContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
                    if (manager == null || !manager.isTouchExplorationEnabled) {
                        val holderAt = it.findViewHolderForAdapterPosition(position + 1)
                        (holderAt as? CommentViewHolder)
                            ?.itemView
                            ?.findViewById<View>(R.id.item_micro_matrix_answer_header)
                            ?.requestFocus()
                    }
                }
            }
        }
        // `notifyDataSetChanged` only schedules a rebind, so any selection change made by the
        // callbacks below is already in place when rows rebind and `findSelectedColumn` is read
        // again.
        val onColumnClick = { column: MicroMatrixColumnState ->
            notifyDataSetChanged()
            onAnswerClick?.invoke(item)
            this.onColumnClick?.invoke(item, column.column)
        }
        // Typed comment text is kept in the column's `label`, which is fed back into
        // `commentField.bind`, so the text survives rebinding.
        val onCommentChange = { column: MicroMatrixColumnItem, text: String ->
            column.label = text
        }
        // The index is looked up when focus arrives rather than taken from `position`, so it
        // follows the row if the list has changed since binding.
        val onFocusChange: () -> Unit = {
            layoutListener?.invoke(items.indexOf(item))
        }
        val context = holder.itemView.context
        // Holders are reused across rows, so old column views and the field map are cleared before
        // this row's state is applied.
        holder.run {
            container.removeAllViews()
            columnFields = emptyMap()
            this.item = item
            titleView.text = item.rowTitle
            // Collapsed rows show one line ending in an ellipsis. Expanded rows show the full
            // title and subtitle.
            titleView.maxLines = if (item.selected) Int.MAX_VALUE else 1
            titleView.ellipsize = if (item.selected) {
                null
            } else {
                TextUtils.TruncateAt.END
            }
            titleView.setTextColor(colorScheme.answer)
            subtitleView.text = item.findSelectedColumn()?.title.orEmpty()
            subtitleView.maxLines = if (item.selected) Int.MAX_VALUE else 1
            subtitleView.ellipsize = if (item.selected) null else TextUtils.TruncateAt.END
            // The subtitle repeats the chosen column's title and is hidden while no column is
            // selected.
            subtitleView.isVisible = item.findSelectedColumn() != null
            arrowView.rotation = if (item.selected) 90f else 270f
            header.setOnClickListener { onExpandClick() }
            header.setTag(R.id.accessibility_state_expanded, item.selected)
            // Column views exist only while the row is expanded. A collapsed row leaves
            // `container` empty.
            if (item.selected) {
                for (columnItem in item.columns) {
                    val columnItemView = LayoutInflater.from(itemView.context).inflate(
                        R.layout.item_micro_matrix_column,
                        container,
                        false,
                    )
                    container.addView(columnItemView)
                    // A column counts as selected only if it equals the row's selected column, so
                    // at most one radio per row is checked.
                    val columnState = MicroMatrixColumnState(
                        rootView = columnItemView,
                        column = columnItem,
                        selected = item.findSelectedColumn() == columnItem,
                        requiredFiled = item.required,
                        commentFieldLabel = item.placeholder,
                        commentFieldPlaceholder = item.comment,
                    )
                    val columnName = columnItem.title
                    val onTextChange = { text: String ->
                        onCommentChange(columnItem, text)
                    }
                    val colorScheme1 = colorScheme
                    val radioButton =
                        columnItemView.findViewById<RadioButton>(R.id.item_micro_matrix_column_radio_button)
                    val columnNameTextView =
                        columnItemView.findViewById<TextView>(R.id.item_micro_matrix_column_name)
                    val commentField =
                        columnItemView.findViewById<MicroTalsanoCommentField>(R.id.item_micro_matrix_comment_field)
                    // Builds a new map on each pass, pairing every column of this row with its
                    // comment field.
                    columnFields = columnFields + (columnItem to commentField)
                    columnItemView.isSelected = columnState.selected
                    // For column "Good", row title "Service" and a required, selected column whose
                    // label is "Why?", this reads "Good: Service. Why?".
                    columnItemView.contentDescription = buildString {
                        append(columnName)
                        append(": ")
                        append(holder.titleView.text)
                        if (columnState.requiredFiled && columnState.selected && columnState.commentFieldLabel.isNotBlank()) {
                            append(". ")
                            append(columnState.commentFieldLabel)
                        }
                    }
                    androidx.core.view.ViewCompat.setScreenReaderFocusable(columnItemView, true)
                    val backgroundForItem =
                        backgroundFor(context, colorScheme1, columnState.selected)
                    columnItemView.background = backgroundForItem
                    columnItemView.setOnClickListener { onColumnClick(columnState) }
                    if (columnState.selected) {
                        columnNameTextView.setTextAppearance(R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected)
                    } else {
                        columnNameTextView.setTextAppearance(R.style.Widget_Talsano_QuestionOption_Text_Micro)
                    }
                    columnNameTextView.setTextColor(colorScheme1.answer)
                    columnNameTextView.setText(columnName)
                    // Circular ripple tinted with the answer color at pressed opacity
                    val answerColor = colorScheme1.answer
                    // Alpha is 255 × the pressed opacity, truncated. An opacity of 0.5 gives 127,
                    // combined with the answer color's RGB.
                    val pressedColor = Color.argb(
                        (255f *
                        MicroColorControlOpacity.Pressed.opacityValue).toInt(),
                        Color.red(answerColor),
                        Color.green(answerColor),
                        Color.blue(answerColor),
                    )
                    val rippleColor = ColorStateList.valueOf(pressedColor)
                    // The oval mask confines the ripple to a circle around the radio button. With
                    // null content, the button has no resting background.
                    val rippleMask = GradientDrawable()
                    rippleMask.shape = GradientDrawable.OVAL
                    rippleMask.colorFilter = androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(pressedColor, androidx.core.graphics.BlendModeCompat.SRC_ATOP)
                    radioButton.background = RippleDrawable(rippleColor, null, rippleMask)
                    val iconDrawable = context.getDrawable(MicroTalsanoSelectionType.Radio.drawableRes)
                    iconDrawable?.colorFilter = androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorScheme1.answer, androidx.core.graphics.BlendModeCompat.SRC_ATOP)
                    radioButton.buttonDrawable = iconDrawable
                    radioButton.isChecked = columnState.selected
                    // The comment field appears only under the selected column of a required row.
                    commentField.isVisible = columnState.requiredFiled && columnState.selected
                    commentField.setColorScheme(colorScheme1)
                    commentField.setLabel(columnState.commentFieldLabel)
                    commentField.setInputHint(columnState.commentFieldPlaceholder)
                    commentField.bind(columnItem.label, onTextChange)
                    commentField.setOnInputFocus(onFocusChange)
                }
            }
        }
    }

    /**
     * A column's rounded background: the answer color at answer-background opacity when selected,
     * transparent otherwise, with the question border width as its outline.
     */
    private fun backgroundFor(context: Context, colorScheme: MicroColorScheme, selected: Boolean): GradientDrawable {
        // The stroke takes the fill color when unselected, which is transparent, so only the
        // selected column shows an outline. The fill alpha works like the ripple: an opacity of
        // 0.1 gives 25.
        val drawable = GradientDrawable()
        drawable.cornerRadius = context.resources.getDimension(R.dimen.talsano_micro_button_radius)
        val answer = colorScheme.answer
        val fill = if (selected) Color.argb(
            (255f * MicroColorControlOpacity.AnswerBackground.opacityValue).toInt(),
            Color.red(answer),
            Color.green(answer),
            Color.blue(answer),
        ) else Color.TRANSPARENT
        drawable.setColor(fill)
        drawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.talsano_micro_question_border_width), if (selected) answer else fill)
        return drawable
    }

    /**
     * Starts a `ChangeBounds` transition over the whole attached RecyclerView so row resizing
     * animates. It is skipped while touch exploration is on or when no RecyclerView is attached.
     */
    private fun announceExpandedRow(viewHolder: CommentViewHolder) {
        val manager = viewHolder
            .itemView
            .context
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager?.isTouchExplorationEnabled != true) {
            recyclerView?.let { rootView ->
                val transition: androidx.transition.Transition = androidx.transition.ChangeBounds()
                val targets = transition.targets
                if (!targets.contains(rootView)) {
                    transition.addTarget(rootView)
                }
                androidx.transition.TransitionManager.beginDelayedTransition(rootView, transition)
            }
        }
    }

    /**
     * Unlike a header tap, this always expands and never collapses. No transition is started.
     * Focus still moves to the next row's header when touch exploration is off.
     */
    fun expandItem(item: MicroMatrixAnswerItem) {
        val index = items.indexOf(item)
        item.selected = true
        notifyItemChanged(index)

        onExpandChange?.invoke(index)
        val manager = recyclerView
            ?.context
            ?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager?.isTouchExplorationEnabled != true) {
            val recycler = recyclerView
            val viewHolderNew = recycler?.findViewHolderForAdapterPosition(index + 1)
            (viewHolderNew as? CommentViewHolder)?.let {
                it.itemView.findViewById<View>(R.id.item_micro_matrix_answer_header).requestFocus()
            }
        }
    }
}
