/*
 * Scroll state that forwards raw scroll deltas to a caller-supplied function and keeps the
 * scrolling and can-scroll flags as Compose mutable state. dispatchRawDelta hands each delta
 * straight to consumeScrollDelta and returns the amount it reports. scroll runs the caller's block
 * inside a new coroutine scope through SuspendTaskRunner, which receives this state, the priority
 * and the block.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScrollState implements ViewState {
    public final Function1 consumeScrollDelta;
    public final FloatSignFunction scrollScope;
    public final ScrollMutex mutatorMutex = new ScrollMutex();
    public final androidx.compose.runtime.MutableState isScrolling = androidx.compose.runtime.d.i(Boolean.FALSE);
    public final androidx.compose.runtime.MutableState canScrollBackward = androidx.compose.runtime.d.i(Boolean.FALSE);
    public final androidx.compose.runtime.MutableState canScrollForward = androidx.compose.runtime.d.i(Boolean.FALSE);

    public ComposeScrollState(Function1 function1) {
        this.consumeScrollDelta = function1;
        this.scrollScope = new FloatSignFunction(this);
    }

    @Override
    public final Object scroll(InputMode2 scrollPriority, Function2 scroll, kotlin.coroutines.Continuation continuation2) {
        Object h = CoroutineScopeKt.coroutineScope(new SuspendTaskRunner(this, scrollPriority, scroll, null, 25), continuation2);
        // Passing the suspension marker back unchanged lets the caller suspend; any other result
        // means the scroll finished without suspending, so Unit is returned.
        if (h == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return h;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) ((fxb) this.isScrolling).getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return ((Number) this.consumeScrollDelta.invoke(Float.valueOf(delta))).floatValue();
    }
}
