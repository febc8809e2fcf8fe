/*
 * Compose restart lambda. It captures every argument of one ListUtils3.render call and, when
 * invoked with a Composer, calls render again with those same arguments. The arity 2 passed to
 * Lambda matches invoke's composer and changed-flags parameters.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 extends Lambda implements Function2 {
    public final Function0 $onTimerFinish;
    public final androidx.compose.ui.Modifier $progressTitle;
    public final boolean $progressValue$;
    public final ShapeSpec $progressComposer;
    public final long $progressValue$2;
    public final long $progressValue$3;
    public final float $progressValue$1;
    public final MutableInteractionSource $progressModel;
    public final ComposableLambda $progressColor;
    public final int $progressValue;

    /**
     * Each argument is stored unchanged and replayed positionally by invoke, so this parameter
     * order must stay aligned with render's parameter order.
     */
    public ContentLambda3(Function0 function0, androidx.compose.ui.Modifier modifier2, boolean z, ShapeSpec shapeSpec, long j, long j2, float f, MutableInteractionSource coroutineHolder, ComposableLambda composableLambda, int i) {
        this.$onTimerFinish = function0;
        this.$progressTitle = modifier2;
        this.$progressValue$ = z;
        this.$progressComposer = shapeSpec;
        this.$progressValue$2 = j;
        this.$progressValue$3 = j2;
        this.$progressValue$1 = f;
        this.$progressModel = coroutineHolder;
        this.$progressColor = composableLambda;
        this.$progressValue = i;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed mask passed in by the caller is ignored. Instead, the captured mask has its
        // lowest bit set and is normalized by updateChangedFlags before it is handed to render.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$progressValue | 1);
        ListUtils3.render(this.$onTimerFinish, this.$progressTitle, this.$progressValue$, this.$progressComposer, this.$progressValue$2, this.$progressValue$3, this.$progressValue$1, this.$progressModel, this.$progressColor, composer, changed);
        return Unit.INSTANCE;
    }
}
