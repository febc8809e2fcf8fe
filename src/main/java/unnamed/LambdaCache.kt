/*
 * Caches one composable lambda per key value, so repeated requests with the same key, index and
 * scope reuse the same lambda. findSavedValue looks a key up in this cache first and then in the
 * list supplied by keyIndexProvider.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableHolder

import kotlin.Function2

class LambdaCache(private val saveableHolder: SaveableHolder,private val keyIndexProvider:ValueSupplier5) {
    private val cache = mutableMapOf<Any, LambdaEntry>()

    fun rememberLambda(i: Int, value: Any, componentScopes: Any): Function2<Any, Any, Any> {
        val entry = cache[value]
        // The cached entry is replaced when either the index or the scope differs, so a key that
        // moves to another slot gets a new lambda.
        if (entry == null || entry.index != i || entry.value != componentScopes) {
            val entry1 = LambdaEntry(this,i,value,componentScopes)
            cache[value] = entry1
            return entry1.lambda ?: ComposableLambda(
                1403994769, { composer, changed ->
                    entry1.invoke(composer, changed) }, true).also {
                entry1.lambda = it
            }
        } else {
            return entry.lambda ?: ComposableLambda(
                1403994769, { composer, changed ->
                    entry.invoke(composer, changed) }, true).also {
                entry.lambda = it
            }
        }
    }

    fun findSavedValue(value: Any?): Any? {
        value?.let {
            val entry = cache[it]
            if (entry != null) {
                return entry.value
            }
            // When the key is not cached, the provider's list is searched, and the element found
            // equal to the key is returned. A key absent from both gives null.
            with(keyIndexProvider()){
                val index = this.indexOf(it)
                if (index != -1) {
                    return this.get(index)
                }
            }
        }
        return null
    }
}
