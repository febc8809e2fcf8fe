/*
 * Adapts pager item content to a lazy layout: key and index lookups go through the
 * LazyLayoutKeyIndexMap, the item count and fallback keys come from intervalContent, and Item
 * composes each page inside pinnableItem with the pager state's pinned items. Equality and hash
 * depend on intervalContent alone, so two providers with different state or key maps still compare
 * equal.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

class LazyItemProvider2(
    val state: PagerState2,
    intervalContent: PagerItemsContent,
    val content: LazyLayoutKeyIndexMap
) : LayoutContext {
    val intervalContent: androidx.compose.foundation.lazy.layout.b = intervalContent

    override fun getIndex(key: Any): Int {
        return content.getIndex(key)
    }

    override fun getItemCount(): Int {
        return intervalContent.a().b
    }

    override fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1201380429)
        // Each argument contributes 4 if changed and 2 if not (32 or 16 for key, 256 or 128 for
        // this), merged with the caller's bits. Example: nothing changed and changed is 0 gives
        // 2|16|128 = 146, so the test below can skip; a new key gives 162, masked to 130, so the
        // item recomposes.
        val dirty = (if (composerImpl.changed(index)) 4 else 2) or changed or
            (if (composerImpl.changed(key)) 32 else 16) or
            (if (composerImpl.changedInstance(this)) 256 else 128)
        if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            ListMapper2.pinnableItem(
                key,
                index,
                state.pinnedItems,
                ComposableLambdas.composableLambda(1142237095, IndexedItemLambda(this, index, 2), composerImpl),
                composerImpl,
                (dirty shr 3 and 14) or 0xc00 or (dirty shl 3 and 112)
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Re-runs this item when its scope is invalidated
            scope.block = ItemRestartLambda(this, index, key, changed, 4)
        }
    }

    override fun getKey(index: Int): Any {
        return content.getKey(index) ?: intervalContent.b(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider2) return false
        return this.intervalContent == other.intervalContent
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }
}
