/*
 * Handles the platform's view translation callbacks for a Compose view by switching text
 * substitution on its semantics nodes. Each method casts the view to ComposeView2, records the new
 * translateStatus on its contentCaptureManager, then walks the current semantics-node map group by
 * group and runs an accessibility action on nodes whose IsShowingTextSubstitution matches. Clear
 * runs ClearTextSubstitution, hide calls ShowTextSubstitution with false, and show calls it with
 * true. Every method returns true.
 */
package unnamed

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

import android.view.View
import android.view.translation.ViewTranslationCallback

object TranslationCallbackHandler : ViewTranslationCallback {

    override fun onClearTranslation(view: View): Boolean {
        val manager = (view as ComposeView2).contentCaptureManager
        manager.translateStatus = TranslateStatus.SHOW_ORIGINAL
        val nodes = manager.currentSemanticsNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        // lastIndex is the final group examined; a group that fails the mask test below is skipped
        // whole.
        val lastIndex = metadata.size - 2
        // Scans each group of eight slot-state bytes and visits the occupied slots
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Every group before the last visits 8 slots; at i == lastIndex the shifted value
                // becomes 1, so only 7 are visited. With metadata of size 3, lastIndex is 1, so
                // group 0 covers value slots 0 to 7 and group 1 covers 8 to 14.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((slot and 0xffL) < 0x80L) {
                        // Slot j of group i maps to values index i*8+j; the low byte of slot is
                        // tested, then shifted out after each step.
                        val props = (values[(i shl 3) + j] as SemanticsNodeWithBounds).semanticsNode.unmergedConfig.props
                        // Clear acts on any node that has the property, whether true or false; a
                        // node without it is left alone.
                        if (props.get(SemanticsProperties.IsShowingTextSubstitution) != null) {
                            val clearAction = props.get(SemanticsActions.ClearTextSubstitution) as AccessibilityAction<*>?
                            (clearAction?.action as Function0<*>?)?.invoke()
                        }
                    }
                    slot = slot shr 8
                }
                // Only the last group has fewer than 8 slots, so the scan stops there.
                if (slotCount != 8) {
                    break
                }
            }
        }
        return true
    }

    override fun onHideTranslation(view: View): Boolean {
        val manager = (view as ComposeView2).contentCaptureManager
        // Hide records SHOW_ORIGINAL, the same status clear sets.
        manager.translateStatus = TranslateStatus.SHOW_ORIGINAL
        val nodes = manager.currentSemanticsNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        // Scans each group of eight slot-state bytes and visits the occupied slots
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((slot and 0xffL) < 0x80L) {
                        val props = (values[(i shl 3) + j] as SemanticsNodeWithBounds).semanticsNode.unmergedConfig.props
                        // Only nodes that currently show the substitution are switched off; a
                        // false or missing property leaves the node untouched.
                        if (props.get(SemanticsProperties.IsShowingTextSubstitution) == true) {
                            val showAction = props.get(SemanticsActions.ShowTextSubstitution) as AccessibilityAction<*>?
                            (showAction?.action as Function1<Boolean, *>?)?.invoke(false)
                        }
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    break
                }
            }
        }
        return true
    }

    override fun onShowTranslation(view: View): Boolean {
        val manager = (view as ComposeView2).contentCaptureManager
        manager.translateStatus = TranslateStatus.SHOW_TRANSLATED
        val nodes = manager.currentSemanticsNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        // Scans each group of eight slot-state bytes and visits the occupied slots
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((slot and 0xffL) < 0x80L) {
                        val props = (values[(i shl 3) + j] as SemanticsNodeWithBounds).semanticsNode.unmergedConfig.props
                        // Only nodes with the property explicitly false are switched on; a missing
                        // property is skipped.
                        if (props.get(SemanticsProperties.IsShowingTextSubstitution) == false) {
                            val showAction = props.get(SemanticsActions.ShowTextSubstitution) as AccessibilityAction<*>?
                            (showAction?.action as Function1<Boolean, *>?)?.invoke(true)
                        }
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    break
                }
            }
        }
        return true
    }
}
