/*
 * Measure policy that answers all four intrinsic-size queries by running its own measure once.
 * Each default wraps the measurable with a Min or Max bound and a Width or Height axis, and wraps
 * the coordinator with its layout direction. It then builds constraints from the given size and
 * reads the matching dimension of the result. Height queries put size in the first argument of
 * SpecUtils.create with 13, and width queries put it in the second with 7.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public interface IntrinsicMeasurePolicy2 extends ContextElement {
    public MeasureResult measure(KeyedFetcher measureScope, IndexMapper measurable, long constraints);

    public default int minIntrinsicHeight(LayoutNodeCoordinator nodeCoordinator, IndexMapper measurable, int size) {
        // The min and max variants differ only in the Bound they pass, so any difference between
        // their answers comes from how measure treats the wrapped measurable.
        IndexMapperWrapper intrinsicRequest = new IndexMapperWrapper(measurable, Bound.Min, AxisSizeMode.Height, 1);
        DensityWrapper densityWrapper =
            new DensityWrapper(nodeCoordinator, nodeCoordinator.getLayoutDirection());
        long constraints = SpecUtils.create(size, 0, 13);
        return measure( densityWrapper, intrinsicRequest, constraints).getHeight();
    }

    public default int minIntrinsicWidth(LayoutNodeCoordinator nodeCoordinator, IndexMapper measurable, int size) {
        IndexMapperWrapper intrinsicRequest = new IndexMapperWrapper(measurable, Bound.Min, AxisSizeMode.Width, 1);
        DensityWrapper densityWrapper =
            new DensityWrapper(nodeCoordinator, nodeCoordinator.getLayoutDirection());
        long constraints = SpecUtils.create(0, size, 7);
        return measure( densityWrapper, intrinsicRequest, constraints).getWidth();
    }

    public default int maxIntrinsicHeight(LayoutNodeCoordinator nodeCoordinator, IndexMapper measurable, int size) {
        IndexMapperWrapper intrinsicRequest = new IndexMapperWrapper(measurable, Bound.Max, AxisSizeMode.Height, 1);
        DensityWrapper densityWrapper =
            new DensityWrapper(nodeCoordinator, nodeCoordinator.getLayoutDirection());
        long constraints = SpecUtils.create(size, 0, 13);
        return measure( densityWrapper, intrinsicRequest, constraints).getHeight();
    }

    public default int maxIntrinsicWidth(LayoutNodeCoordinator nodeCoordinator, IndexMapper measurable, int size) {
        IndexMapperWrapper intrinsicRequest = new IndexMapperWrapper(measurable, Bound.Max, AxisSizeMode.Width, 1);
        DensityWrapper densityWrapper =
            new DensityWrapper(nodeCoordinator, nodeCoordinator.getLayoutDirection());
        long constraints = SpecUtils.create(0, size, 7);
        return measure( densityWrapper, intrinsicRequest, constraints).getWidth();
    }
}
