/*
 * Collects flow values, and the integer mode decides what happens to each one. Mode 0 runs a
 * boolean check and passes the value on only if the check holds. Mode 1 runs the body and then
 * passes the value on. Any other mode hands the value, as a constraint state, to a listener, with
 * next as the work spec.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.model.WorkSpec

class ChainedSuspendFunction(
    private val mode: Int,
    private val body: Any?,
    private val next: Any?
) : FlowCollector<Any?> {

    /**
     * This form fixes mode 1, so every value runs through the body and is then passed to next.
     */
    constructor(next: FlowCollector<Any?>, body: suspend (Any?) -> Any?) : this(1, body, next)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val ok = (body as suspend (Any?) -> Boolean)(value)
                if (!ok) throw ChainAbortException(this)
                (next as FlowCollector<Any?>).emit(value)
            }
            1 -> {
                (body as suspend (Any?) -> Any?)(value)
                (next as FlowCollector<Any?>).emit(value)
            }
            else -> {
                val constraintState = value as ConstraintState
                (body as ConstraintListener).onConstraintsStateChanged(next as WorkSpec, constraintState)
            }
        }
    }
}
