package unnamed

import androidx.compose.runtime.Composer

/**
 * Stores the compound key hash on the current node: remembers [hash] and applies [value] through
 * [block] (callers check first that the node is new or the remembered hash differs).
 */
object CompositeKeyUpdater {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, block: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
