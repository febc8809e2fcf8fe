/*
 * Remember helper for a SurfaceState. It fills omitted arguments from defaultsMask and wraps the
 * color in a mutable state. It reuses the SurfaceState cached in the composer unless enabled or
 * size changed, or nothing is cached yet.
 */
package unnamed;

public abstract class SurfaceStateFactory {
    public static final LayoutParamsFactory defaultSpacing = new LayoutParamsFactory(15, MotionSpecs.SPRING_POOL, 2);

    public static final SurfaceState rememberSurfaceState(boolean enabled, float size, long color, hw1 composer, int changed, int defaultsMask) {
        // Each defaultsMask bit marks an omitted argument: bit 1 makes enabled true, bit 2 makes
        // size NaN, and bit 4 makes color Unset.
        if((defaultsMask & 1) != 0) {
            enabled = true;
        }

        if((defaultsMask & 2) != 0) {
            size = Float.NaN;
        }

        if((defaultsMask & 4) != 0) {
            color = PackedColor.Unset;
        }

        androidx.compose.runtime.MutableState backgroundColorState$delegate = androidx.compose.runtime.d.j(new PackedColor(color), composer);
        // Non-zero when the flag or the size differs from the previous composition
        int invalid = (((changed & 14 ^ 6) <= 4 || !((pw1)composer).g(enabled)) && (changed & 6) != 4 ? 0 : 1) | (((changed & 112 ^ 0x30) > 32 && ((pw1)composer).c(size) || (changed & 0x30) == 0x20 ? 1 : 0));
        Object v6 = ((pw1)composer).P();
        // Color is not part of this check; only the enabled and size flags, or an empty slot,
        // cause a new SurfaceState to be stored.
        if(invalid != 0 || v6 == ComposerDefaults.EMPTY) {
            SurfaceState surfaceState = new SurfaceState(enabled, size, backgroundColorState$delegate);
            ((pw1)composer).m0(surfaceState);
            v6 = surfaceState;
        }

        return (SurfaceState)v6;
    }
}
