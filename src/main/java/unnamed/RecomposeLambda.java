/*
 * Two-argument Compose function that calls AppHelpers.render with the captured modifier, id,
 * weight and default flags, using the composer passed in. The second argument is read as a Number,
 * but its value is discarded.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier content;
    public final long id;
    public final float weight;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeLambda(androidx.compose.ui.Modifier content, long j, float f, int i, int i2) {
        // Arity 2 matches the Function2 invoke signature.
        super(2);
        this.content = content;
        this.id = j;
        this.weight = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object lambdaParam, Object integerParam) {
        ComposeContext composer = (ComposeContext) lambdaParam;
        ((Number) integerParam).intValue();
        // ORs 1 into the captured changed flags before passing them through updateChangedFlags.
        AppHelpers.render(this.content, this.id, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
