package com.talsano.surveys.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.entities.attributes.MicroTalsanoCommentFieldStyle
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * The micro theme's comment field: a label above a multi-line text input. It sits nested in matrix
 * rows and standalone under the csat, numerical, shape and date questions. Text edits go to [g]
 * and gaining input focus runs [h].
 */
class MicroTalsanoCommentField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    val labelView: TextView = TextView(context)

    @JvmField
    val editText: EditText = EditText(context)

    /** Receives the text after every edit; null drops the edits. */
    @JvmField
    var g: ((String) -> Any?)? = null

    /** Runs when the input gains focus. */
    @JvmField
    var h: (() -> Unit)? = null

    companion object {
        /** Id of the default style (MicroTalsanoCommentFieldStyle.STANDALONE). */
        @JvmField
        val i: Int = 1
    }

    init {
        orientation = VERTICAL
        labelView.visibility = GONE
        addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.minHeight = resources.getDimensionPixelSize(MicroTalsanoCommentFieldStyle.fromId(i).height)
        editText.gravity = android.view.Gravity.TOP or android.view.Gravity.START
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                g?.invoke(s?.toString() ?: "")
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            // The callback runs only when focus is gained.
            if (hasFocus) {
                h?.invoke()
            }
        }
    }

    /** A blank label hides the label view. */
    fun setLabel(label: String?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrBlank()) GONE else VISIBLE
    }

    fun setInputHint(hint: String?) {
        editText.hint = hint
    }

    /** Label in the question color, input text in the answer color and its hint at half opacity. */
    fun setColorScheme(colorScheme: MicroColorScheme) {
        labelView.setTextColor(colorScheme.question)
        editText.setTextColor(colorScheme.answer)
        val answer = colorScheme.answer
        editText.setHintTextColor(Color.argb(128, Color.red(answer), Color.green(answer), Color.blue(answer)))
    }

    /**
     * Restores [text] without reporting it, then routes later edits to [listener].
     */
    fun bind(text: String?, listener: ((String) -> Any?)?) {
        g = null
        val value = text ?: ""
        if (editText.text.toString() != value) {
            editText.setText(value)
            editText.setSelection(value.length)
        }
        g = listener
    }

    /** The state-driven form of [bind]: the state's comment and its dispatch function. */
    fun bindState(text: String?, dispatch: ((String) -> Any?)?) {
        bind(text, dispatch)
    }

    fun setOnInputFocus(listener: (() -> Unit)?) {
        h = listener
    }

    /** Fades the field in after it is made visible. */
    fun animateIn() {
        alpha = 0f
        animate().alpha(1f).setDuration(200L).start()
    }

    /** Brings the whole field onto the screen once it has been laid out. */
    fun updateLayout() {
        requestRectangleOnScreen(Rect(0, 0, width, height), false)
    }

    /** Closes the input: drops its focus and hides the keyboard. */
    fun hideInput() {
        editText.clearFocus()
        val imm = context.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** Focuses the input and shows the keyboard. */
    fun showInput() {
        editText.requestFocus()
        val imm = context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
