/*
 * Builds a FloatKeyframeAnimation from the held data, which must be a List or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

public final class ListPagingSource extends ShimmerValueHolder {
    @Override
    public final FloatKeyframeAnimation toPagingState() {
        return new FloatKeyframeAnimation((List) this.data);
    }

    public ListPagingSource(Object o, int i) {
        super(o, i);
    }
}
