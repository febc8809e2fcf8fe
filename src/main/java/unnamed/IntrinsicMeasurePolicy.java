/*
 * Measure policy that, in mode 0, sizes a layout to its children. With no children the layout
 * takes the minimum constraints. Otherwise each child is measured with the incoming constraints,
 * and the layout takes the largest width and height, coerced into those constraints. Any other
 * mode throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends UnsupportedMeasurePolicy {
    /**
     * A shared instance; its mode is 0, so it measures children normally, and its message goes
     * only to the superclass.
     */
    public static final IntrinsicMeasurePolicy UNDEFINED = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int mode;

    public IntrinsicMeasurePolicy(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    @Override
    public final Measurable measure(KeyedFetcher scope, List measurables, long constraints) {
        switch (this.mode) {
            case 0: {
                switch (measurables.size()) {
                    case 0: {
                        return KeyedFetcher.fetchDefault(scope, SpecUtils.getMinWidth(constraints), SpecUtils.getMinHeight(constraints), DispatchLambda.DEFAULT);
                    }
                    case 1: {
                        OffsetLayoutNode placeable = ((IndexMapper) measurables.get(0)).measure(constraints);
                        return KeyedFetcher.fetchDefault(scope, SpecUtils.constrainWidth(placeable.offsetX, constraints), SpecUtils.constrainHeight(placeable.offsetY, constraints), new DrawScopeLambda(placeable, 8));
                    }
                    default: {
                        ArrayList placeables = new ArrayList(measurables.size());
                        int count = measurables.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        // Width and height are maximised separately: children of 40x10 and 20x30
                        // give 40x30 before constraining.
                        for (int i = 0; i < count; i++) {
                            OffsetLayoutNode placeable = ((IndexMapper) measurables.get(i)).measure(constraints);
                            maxWidth = Math.max(placeable.offsetX, maxWidth);
                            maxHeight = Math.max(placeable.offsetY, maxHeight);
                            placeables.add(placeable);
                        }

                        // The placement block receives every placeable in measurement order.
                        return KeyedFetcher.fetchDefault(scope, SpecUtils.constrainWidth(maxWidth, constraints), SpecUtils.constrainHeight(maxHeight, constraints), new PlaceAllAction(3, placeables));
                    }
                }
            }
            default: {
                // Any mode other than 0 cannot measure and fails at once.
                throw new IllegalStateException("Undefined measure and it is required");
            }
        }
    }
}
