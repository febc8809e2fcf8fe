/*
 * Wraps a source and a callback as a k69 task whose execute method runs an x69 block built from
 * the target and this task. A static Method read from it0.a.value chooses how the block runs: if
 * invoking it returns true, the block is called inline with the caller's continuation. Otherwise
 * the block is handed to cs1.M on Dispatchers.IO. In both paths execute returns
 * COROUTINE_SUSPENDED when the work suspended and Unit otherwise, so callers can treat it as a
 * suspend call.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import java.lang.reflect.Method

class ReflectiveSuspendTask : k69 {

    val source: nib
    val callback: z62

    constructor(source: nib, callback: z62) {
        this.source = source
        this.callback = callback
    }

    override fun a(): Long? {
        return null
    }

    override fun b(): z62 {
        return this.callback
    }

    override fun d(): rs5? {
        return null
    }

    fun execute(target: a61, continuation: kfc): Any? {
        val block = x69(target, this, null)
        var runDirectly = false
        // A reflective check decides whether the block runs inline or on a dispatcher.
        try {
            // Any exception from reading or invoking the method is swallowed, which leaves
            // runDirectly false so the dispatcher path is taken.
            val value: Method? = it0.a.value as Method?
            if (value != null) {
                runDirectly = value.invoke(null) == true
            }
        } catch (th: Throwable) {
        }
        var result: Any?
        if (runDirectly) {
            result = block.invoke(continuation)
            if (result !== qa2.COROUTINE_SUSPENDED) {
                result = Unit
            }
        } else {
            val dispatchers: vy2 = da3.a
            // Runs the block through cs1.M on Dispatchers.IO.
            result = cs1.M(Dispatchers.IO, k00(block, null, 2), continuation)
            val suspended = qa2.COROUTINE_SUSPENDED
            if (result !== suspended) {
                result = Unit
            }
            if (result !== suspended) {
                result = Unit
            }
        }
        // Collapses every non-suspended result to Unit, so a value produced by the block is never
        // returned to the caller.
        if (result === qa2.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
