/*
 * Declares one abstract measure method and answers all four intrinsic-size queries by calling it.
 * Each default method wraps the coordinator in a DensityWrapper that carries its layout direction,
 * and wraps the measurable in an IndexMapperWrapper tagged Min or Max and Width or Height. It then
 * builds constraints with SpecUtils.create and reads one side of the returned MeasuredLayout.
 * Width queries pass 0 with the given height and read getWidth. Height queries pass the given
 * width with 0 and read getHeight.
 */
package unnamed;

public interface IntrinsicMeasureBlock extends KeyHandlerBase {
    /**
     * The only method implementors must supply, since the four intrinsic queries all reduce to a
     * call of it.
     */
    MeasuredLayout measure(KeyedFetcher receiver, IndexMapper measurable2, long constraints2);

    default int minIntrinsicWidth(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper measurable2, int height5) {
        return measure(new DensityWrapper(layoutNodeCoordinator, layoutNodeCoordinator.getLayoutDirection()), new IndexMapperWrapper(measurable2, Extremum.Min, ChartDimension.Width, 2), SpecUtils.create(0, height5, 7)).getWidth();
    }

    default int maxIntrinsicHeight(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper measurable2, int width5) {
        return measure(new DensityWrapper(layoutNodeCoordinator, layoutNodeCoordinator.getLayoutDirection()), new IndexMapperWrapper(measurable2, Extremum.Max, ChartDimension.Height, 2), SpecUtils.create(width5, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper measurable2, int height5) {
        return measure(new DensityWrapper(layoutNodeCoordinator, layoutNodeCoordinator.getLayoutDirection()), new IndexMapperWrapper(measurable2, Extremum.Max, ChartDimension.Width, 2), SpecUtils.create(0, height5, 7)).getWidth();
    }

    default int minIntrinsicHeight(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper measurable2, int width5) {
        return measure(new DensityWrapper(layoutNodeCoordinator, layoutNodeCoordinator.getLayoutDirection()), new IndexMapperWrapper(measurable2, Extremum.Min, ChartDimension.Height, 2), SpecUtils.create(width5, 0, 13)).getHeight();
    }
}
