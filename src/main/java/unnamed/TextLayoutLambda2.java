/*
 * A one-argument Kotlin lambda that measures a lazy item by index. It captures a measurer, two
 * long size values, an item provider, a Cache and a maxLines count. It forwards them, with the
 * scope's current layout direction, to ConnectivityUtils.measureLazyItem. Both mode branches make
 * the same call: horizontal orientation, default horizontal alignment and false for the boolean
 * flag.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class TextLayoutLambda2 extends Lambda implements Function1 {
    public final int mode;
    public final Cache paragraphStyle;
    public final LazyItemProvider2 fontSpec;
    public final long minSize;
    public final CachedLazyItemsMeasurer scope;
    public final long maxSize;
    public final int maxLines;

    public TextLayoutLambda2(CachedLazyItemsMeasurer scope, long minSize, LazyItemProvider2 fontSpec, long maxSize, Cache paragraphStyle, int maxLines, int mode) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
        super(1);
        this.mode = mode;
        this.scope = scope;
        this.minSize = minSize;
        this.fontSpec = fontSpec;
        this.maxSize = maxSize;
        this.paragraphStyle = paragraphStyle;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.mode) {
        case 0: {
            // The argument must be a Number; its int value is the item index handed to the
            // measurer.
            int i = ((Number)o).intValue();
            HorizontalBias horizontalBias = AlignmentDefaults.horizontal;
            CachedLazyItemsMeasurer measurer = this.scope;
            // The layout direction is read on each invocation rather than at construction, so it
            // follows the measure scope's current direction.
            LayoutDirection direction = measurer.measureScope.getLayoutDirection();
            return ConnectivityUtils.measureLazyItem(measurer, i, this.minSize, this.fontSpec, this.maxSize, Orientation2.Horizontal, horizontalBias, this.paragraphStyle, direction, false, this.maxLines);
        }
        default: {
            int i = ((Number)o).intValue();
            HorizontalBias horizontalBias = AlignmentDefaults.horizontal;
            CachedLazyItemsMeasurer measurer = this.scope;
            LayoutDirection direction = measurer.measureScope.getLayoutDirection();
            return ConnectivityUtils.measureLazyItem(measurer, i, this.minSize, this.fontSpec, this.maxSize, Orientation2.Horizontal, horizontalBias, this.paragraphStyle, direction, false, this.maxLines);
        }
        }
    }
}
