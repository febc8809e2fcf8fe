package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers.RenderSizedBox: recomposes it with the captured modifier and
 * the original defaults flags, so the defaulting runs again.
 */
public final class RenderSizedBoxRestart implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.Modifier modifier;
    public final int defaultsInvalid;
    public final int flags;

    public RenderSizedBoxRestart(androidx.compose.ui.Modifier modifier, int defaultsInvalid, int flags) {
        this.modifier = modifier;
        this.defaultsInvalid = defaultsInvalid;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ComposeHelpers.RenderSizedBox(this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.defaultsInvalid | 1), this.flags);
        return Unit.INSTANCE;
    }
}
