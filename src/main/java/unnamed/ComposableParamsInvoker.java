/*
 * Captures the arguments of one `GaugeDrawing.GaugeIndicator` call as a two-argument Kotlin
 * lambda. When invoked with a Compose `Composer`, it replays that call with the stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsInvoker extends Lambda implements Function2 {
    public final ColorScheme2 config;
    public final long startOffset;
    public final float scale;
    public final long duration;
    public final int flags;
    public final int mask;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a `Number`. Its int value is read but not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is OR-ed into the stored mask, and the result is normalised by the Compose
        // runtime's `updateChangedFlags` before being passed on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        int i = this.index;
        GaugeDrawing.GaugeIndicator(this.config, this.startOffset, this.scale, this.duration, this.flags, composer, changed, i);
        return Unit.INSTANCE;
    }

    public ComposableParamsInvoker(ColorScheme2 config, long j, float f, long j2, int i, int i2, int i3) {
        super(2);
        this.config = config;
        this.startOffset = j;
        this.scale = f;
        this.duration = j2;
        this.flags = i;
        this.mask = i2;
        this.index = i3;
    }
}
