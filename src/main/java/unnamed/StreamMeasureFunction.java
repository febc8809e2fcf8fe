/*
 * Kotlin two-argument function that places the stored segments with an OffsetPlacer and a number,
 * passing true to BenefitItemView.placeSegments for mode 0 and false for any other mode.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class StreamMeasureFunction extends Lambda implements Function2 {
    public final int mode;
    public final LayoutSegment[] segments;

    public StreamMeasureFunction(LayoutSegment[] segments, int i) {
        // Arity 2 tells the Kotlin runtime this lambda takes two arguments.
        super(2);
        this.mode = i;
        this.segments = segments;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        LayoutSegment[] segments = this.segments;
        OffsetPlacer offsetPlacer = (OffsetPlacer) obj;
        // Any Number is accepted, e.g. an Integer 3 becomes 3.0f.
        float floatValue = ((Number) obj2).floatValue();
        switch (i) {
            case 0:
                return BenefitItemView.placeSegments(offsetPlacer, true, segments, floatValue);
            default:
                return BenefitItemView.placeSegments(offsetPlacer, false, segments, floatValue);
        }
    }
}
