/*
 * Implements a two-argument function whose behaviour is fixed at construction by switchId. Case 7
 * is an equality test that returns true only when both arguments equal the two captured values.
 * Any other id reads the arguments as a Composer and a number, builds a LayoutNodeBinding from the
 * captures, and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


/**
 * One Function2 shared by several small callbacks and composable bodies;
 * [switchId] selects which body runs and how the two captures are read.
 */
@Suppress("UNCHECKED_CAST")
class ScopeUpdateCallback(
    val switchId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(state: SlotState, content: SlotContent) : this(6, state, content)

    constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, switchId: Int) :
        this(switchId, firstCapture, secondCapture)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposerConstants.empty
        return when (switchId) {
            7 -> {
                val first = p1 as StyleValue
                val second = p2 as StyleValue
                // The casts throw ClassCastException if the arguments are not StyleValue or the
                // captures are not StyleColor.
                first == (firstCapture as StyleColor) && second == (secondCapture as StyleColor)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                LayoutNodeBinding(
                    firstCapture as ComposeHolder,
                    secondCapture as ComposableContent,
                    composer,
                    updateChangedFlags(49),
                )
                Unit
            }
        }
    }
}
