/*
 * Supplies the items of a lazy list to Compose: the count and content types come from the interval
 * content, and keys and indices come from the key map. Item emits one keyed, pinnable item inside
 * a restart group, and skips it when its inputs are unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

class LazyItemProvider(
    val layoutState: ListState,
    val itemsSource: ListIntervalContent,
    val keyMapping: LazyItemScope,
    val itemKeys: LazyLayoutKeyIndexMap
) : ItemProvider {
    override val itemCount: Int
        get() = itemsSource.intervals.size

    override fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {
        val composer1 = composer as ComposerImpl
        composer1.startRestartGroup(-462424778)
        // Each input sets one of two bits: index gives 4 if changed and 2 if not, key gives 32 or
        // 16, and this provider gives 256 or 128. When nothing changed, the total is 2+16+128 =
        // 146.
        val changed1 =
            (if (composer1.changedInt(index)) 4 else 2) or changed or (if (composer1.changed(key)) 32 else 16) or (if (composer1.changedInstance(
                    this
                )
            ) 256 else 128)
        // Skip the content when none of the inputs changed
        if ((changed1 and 0x93) == 146 && composer1.isSkipping()) {
            composer1.skipToGroupEnd()
        } else {
            // The last flags move the key bits down 3 (16/32 to 2/4) and the index bits up 3 (2/4
            // to 16/32) to match keyedItem's argument order.
            ListUtils3.keyedItem(
                key,
                index,
                layoutState.pinnedItems,
                Preconditions2.composableLambda(
                    -824725566,
                    ComposeContentLambda(this, index, 1),
                    composer1
                ),
                composer1,
                (changed1 shr 3 and 0xe) or 0xc00 or (changed1 shl 3 and 0x70)
            )
        }
        // A non-null scope means the group can restart, so it gets a block built from this
        // provider, the index, the key and the incoming flags.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.block = ComposeLambdaWrapper(this, index, key, changed, 3)
        }
    }

    override fun getIndex(key: Any): Int {
        return itemKeys.getIndex(key)
    }

    override fun getContentType(index: Int): Any? {
        // Converts a global index to a position inside its interval. For example, index 7 in an
        // interval starting at 5 gives local index 2.
        val interval = itemsSource.intervalList.get(index)
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    override fun getKey(index: Int): Any {
        // Uses the content's default key when the key map has none for this index.
        return itemKeys.getKey(index) ?: itemsSource.getDefaultKey(index)
    }

    /**
     * Ignores layoutState, keyMapping and itemKeys, so two providers over an equal items source
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is LazyItemProvider) return false
        val that = other as LazyItemProvider
        if (itemsSource != that.itemsSource) return false
        return true
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
