/*
 * Suspending generator over an open-addressing table: it scans packed control words, yields each
 * occupied slot's item to a yield scope, and suspends after every yield. Mode picks the source: 0
 * yields key/value entries of a MapSource's map, 1 its keys, 2 a SetSource's elements, and any
 * other value the values of a MapValuesSource's backing map. State 0 starts a scan; state 1
 * restores the cursor saved before the last yield.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectSuspendLambda(
    @JvmField val receiver: Any?,
    completion: Continuation<Unit>?,
    @JvmField val mode: Int
) : RestrictedLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Cursor saved across suspensions; currentWord is already shifted down so its low byte is the
     * one at byteIndex.
     */
    @JvmField var controlWords: LongArray? = null
    @JvmField var lastGroup = 0
    @JvmField var groupIndex = 0
    @JvmField var groupSize = 0
    @JvmField var byteIndex = 0
    @JvmField var currentWord = 0L
    @JvmField var state = 0
    @JvmField var scope: Any? = null
    @JvmField var source: Any? = null

    /**
     * Each run gets its own instance with the same receiver and mode, and the yield scope stored
     * as scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val lambda = FlowCollectSuspendLambda(receiver, completion as Continuation<Unit>, mode)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FlowCollectSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var byte = 0
        var size = 0
        var word = 0L
        var group: Int
        val last: Int
        val words: LongArray
        val currentSource: Any?
        val currentScope: Any?
        var found = false
        if (state == 1) {
            byte = byteIndex
            size = groupSize
            word = currentWord
            group = groupIndex
            last = lastGroup
            words = controlWords!!
            currentSource = source
            currentScope = scope
            ResultUtils.throwOnFailure(result)
            // Continue with the next slot after the one yielded last
            while (true) {
                // On reaching size, a full group that is not the last continues the scan at the
                // next group, while the end of the last group finishes the run.
                word = word shr 8
                if (++byte >= size) {
                    if (size == 8 && group != last) {
                        group++
                        break
                    }
                    return Unit
                }
                if ((word and 0xFFL) < 128L) {
                    found = true
                    break
                }
            }
        } else if (state == 0) {
            ResultUtils.throwOnFailure(result)
            currentScope = scope
            when (mode) {
                0 -> {
                    val holder = receiver as MapSource
                    currentSource = holder
                    words = holder.map.metadata
                }
                1 -> {
                    val map = (receiver as MapSource).map
                    currentSource = map.keys
                    words = map.metadata
                }
                2 -> {
                    val set = (receiver as SetSource).set
                    currentSource = set.elements
                    words = set.metadata
                }
                else -> {
                    val map = (receiver as MapValuesSource).backing as OpenHashMap
                    currentSource = map.values
                    words = map.metadata
                }
            }
            // The final word is never scanned; fewer than two words gives last < 0 and yields
            // nothing.
            last = words.size - 2
            if (last < 0) return Unit
            group = 0
        } else {
            ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (!found) {
            // Each long packs eight control bytes; a byte below 0x80 marks an occupied slot
            scan@ while (true) {
                word = words[group]
                // A byte with its high bit clear zeroes its lane here, so equality with the mask
                // proves the group holds no occupied slot.
                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                    // Only the last group is cut to seven bytes: group 3 with last 5 gives
                    // (-2).inv() = 1, sign bit 0, size 8; group == last gives (0).inv() = -1, sign
                    // bit 1, size 7.
                    size = 8 - ((group - last).inv() ushr 31)
                    byte = 0
                    while (byte < size) {
                        if ((word and 0xFFL) < 128L) break@scan
                        word = word shr 8
                        byte++
                    }
                    if (size != 8) return Unit
                }
                if (group == last) return Unit
                group++
            }
        }
        // Eight slots per group: group 2, byte 3 reads slot 19.
        val index = (group shl 3) + byte
        val item: Any? = if (mode == 0) {
            val map = (currentSource as MapSource).map
            MapEntry(1, map.keys[index], map.values[index])
        } else {
            (currentSource as Array<Any?>)[index]
        }
        // Saved before yielding, because a resume enters state 1 and restores the position from
        // these fields.
        scope = currentScope
        source = currentSource
        controlWords = words
        lastGroup = last
        groupIndex = group
        currentWord = word
        groupSize = size
        byteIndex = byte
        state = 1
        (currentScope as YieldScope).yieldItem(this, item)
        return suspended
    }

}
