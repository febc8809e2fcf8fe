/*
 * Wraps a KeyEvent and delegates equality and hashing to it, so two wrappers around equal events
 * compare equal and hash alike.
 */
package unnamed

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int = nativeKeyEvent.hashCode()
    override fun toString(): String {
        return "KeyEvent(" +
                "nativeKeyEvent=$nativeKeyEvent" +
                ")"
    }
}
