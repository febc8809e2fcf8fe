/*
 * Composable restart lambda that calls ColorSpaces.drawContent again with the arguments it
 * captured and the Composer it receives. The integer second argument is only unboxed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 extends Lambda implements Function2 {
    public final float alpha;
    public final int changedFlags;
    public final DurationResolver colors;
    public final int defaultFlags;
    public final String label;
    public final ColorScheme2 shape;
    public final Painter state;
    public final LongCombiner textStyle;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured changed flags before normalising them: flags 0b100
        // become 0b101 and are then passed through ComposeFlags.updateChangedFlags.
        int flags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int i2 = this.defaultFlags;
        ColorSpaces.drawContent(this.state, this.label, this.shape, this.colors, this.textStyle, this.alpha, composer, flags, i2);
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches Function2. Every argument is stored unchanged for the replay in invoke.
     */
    public ContentLambda6(Painter painter, String str, ColorScheme2 colorScheme2, DurationResolver durationResolver, LongCombiner longCombiner, float f, int i, int i2) {
        super(2);
        this.state = painter;
        this.label = str;
        this.shape = colorScheme2;
        this.colors = durationResolver;
        this.textStyle = longCombiner;
        this.alpha = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
