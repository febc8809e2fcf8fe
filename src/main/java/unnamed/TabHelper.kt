package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Semantics setters for Java callers (SwitchFunction kind 3, the semantics block of a tab):
 * Role is an inline class, so its setter cannot be called from Java directly.
 */
object TabHelper {
    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    /**
     * Sets the role from its int value, in Role's order (0 Button, 1 Checkbox, 2 Switch,
     * 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). Any other value leaves the role unset.
     */
    @JvmStatic
    fun setPosition(receiver: SemanticsPropertyReceiver, role: Int) {
        when (role) {
            0 -> receiver.role = Role.Button
            1 -> receiver.role = Role.Checkbox
            2 -> receiver.role = Role.Switch
            3 -> receiver.role = Role.RadioButton
            4 -> receiver.role = Role.Tab
            5 -> receiver.role = Role.Image
            6 -> receiver.role = Role.DropdownList
        }
    }
}
