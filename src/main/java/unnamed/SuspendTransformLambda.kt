/*
 * Implements a three-argument suspend lambda as a state machine. invoke creates a fresh instance
 * holding the transformer and input, then runs invokeSuspend. state 0 calls lambda with the
 * transformer's receiver and the input. State 1 resumes when that call suspended, and state 2
 * resumes after send suspended. transformer survives the first suspension and is cleared before
 * send, so the finished instance no longer refers to it.
 */
package unnamed

import kotlin.coroutines.Continuation
import retrofit2.http.Body

/**
 * Passes the transformer's receiver and the input to [lambda] and sends a non-null [Body] result
 * on to the transformer. With kind 0 only inputs that are a [Body] are handled.
 */
class SuspendTransformLambda(
    @JvmField val lambda: TripleArgFunction,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(3, completion), TripleArgFunction {

    /**
     * Resume point: 0 means not started, 1 means waiting on lambda, 2 means waiting on send.
     */
    @JvmField
    var state = 0
    @JvmField
    var transformer: Transformer? = null
    @JvmField
    var input: Any? = null

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = ResultWrapper2.unbox(resumed)
        var value = result
        // The two branches differ only in the Body check on the input. The handling of a null
        // result is the same in both.
        when (kind) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val t: Transformer?
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        t = this.transformer
                        val current = this.input
                        // For a non-Body input, the call finishes with Unit without calling lambda
                        // or send.
                        if (current !is Body) {
                            return Unit
                        }
                        val receiver = t!!.receiver
                        this.transformer = t
                        // Set before calling lambda so that, if it returns COROUTINE_SUSPENDED,
                        // resuming enters case 1 with transformer restored.
                        this.state = 1
                        val next = lambda.invoke(receiver, current, this)
                        if (next === suspended) {
                            return suspended
                        }
                        value = next
                    }
                    1 -> {
                        t = this.transformer
                        ResultUtils.throwOnFailure(value)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null result ends the call without sending anything.
                val body = value as Body?
                if (body == null) {
                    return Unit
                }
                // Cleared before send, so resuming in state 2 needs no transformer and the
                // instance drops its reference.
                this.transformer = null
                this.state = 2
                if (t!!.send(this, body) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 passes every input to lambda, including values that are
                // not a Body.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val t: Transformer?
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        t = this.transformer
                        val current = this.input
                        val receiver = t!!.receiver
                        this.transformer = t
                        this.state = 1
                        val next = lambda.invoke(receiver, current, this)
                        if (next === suspended) {
                            return suspended
                        }
                        value = next
                    }
                    1 -> {
                        t = this.transformer
                        ResultUtils.throwOnFailure(value)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a non-null result reaches send. Otherwise the call returns Unit directly.
                val body = value as Body?
                if (body != null) {
                    this.transformer = null
                    this.state = 2
                    if (t!!.send(this, body) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Fields are set before the first invokeSuspend because state 0 reads them. Any kind other
     * than 0 creates the new instance with kind 1.
     */
    override fun invoke(receiver: Any?, input: Any?, continuation: Any?): Any? {
        val transformer = receiver as Transformer?
        val completion = continuation as Continuation<*>?
        when (kind) {
            0 -> {
                val next = SuspendTransformLambda(lambda, completion, 0)
                next.transformer = transformer
                next.input = input
                return next.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val next = SuspendTransformLambda(lambda, completion, 1)
                next.transformer = transformer
                next.input = input
                return next.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
