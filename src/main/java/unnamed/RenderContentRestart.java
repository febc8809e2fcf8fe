/*
 * Holds the arguments of one RenderContent call so that the composer can run it again; the
 * constructor sets the fields once and nothing changes them afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers.RenderContent: recomposes it with the captured arguments, the
 * flags marked as forced (bit 0).
 */
public final class RenderContentRestart implements Function2<Composer, Integer, Unit> {
    public final LazySource screenConfig;
    public final androidx.compose.ui.Modifier modifier;
    public final long containerSize;
    public final int flags;

    public RenderContentRestart(LazySource screenConfig, androidx.compose.ui.Modifier modifier, long containerSize, int flags) {
        this.screenConfig = screenConfig;
        this.modifier = modifier;
        this.containerSize = containerSize;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument passed to invoke is ignored; bit 0 is ORed into the captured flags,
        // so flags 4 become 5 before updateChangedFlags.
        ComposeHelpers.RenderContent(this.screenConfig, this.modifier, this.containerSize, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
