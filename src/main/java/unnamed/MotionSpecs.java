/*
 * Holds a cubic Bezier easing with control points (0.4, 0) and (0.2, 1), and an ObjectPool built
 * with 4, both created once when the class loads.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final androidx.compose.animation.core.CubicBezierEasing SPRING_SPEC = new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final ObjectPool SPRING_POOL;

    static {
        new androidx.compose.animation.core.CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        SPRING_POOL = new ObjectPool(4);

    }
}
