/*
 * Runs one of two suspending jobs, chosen by the public constructor that built the object. The
 * animation form hands the threshold and callback to the held animatable once and returns. The
 * transition form keeps passing a new GestureUpdateFunction to withFrame for as long as the scope
 * stays active.
 */
package unnamed

import com.airbnb.lottie.model.animatable.AnimatableValue

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class PrefetchLambda private constructor(
    private val kind: Int,
    private val threshold: Float,
    private val callback: AnimationCallback?,
    private val animatable: AnimatableStateHolder?,
    private val transition: AnimationTransition?
) {
    constructor(animatable: AnimatableStateHolder, threshold: Float, callback: AnimationCallback) :
        this(0, threshold, callback, animatable, null)

    constructor(transition: AnimationTransition) : this(1, 0f, null, null, transition)

    suspend fun invokeSuspend(scope: CoroutineScope) {
        if (kind == 0) {
            val stateHolder = animatable!!
            (stateHolder.animatable as AnimatableValue).runAnimation(threshold, callback!!)
            return
        }
        // The animation scale is read once before the loop, so every frame function gets that same
        // value.
        var scale = SerializableSnapshot.getAnimationScale(scope.coroutineContext)
        while (AppScopeHolder.isActive(scope)) {
            val fn = GestureUpdateFunction(transition!!, scale)
            val effectNode = BaseEffectNode.from(coroutineContext)
            effectNode.withFrame(fn)
        }
    }
}
