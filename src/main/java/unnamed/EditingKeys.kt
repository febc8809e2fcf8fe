package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/**
 * The hardware keys the text field's shortcut mapping checks, as Compose key values, plus the
 * lookups that turn a platform key event or key code into one. Keys compare by their native code.
 */
object EditingKeys {
    val keyA: Key = Key(AndroidKeyEvent.KEYCODE_A)
    val keyC: Key = Key(AndroidKeyEvent.KEYCODE_C)
    val keyH: Key = Key(AndroidKeyEvent.KEYCODE_H)
    val keyV: Key = Key(AndroidKeyEvent.KEYCODE_V)
    val keyX: Key = Key(AndroidKeyEvent.KEYCODE_X)
    val keyY: Key = Key(AndroidKeyEvent.KEYCODE_Y)
    val keyZ: Key = Key(AndroidKeyEvent.KEYCODE_Z)
    val backslash: Key = Key(AndroidKeyEvent.KEYCODE_BACKSLASH)
    val left: Key = Key(AndroidKeyEvent.KEYCODE_DPAD_LEFT)
    val right: Key = Key(AndroidKeyEvent.KEYCODE_DPAD_RIGHT)
    val up: Key = Key(AndroidKeyEvent.KEYCODE_DPAD_UP)
    val down: Key = Key(AndroidKeyEvent.KEYCODE_DPAD_DOWN)
    val pageUp: Key = Key(AndroidKeyEvent.KEYCODE_PAGE_UP)
    val pageDown: Key = Key(AndroidKeyEvent.KEYCODE_PAGE_DOWN)
    val moveHome: Key = Key(AndroidKeyEvent.KEYCODE_MOVE_HOME)
    val moveEnd: Key = Key(AndroidKeyEvent.KEYCODE_MOVE_END)
    val insert: Key = Key(AndroidKeyEvent.KEYCODE_INSERT)
    val enter: Key = Key(AndroidKeyEvent.KEYCODE_ENTER)
    // Backspace deletes before the cursor, delete after it.
    val backspace: Key = Key(AndroidKeyEvent.KEYCODE_DEL)
    val delete: Key = Key(AndroidKeyEvent.KEYCODE_FORWARD_DEL)
    val paste: Key = Key(AndroidKeyEvent.KEYCODE_PASTE)
    val cut: Key = Key(AndroidKeyEvent.KEYCODE_CUT)
    val copy: Key = Key(AndroidKeyEvent.KEYCODE_COPY)
    val tab: Key = Key(AndroidKeyEvent.KEYCODE_TAB)

    fun fromKeyCode(keyCode: Int): Key = Key(keyCode)

    fun keyOf(event: AndroidKeyEvent): Key = KeyEvent(event).key

    fun same(first: Key, second: Key): Boolean = first == second
}
