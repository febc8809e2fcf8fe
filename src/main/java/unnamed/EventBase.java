package unnamed;

import androidx.compose.animation.core.TwoWayConverter;

/**
 * An animation spec: turned into its vectorized frame form with the value's two-way converter.
 * EventMarker (the finite specs that tween and spring build) extends it.
 */
public interface EventBase {
    FrameSelector convert(TwoWayConverter converter);
}
