package unnamed;

import androidx.core.view.DifferentialMotionFlingTarget;

/**
 * The view a FlingVelocityTracker flings (androidx.core DifferentialMotionFlingTarget).
 */
public interface FlingController extends DifferentialMotionFlingTarget {
}
