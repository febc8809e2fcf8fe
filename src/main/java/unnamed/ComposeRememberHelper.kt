/*
 * Supplies a SlotPair to composition. When both arguments equal the defaults it reuses one shared
 * instance; otherwise it remembers a pair keyed on slot and cache.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposeRememberHelper {
    val defaultPair = SlotPair(OverlaySlots.Default, CacheMode.Default)

    @Composable
    fun rememberPair(slot: OverlaySlot, cache: Cache): SlotPair =
        if (slot == OverlaySlots.Default &&
            cache == CacheMode.Default) {
            defaultPair
        } else {
            remember(slot, cache) { SlotPair(slot, cache) }
        }
}
