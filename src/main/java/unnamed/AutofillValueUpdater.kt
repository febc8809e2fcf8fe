/*
 * Keeps the platform autofill service in step with changes to one semantic node's configuration.
 * For each controller in `entries`, `syncValues` compares the node's earlier configuration with
 * its current one. A change in edited text is reported as the field becoming visible, becoming
 * hidden, or taking a new text value. A change in focus adds the node id to, or removes it from,
 * the controller's `displayedIds`. `newSession` builds a fresh `SemanticNode` from the stored
 * callbacks and node.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.collection.ObjectList

import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue

class AutofillValueUpdater(
    val autofillManager: UiNode,
    val callbacks: NoOpDataListener,
    viewBridge: MutableIntKeyMap,
) {
    val viewBridge: IntKeyMap = viewBridge
    /**
     * Starts with capacity 2. Every element must be an `AutofillController`, because `syncValues`
     * casts each one without checking.
     */
    val entries = ObjectList(2)

    fun newSession(): SemanticNode {
        val config = LayoutCoordinates()
        // The configuration passed in is a newly constructed `LayoutCoordinates`, so each call
        // yields a separate node.
        return SemanticNode(callbacks, false, autofillManager, config)
    }

    // Sync Compose state of Autofill field with actual underlying field
    fun syncValues(lastSyncedSession: UiNode, newValue: LayoutCoordinates?) {
        val targets = entries
        val items = targets.items
        val count = targets.size
        for (i in 0 until count) {
            val controller = items[i] as AutofillController
            val viewId = controller.view
            val viewCallbacks = controller.platformManager
            // `id` is the node's current configuration and `newValue` is the earlier one, so
            // `existingValue` holds the old text and `updatedValue` the new text.
            val id = lastSyncedSession.configuration()
            val beginText = lastSyncedSession.nodeId
            val existingValue = (newValue?.props?.get(SemanticKeys.editableText) as StyledText?)?.text

            val updatedValue = (id?.props?.get(SemanticKeys.editableText) as StyledText?)?.text
            // identity comparison, as the text is only replaced on change
            if (existingValue !== updatedValue) {
                when {
                    // Text appearing where there was none reports the node as visible. Text
                    // disappearing reports it as hidden.
                    existingValue == null ->
                        viewCallbacks.notifyVisibilityChanged(viewId, beginText, true)
                    updatedValue == null ->
                        viewCallbacks.notifyVisibilityChanged(viewId, beginText, false)
                    (ConfigLookup.getOrNull(id, SemanticKeys.contentType) as ContentKind?) == ContentKinds.TEXT -> {
                        val value = AutofillValue.forText(updatedValue.toString())
                        (viewCallbacks.autofillManager as AutofillManager).notifyValueChanged(viewId, beginText, value)
                    }
                }
            }

            val wasFocused = newValue?.props?.contains(SemanticKeys.focused) == true
            val isFocused = id?.props?.contains(SemanticKeys.focused) == true
            // Example: unfocused before and focused now adds `beginText` to `displayedIds`.
            // Focused then unfocused removes it. Equal states leave the set untouched.
            if (wasFocused != isFocused) {
                val displayedIds = controller.displayedIds
                if (isFocused) {
                    displayedIds.add(beginText)
                } else {
                    displayedIds.remove(beginText)
                }
            }
        }
    }
}
