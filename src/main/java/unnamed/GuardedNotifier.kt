/*
 * Forwards a text field value change to the platform input service only while the holder's
 * reference still points at this notifier; once it points elsewhere, calls do nothing.
 */
package unnamed

import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue

class GuardedNotifier(
    val holder: ReferenceHolder2,
    val platformInput: PlatformTextInputService,
) {
    fun notifyChanged(oldValue: TextFieldValue, newValue: TextFieldValue) {
        if (holder.reference.get() == this) {
            platformInput.updateState(oldValue, newValue)
        }
    }
}
