package unnamed

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/**
 * Text watcher that runs emoji processing over newly typed text of [editText] once EmojiCompat has
 * loaded; deletions and edit-mode (layout preview) changes are skipped.
 */
class EmojiWatcher(@JvmField val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (editText.isInEditMode || !EmojiCompat.isConfigured()) {
            return
        }
        if (before <= count && s is Spannable) {
            val compat = EmojiCompat.get()
            if (compat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                compat.process(s, start, start + count, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
