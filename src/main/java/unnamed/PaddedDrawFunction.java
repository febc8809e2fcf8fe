/*
 * One-argument lambda with two variants, chosen by constructor. Kind 0 maps an ExitState to a
 * slide offset. It computes the SlideModifier's enter and exit slide offsets for the stored size,
 * then returns the enter offset for ordinal 0, zero for ordinal 1 and the exit offset for ordinal
 * 2. Kind 1 is a draw callback that clips the content to a horizontal band. The band spans the
 * ScrollRange start offset plus the stored width, padded by 4 on each side. When the stored width
 * is not positive, the content is drawn unclipped.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddedDrawFunction extends Lambda implements Function1 {
    public final int kind;
    public final long size;
    public final Object state;

    public PaddedDrawFunction(long size, ScrollRange scrollRange) {
        super(1);
        this.size = size;
        this.state = scrollRange;
        this.kind = 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0: {
                ExitState targetState = (ExitState) p0;
                SlideModifier slideModifier = (SlideModifier) this.state;
                long j = this.size;
                SlideParams enterSlide = slideModifier.enterTransition.data.slide;
                long offset = 0L;
                // A side with no slide parameters contributes an offset of 0.
                long enterOffset = enterSlide != null ? ((PackedIntPair) enterSlide.slideOffset.invoke(new ImageSize2(j))).packed : 0L;
                SlideParams exitSlide = slideModifier.exitTransition.data.slide;
                long exitOffset = exitSlide != null ? ((PackedIntPair) exitSlide.slideOffset.invoke(new ImageSize2(j))).packed : 0L;
                switch (targetState.ordinal()) {
                    case 0:
                        offset = enterOffset;
                        break;
                    case 1:
                        break;
                    case 2:
                        offset = exitOffset;
                        break;
                    default:
                        // Any ordinal other than 0, 1 or 2 is treated as unreachable.
                        Assertions.unreachable();
                        return null;
                }
                return new PackedIntPair(offset);
            }
            default: {
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) p0;
                long j3 = this.size;
                float width = PackedSize.getWidth(j3);
                float zero = 0.0f;
                if (width > 0.0f) {
                    int defaultIndex = ComposeTextFields.DefaultIndex;
                    // The 4-unit padding is converted to pixels through the scope's toPx.
                    float padding = delegatingDrawScope.toPx(4.0f);
                    AndroidDrawScope delegate = delegatingDrawScope.delegate;
                    // start is the start offset in pixels minus the padding. right is start plus
                    // the width plus padding on both sides. For example, an offset of 20px, width
                    // 100 and padding 4 give start 16 and right 124.
                    float start = delegatingDrawScope.toPx(((ScrollRange) this.state).getStartOffset(delegatingDrawScope.getLayoutDirection())) - padding;
                    float right = (padding * 2.0f) + (width + start);
                    float left;
                    // Case 1 of the layout-direction map mirrors the band against the canvas
                    // width. left becomes canvas width minus right, and right becomes canvas width
                    // minus start, or minus 0 when start is negative. With a 300px canvas and the
                    // numbers above, left is 176 and right is 284. In every other direction, left
                    // is start clamped at 0.
                    switch (CySwitchMap.$SwitchMap$unnamed$cy6[delegatingDrawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            left = PackedSize.getWidth(delegate.getSize()) - right;
                            break;
                        default:
                            left = start < 0.0f ? 0.0f : start;
                            break;
                    }
                    switch (CySwitchMap.$SwitchMap$unnamed$cy6[delegatingDrawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = PackedSize.getWidth(delegate.getSize()) - (!(start < 0.0f) ? start : zero);
                            break;
                        default:
                            break;
                    }
                    float height = PackedSize.getHeight(j3);
                    // The band is centred vertically on y = 0, running from -height/2 to height/2.
                    float top = -height / 2.0f;
                    float bottom = height / 2.0f;
                    ClientServices drawContext = delegate.drawContext;
                    long previousSize = drawContext.getSize();
                    // save is paired with restore in finally, so the clip and the saved draw size
                    // are put back even if drawing throws.
                    drawContext.getCanvas().save();
                    try {
                        ((ClientServices) ((CallbackAdapter2) drawContext.transform).target).getCanvas().clipRect(left, top, right, bottom, 0);
                        delegatingDrawScope.drawContent2();
                    } finally {
                        drawContext.getCanvas().restore();
                        drawContext.setSize(previousSize);
                    }
                } else {
                    // A width of zero or less skips clipping entirely.
                    delegatingDrawScope.drawContent2();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PaddedDrawFunction(SlideModifier slideModifier, long size) {
        super(1);
        this.kind = 0;
        this.state = slideModifier;
        this.size = size;
    }
}
