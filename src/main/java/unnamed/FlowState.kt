/*
 * Groups every setting used to load data into a Target2 as immutable constructor properties:
 * source data, bitmap config, size limit, transformations, cache switches, resource ids, four
 * dispatchers, lifecycle and policy objects. equals compares all of these properties, while
 * hashCode mixes values derived from most of them with 31-based multipliers. newBuilder passes a
 * state and its context to FlowStateBuilder.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineDispatcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import java.util.Arrays

class FlowState(
    val context: Context,
    val data: Any,
    val target: Target2?,
    val bitmapConfig: Bitmap.Config,
    val maxSize: Int,
    val transformations: List<Any>,
    val sentinel: ClassSentinel,
    val handlers: ParameterHandlerList,
    val keyer: KeyerConfig,
    val memoryCacheEnabled: Boolean,
    val diskCacheEnabled: Boolean,
    val networkCacheEnabled: Boolean,
    val animated: Boolean,
    val placeholderResId: Int,
    val errorResId: Int,
    val fallbackResId: Int,
    val fetchDispatcher: CoroutineDispatcher,
    val decodeDispatcher: CoroutineDispatcher,
    val transformDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val lifecycle: Lifecycle,
    val valueMapper: ValueMapper,
    val parallelism: Int,
    val cachePolicy: CachePolicyConfig,
    val fetcher: FetcherConfig,
    val requestOptions: ImageRequestOptions
) {

    /**
     * Identity is checked first; otherwise every property must be equal, dispatchers and lifecycle
     * included, so the same data with a different dispatcher is a different state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return if (other is FlowState)
            this.context == other.context
                    && this.data == other.data
                    && this.target == other.target
                    && this.bitmapConfig == other.bitmapConfig
                    && this.maxSize == other.maxSize
                    && this.transformations == other.transformations
                    && this.sentinel == other.sentinel
                    && this.handlers == other.handlers
                    && this.keyer == other.keyer
                    && this.memoryCacheEnabled == other.memoryCacheEnabled
                    && this.diskCacheEnabled == other.diskCacheEnabled
                    && this.networkCacheEnabled == other.networkCacheEnabled
                    && this.animated == other.animated
                    && this.placeholderResId == other.placeholderResId
                    && this.errorResId == other.errorResId
                    && this.fallbackResId == other.fallbackResId
                    && this.fetchDispatcher == other.fetchDispatcher
                    && this.decodeDispatcher == other.decodeDispatcher
                    && this.transformDispatcher == other.transformDispatcher
                    && this.mainDispatcher == other.mainDispatcher
                    && this.lifecycle == other.lifecycle
                    && this.valueMapper == other.valueMapper
                    && this.parallelism == other.parallelism
                    && this.cachePolicy == other.cachePolicy
                    && this.fetcher == other.fetcher
                    && this.requestOptions == other.requestOptions
        else
            false
    }

    /**
     * Not every property feeds the hash as a whole. target adds only its reference's hash (0 for a
     * null target) and sentinel adds the hash of the ClassSentinel class, the same for every
     * instance. handlers add Arrays.hashCode of their elements, keyer its value and cachePolicy
     * its entries, while fetcher is not used at all.
     */
    override fun hashCode(): Int {
        var result = this.context.hashCode() * 31
        result = (this.data.hashCode() + result) * 31
        // 923521 is 31^4, and 961 and 29791 below are 31^2 and 31^3; all products wrap in 32-bit
        // Int arithmetic instead of failing.
        result = (result + (target?.reference?.hashCode() ?: 0)) * 923521
        result = (this.bitmapConfig.hashCode() + result) * 961
        result = HashCombiner.combineList(
            (EnumHashing.hashCodeOf(this.maxSize) + result) * 29791, 31, this.transformations
        )
        result = ((ClassSentinel::class.java.hashCode() + result) * 31 + Arrays.hashCode(this.handlers.elements)) * 31
        // The four flags are folded in the order memory, disk, network, animated; changing that
        // order changes the hash of every state.
        result = HashCombiner.combineBoolean(
            HashCombiner.combineBoolean(
                HashCombiner.combineBoolean(
                    HashCombiner.combineBoolean(
                        (this.keyer.value.hashCode() + result) * 31, 31, this.memoryCacheEnabled
                    ),
                    31, this.diskCacheEnabled
                ),
                31, this.networkCacheEnabled
            ),
            31, this.animated
        )
        result = (EnumHashing.hashCodeOf(this.placeholderResId) + result) * 31
        result = (EnumHashing.hashCodeOf(this.errorResId) + result) * 31
        result = (EnumHashing.hashCodeOf(this.fallbackResId) + result) * 31
        result = (this.fetchDispatcher.hashCode() + result) * 31
        result = (this.decodeDispatcher.hashCode() + result) * 31
        result = (this.transformDispatcher.hashCode() + result) * 31
        result = (this.mainDispatcher.hashCode() + result) * 31
        result = (this.lifecycle.hashCode() + result) * 31
        result = (this.valueMapper.hashCode() + result) * 31
        result = (EnumHashing.hashCodeOf(this.parallelism) + result) * 31
        // -196513505 is 31^9 after Int wrap-around.
        result = (this.cachePolicy.entries.hashCode() + result) * -196513505
        // requestOptions is added last, with no multiplier after it.
        return this.requestOptions.hashCode() + result
    }

    /**
     * This getter and the two below always return null; the matching resource ids are not
     * consulted here.
     */
    val placeholderDrawable: Drawable? get() = null

    val errorDrawable: Drawable? get() = null

    val fallbackDrawable: Drawable? get() = null

    companion object {

        /**
         * JvmStatic lets Java callers use FlowState.newBuilder directly.
         */
        @JvmStatic
        fun newBuilder(state: FlowState): FlowStateBuilder {
            return FlowStateBuilder(state, state.context)
        }
    }
}
