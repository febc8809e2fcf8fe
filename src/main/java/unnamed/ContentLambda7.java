/*
 * Function2 that, when invoked with a Composer, calls BaseInputEvent.render again with the seven
 * values captured at construction and returns Unit. Its second argument is unboxed but not used;
 * the flags it passes on come only from the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 extends Lambda implements Function2 {
    public final ShapeSpec colors;
    public final long duration;
    public final long endValue;
    public final long startValue;
    public final float alpha;
    public final androidx.compose.ui.Modifier typography;
    public final int changedFlags;

    /**
     * super(2) sets the arity to two, matching the two parameters of invoke.
     */
    public ContentLambda7(androidx.compose.ui.Modifier typography, ShapeSpec colors, long startValue, long endValue, long duration, float alpha, int changedFlags) {
        super(2);
        this.typography = typography;
        this.colors = colors;
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Sets bit 1 of the captured flags, passes the result through updateChangedFlags, and
        // hands it to render as its last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BaseInputEvent.render(this.typography, this.colors, this.startValue, this.endValue, this.duration, this.alpha, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
