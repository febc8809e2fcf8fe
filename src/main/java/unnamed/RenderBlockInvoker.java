/*
 * Restart lambda that calls AnimatedIconKt.drawContainer again with the arguments captured at
 * construction and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderBlockInvoker extends Lambda implements Function2 {
    public final int $changed;
    public final TextMeasurePolicy $content;
    public final ComposableLambda $contentColor;
    public final float $elevation;
    public final long $modifier;
    public final androidx.compose.ui.Modifier $shape;
    public final long $containerColor;

    /**
     * The fields are positional: the Modifier goes into $shape and the two longs into $modifier
     * and $containerColor, and invoke passes them back in this same order.
     */
    public RenderBlockInvoker(TextMeasurePolicy textMeasurePolicy, androidx.compose.ui.Modifier draw, ComposableLambda composableLambda, long j, long j2, float drawContainer, int i) {
        super(2);
        this.$content = textMeasurePolicy;
        this.$shape = draw;
        this.$contentColor = composableLambda;
        this.$modifier = j;
        this.$containerColor = j2;
        this.$elevation = drawContainer;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is ORed into the saved $changed flags before updateChangedFlags normalizes
        // them. The int passed to invoke is read and ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AnimatedIconKt.drawContainer(this.$content, this.$shape, this.$contentColor, this.$modifier, this.$containerColor, this.$elevation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
