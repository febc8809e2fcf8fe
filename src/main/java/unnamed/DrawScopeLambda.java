/*
 * A one-argument Kotlin lambda that, when invoked with an OffsetPlacer, places the
 * OffsetLayoutNode it was built with; caseId selects the placement routine. Most cases call
 * placeRtlAware or placeWithOffset at offset (0, 0), case 8 uses placeRtlAwareWithEasing, and case
 * 5 computes its own packed offset before measuring. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeLambda extends Lambda implements Function1 {
    public final int caseId;
    public final OffsetLayoutNode params;

    public DrawScopeLambda(OffsetLayoutNode launch, int i) {
        // super(1) declares the arity that Function1 expects.
        super(1);
        this.caseId = i;
        this.params = launch;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long add;
        int i = this.caseId;
        final OffsetLayoutNode launch = this.params;
        // Every case casts obj to OffsetPlacer, so any other argument throws ClassCastException.
        switch (i) {
            case 0:
                OffsetPlacer.placeRtlAware((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 1:
                OffsetPlacer.placeWithOffset((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 2:
                OffsetPlacer.placeWithOffset((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 3:
                OffsetPlacer.placeRtlAware((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 4:
                OffsetPlacer placer = (OffsetPlacer) obj;
                OffsetPlacer.placeRtlAware(placer, launch, 0, 0);
                return Unit.INSTANCE;
            case 5:
                OffsetPlacer scope = (OffsetPlacer) obj;
                // Case 5 offsets horizontally only when the layout is not LTR and the content
                // width is non-zero; otherwise the x part stays 0.
                if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                    if (scope.getContentWidth() != 0) {
                        // The x value goes into the upper 32 bits of a packed pair, with 0 in the
                        // lower half. For content width 300 and offsetX 100 that is 200 << 32, and
                        // then centerOffset is added.
                        add = (long)(scope.getContentWidth() - launch.offsetX) << 32;
                        // Both branches of case 5 apply pending state before measuring.
                        OffsetPlacer.applyPendingState(scope, launch);
                        launch.measure(PackedIntPair.add(add, launch.centerOffset), 0.0f, null);
                        return Unit.INSTANCE;
                    }

                }
                add = 0L;
                OffsetPlacer.applyPendingState(scope, launch);
                launch.measure(PackedIntPair.add(add, launch.centerOffset), 0.0f, null);
                return Unit.INSTANCE;
            case 6:
                OffsetPlacer placementScope = (OffsetPlacer) obj;
                OffsetPlacer.placeRtlAware(placementScope, launch, 0, 0);
                return Unit.INSTANCE;
            case 7:
                OffsetPlacer.placeRtlAware((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 8:
                OffsetPlacer.placeRtlAwareWithEasing((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 9:
                OffsetPlacer.placeWithOffset((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 10:
                OffsetPlacer.placeRtlAware((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 11:
                OffsetPlacer.placeWithOffset((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 12:
                OffsetPlacer.placeRtlAware((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            case 13:
                OffsetPlacer.placeWithOffset((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
            // Any caseId outside 0 to 13, negatives included, falls back to placeRtlAware.
            default:
                OffsetPlacer.placeRtlAware((OffsetPlacer) obj, launch, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
