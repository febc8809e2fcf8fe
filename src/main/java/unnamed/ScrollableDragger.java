/*
 * Runs a fling by handing a FlingBlock, built from the velocity, this dragger and the fling
 * animation, to CoroutineLauncher.withContext on the flingDecay context fixed at construction,
 * while scrollScope stays replaceable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ScrollableDragger implements ContentPadding {
    public final FlingContext flingDecay;
    public CallbackHolder5 scrollScope;

    public ScrollableDragger(CallbackHolder5 callbackHolder5) {
        this.scrollScope = callbackHolder5;
        this.flingDecay = androidx.compose.foundation.gestures.a.b;
    }

    @Override // unnamed.ContentPadding
    public final Object fling(FlingAnimationFloat flingAnimationFloat, float f, Continuation continuation2) {
        return CoroutineLauncher.withContext(this.flingDecay, new FlingBlock(f, this, flingAnimationFloat, null), continuation2);
    }
}
