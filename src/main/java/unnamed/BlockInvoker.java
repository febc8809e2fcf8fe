/*
 * Adapts a one-argument callback that receives a frame time into a call to
 * SerializableSnapshot.advanceAnimation, forwarding the scale, animation model, state and block
 * fixed at construction. The scope is read from the holder on every call rather than at
 * construction, so a scope stored into the holder later is still used.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockInvoker extends Lambda implements Function1 {
    public final Function1 block;
    public final FrameState state;
    public final ObjectHolder scopeRef;
    public final float scale;
    public final FrameAnimation tempScaleModel;

    public BlockInvoker(ObjectHolder objectHolder, float f, FrameAnimation frameAnimation, FrameState frameState, Function1 function1) {
        super(1);
        this.scopeRef = objectHolder;
        this.scale = f;
        this.tempScaleModel = frameAnimation;
        this.state = frameState;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, otherwise this cast throws ClassCastException; its long
        // value is the frame time passed on below.
        long longValue = ((Number) obj).longValue();
        Object value = this.scopeRef.value;
        FrameScope scope = (FrameScope) value;
        SerializableSnapshot.advanceAnimation(scope, longValue, this.scale, this.tempScaleModel, this.state, this.block);
        return Unit.INSTANCE;
    }
}
