package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Placement scope for OffsetLayoutNode placeables (the layout copy's Placeable.PlacementScope).
 * Positions are packed x (high 32 bits) / y (low 32 bits); every placement adds the placeable's
 * centerOffset (its apparent-to-real offset) and goes through measure(position, zIndex, null),
 * the placeable's placeAt. The "RtlAware" forms mirror x in a right-to-left parent of known width.
 */
public abstract class OffsetPlacer {

    public abstract LayoutDirection getLayoutDirection();

    /**
     * Width of the parent being placed into; 0 when unknown, which turns mirroring off.
     */
    public abstract int getContentWidth();

    /**
     * Hook run before each placement (motion frame-of-reference handling); nothing by default.
     */
    public static void applyPendingState(OffsetPlacer scope, OffsetLayoutNode placeable) {
    }

    public static void prepareForPlacement(OffsetPlacer scope, OffsetLayoutNode placeable) {
        applyPendingState(scope, placeable);
    }

    static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    static long plus(long a, long b) {
        return pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    /**
     * Places at the packed position, without mirroring.
     */
    public static void placeWithOffsetLong(OffsetPlacer scope, OffsetLayoutNode placeable, long position) {
        applyPendingState(scope, placeable);
        placeable.measure(plus(position, placeable.centerOffset), 0.0f, null);
    }

    public static void place(OffsetPlacer scope, OffsetLayoutNode placeable, long position) {
        placeWithOffsetLong(scope, placeable, position);
    }

    public static void place(OffsetPlacer scope, OffsetLayoutNode placeable, int x, int y, float zIndex) {
        applyPendingState(scope, placeable);
        placeable.measure(plus(pack(x, y), placeable.centerOffset), zIndex, null);
    }

    /**
     * Default-argument form: bit 4 of mask means zIndex was not given (0).
     */
    public static void place(OffsetPlacer scope, OffsetLayoutNode placeable, int x, int y, float zIndex, int mask) {
        place(scope, placeable, x, y, (mask & 4) != 0 ? 0.0f : zIndex);
    }

    public static void placeWithOffset(OffsetPlacer scope, OffsetLayoutNode placeable, int x, int y) {
        place(scope, placeable, x, y, 0.0f);
    }

    /**
     * Places at (x, y), mirrored to (parentWidth - width - x, y) in a right-to-left parent.
     */
    public static void placeRtlAware(OffsetPlacer scope, OffsetLayoutNode placeable, int x, int y) {
        long position;
        if (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getContentWidth() == 0) {
            position = pack(x, y);
        } else {
            position = pack(scope.getContentWidth() - placeable.offsetX - x, y);
        }
        applyPendingState(scope, placeable);
        placeable.measure(plus(position, placeable.centerOffset), 0.0f, null);
    }

    /**
     * The with-layer form of placeRtlAware; the default layer block adds nothing here.
     */
    public static void placeRtlAwareWithEasing(OffsetPlacer scope, OffsetLayoutNode placeable, int x, int y) {
        placeRtlAware(scope, placeable, x, y);
    }
}
