/*
 * Lambda that captures drawing arguments and, when the composer calls it, redraws the icon by
 * passing the stored modifier, content, two long values and weight to AnimatedIconKt.drawFilled.
 * The composer comes in as the first argument. The second argument is unboxed but not otherwise
 * used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedIconContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ContentLambda content;
    public final long firstValue;
    public final long secondValue;
    public final float weight;

    public AnimatedIconContent(androidx.compose.ui.Modifier modifier2, ContentLambda contentLambda, long firstValue, long secondValue, float weight, int changed) {
        super(2);
        this.modifier = modifier2;
        this.content = contentLambda;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.weight = weight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The flags come from a fixed constant passed through updateChangedFlags, not from the
        // changed value given to the constructor, so every call passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1575943);
        AnimatedIconKt.drawFilled(this.modifier, this.content, this.firstValue, this.secondValue, this.weight, composer, flags);
        return Unit.INSTANCE;
    }
}
