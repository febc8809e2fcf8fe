/*
 * Wraps one of three placement routines as a one-argument function that takes an OffsetPlacer and
 * returns Unit; the mode field picks the routine when invoke runs. The first constructor keeps the
 * given mode and stores a fetcher, a measure object and a single node. The second constructor
 * always sets mode 1 and stores a child array, an alignment provider and main-axis positions. Mode
 * 0 and the default case scroll one text node horizontally or vertically so the cursor stays in
 * view, while mode 1 places a row of children. invoke casts the three untyped fields back, so each
 * must hold the types its mode expects.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.text.VerticalScrollLayoutModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlexMeasureLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object context;
    public final Object measurer;
    public final Object layoutInfo;
    /**
     * In the scroll modes this value goes to scrollerPosition.update. In mode 1, each child's
     * offsetY is subtracted from it to get the free cross-axis space.
     */
    public final int size;

    public FlexMeasureLambda(KeyedFetcher kf, IntrinsicMeasurePolicy2 measurePolicy, OffsetLayoutNode node, int size, int mode) {
        super(1);
        this.mode = mode;
        this.context = kf;
        this.measurer = measurePolicy;
        this.layoutInfo = node;
        this.size = size;
    }

    public FlexMeasureLambda(OffsetLayoutNode[] nodes, CrossAxisAlignmentProvider result, int size, int[] array) {
        super(1);
        this.mode = 1;
        this.context = nodes;
        this.measurer = result;
        this.size = size;
        this.layoutInfo = array;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        int size = this.size;
        Object measurer = this.measurer;
        Object context = this.context;
        Object layoutInfo = this.layoutInfo;

        switch (mode) {
            case 0:
                OffsetPlacer placer = (OffsetPlacer) arg;
                OffsetLayoutNode node = (OffsetLayoutNode) layoutInfo;
                KeyedFetcher kf = (KeyedFetcher) context;
                HorizontalScrollLayoutModifier modifier = (HorizontalScrollLayoutModifier) measurer;

                int cursorOffsetValue = modifier.cursorOffset;
                ScrollerPosition scrollerPosition = modifier.scrollerPosition;
                TransformedText transformedText = modifier.transformedText;
                ViewportTransform transform = (ViewportTransform) modifier.textLayoutResultProvider.invoke();

                // The cursor rectangle takes its right-to-left flag from the fetcher's layout
                // direction. When no layout result is available, null is passed in place of its
                // chart.
                Rect boundsRect = SerializationUtils.computeCursorRect(kf, cursorOffsetValue, transformedText, transform != null ? transform.chart : null, kf.getLayoutDirection() == LayoutDirection.Rtl, node.offsetX);
                scrollerPosition.update(Orientation2.Horizontal, boundsRect, size, node.offsetX);

                // The node moves opposite to the scroll offset and is rounded to whole pixels. An
                // offset of 12.6 places it at -13, and 12.5 places it at -12, because Math.round
                // rounds halves up.
                int roundedXPos = Math.round(-scrollerPosition.offset.getFloatValue());
                OffsetPlacer.placeRtlAware(placer, node, roundedXPos, 0);
                break;

            case 1:
                OffsetPlacer placerForLoop = (OffsetPlacer) arg;
                OffsetLayoutNode[] childNodes = (OffsetLayoutNode[]) context;
                CrossAxisAlignmentProvider crossAxisAlignmentProvider = (CrossAxisAlignmentProvider) measurer;
                int[] mainAxisPositions = (int[]) layoutInfo;

                int index = 0;
                for (OffsetLayoutNode childNode : childNodes) {
                    int nextIndex = index + 1;
                    childNode.getClass();
                    Object content = childNode.getContent();
                    Object rowColParent = (content instanceof RowColumnParentData) ? content : null;

                    HorizontalCrossAxisAlignment alignment = (rowColParent != null) ? ((RowColumnParentData) rowColParent).crossAxisAlignment : null;

                    // A child's own RowColumnParentData alignment is used first, and the shared
                    // provider aligns it otherwise. In both cases the free space is size minus the
                    // child's offsetY, for example 100 - 40 = 60.
                    int crossPos = (alignment != null) ? alignment.align(size - childNode.offsetY, LayoutDirection.Ltr) : crossAxisAlignmentProvider.alignment.align(0, size - childNode.offsetY);

                    // mainAxisPositions is indexed in step with the children, so it needs at least
                    // as many entries as childNodes.
                    OffsetPlacer.placeWithOffset(placerForLoop, childNode, mainAxisPositions[index], crossPos);
                    index = nextIndex;
                }
                break;

            default:
                OffsetPlacer placer2 = (OffsetPlacer) arg;
                OffsetLayoutNode node2 = (OffsetLayoutNode) layoutInfo;
                KeyedFetcher kf2 = (KeyedFetcher) context;
                VerticalScrollLayoutModifier scrollModifier = (VerticalScrollLayoutModifier) measurer;

                int cursorOffset = scrollModifier.cursorOffset;
                ScrollerPosition scrollerPos = scrollModifier.scrollerPosition;
                TransformedText text = scrollModifier.transformedText;
                ViewportTransform vt = (ViewportTransform) scrollModifier.textLayoutResultProvider.invoke();

                // Works like mode 0 but along the vertical axis, with the right-to-left flag
                // always false.
                Rect boundsRect2 = SerializationUtils.computeCursorRect(kf2, cursorOffset, text, vt != null ? vt.chart : null, false, node2.offsetX);

                scrollerPos.update(Orientation2.Vertical, boundsRect2, size, node2.offsetY);

                int roundedYPos = Math.round(-scrollerPos.offset.getFloatValue());
                OffsetPlacer.placeRtlAware(placer2, node2, 0, roundedYPos);
                break;
        }
        return Unit.INSTANCE;
    }
}
