package com.et.markets.traderecos.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows at most [collapsedLines] lines followed by a "Read more" label, and the
 * whole text followed by a "Read less" label once expanded. The labels are [ReadMoreSpan]s: mode 1
 * expands, mode 0 collapses. After new text is set, the owner posts a runnable that clears
 * [pendingUpdate] and [animating] and then calls [showFullText] or [showTrimmedText].
 */
class ReadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Lines shown while collapsed. */
    @JvmField
    var collapsedLines: Int = lineLimit

    /** The text last set from outside, without any label. */
    @JvmField
    var fullText: CharSequence? = null

    var isExpanded: Boolean = false
    var pendingUpdate: Boolean = false
    var animating: Boolean = false

    /** True while a label is being applied, so setText does not take it as new full text. */
    private var applyingLabel: Boolean = false

    var trimLines: Int
        get() = collapsedLines
        set(value) {
            collapsedLines = value
        }

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!applyingLabel) {
            fullText = text
        }
        super.setText(text, type)
    }

    /** true collapses the view, false marks it expanded. */
    fun setCollapse(collapse: Boolean) {
        isExpanded = !collapse
    }

    /** Called after collapsing: re-trims once the collapsed layout is done. */
    fun updateLabel() {
        post { showTrimmedText() }
    }

    /** Called after expanding with the full text set: appends the "Read less" label. */
    fun showLabel() {
        showFullText()
    }

    fun showFullText() {
        val text = fullText ?: return
        maxLines = Int.MAX_VALUE
        applyLabel(SpannableStringBuilder(text).append(" "), READ_LESS, ReadMoreSpan(this, 0))
    }

    /**
     * Cuts the text at the end of line [collapsedLines], leaving room for the label. Needs a laid
     * out view; without a layout, or when the text fits, nothing changes.
     */
    fun showTrimmedText() {
        val text = fullText ?: return
        val layout = layout ?: return
        if (collapsedLines <= 0 || layout.lineCount <= collapsedLines) {
            return
        }
        val lineEnd = layout.getLineEnd(collapsedLines - 1)
        val label = "... $READ_MORE"
        val end = (lineEnd - label.length).coerceIn(0, text.length)
        applyLabel(SpannableStringBuilder(text, 0, end).append("... "), READ_MORE, ReadMoreSpan(this, 1))
    }

    private fun applyLabel(builder: SpannableStringBuilder, label: String, span: ReadMoreSpan) {
        val start = builder.length
        builder.append(label)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        applyingLabel = true
        try {
            setText(builder, BufferType.SPANNABLE)
        } finally {
            applyingLabel = false
        }
    }

    companion object {
        /** Default number of collapsed lines. */
        @JvmField
        var lineLimit: Int = 3

        private const val READ_MORE = "Read more"
        private const val READ_LESS = "Read less"
    }
}
