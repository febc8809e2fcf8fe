/*
 * Measures a single child for horizontally scrolling text. The child gets the incoming constraints
 * when its max intrinsic width fits; otherwise it gets a copy with an unbounded max width. The
 * reported width is then clipped back to the available maximum, and placement goes to
 * ScrollPlacementBlock with the child and the clipped width. Equality and hashing cover all four
 * constructor properties.
 */
package unnamed

import kotlin.math.min

class HorizontalScrollLayoutModifier(
    val scrollerPosition: KeyedFetcher,
    val cursorOffset: Int,
    val transformedText: DisplayedText,
    val textLayoutResultProvider: () -> Any?
) : IntrinsicMeasurePolicy2 {

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(scrollerPosition=$scrollerPosition, " +
            "cursorOffset=$cursorOffset, " +
            "transformedText=$transformedText, " +
            "textLayoutResultProvider=$textLayoutResultProvider)"
    }

    override fun measure(scope: MeasureOutcomeScope, measurable: IndexMapper, constraints: Long): MeasureOutcome {
        // Content wider than the available width is measured with an unbounded max width
        val childConstraints = if (measurable.maxIntrinsicWidth(SpecUtils.maxHeight(constraints)) < SpecUtils.maxWidth(constraints)) {
            constraints
        } else {
            SpecUtils.copy(0, Int.MAX_VALUE, 0, 0, 13, constraints)
        }
        val placeable = measurable.measure(childConstraints)
        val height = placeable.offsetY
        // A child 500 wide under a max width of 300 reports 300, so the box stays in bounds while
        // the child keeps its full measured width.
        val width = min(placeable.offsetX, SpecUtils.maxWidth(constraints))
        return MeasureOutcomeScope.layout(scope, width, height, ScrollPlacementBlock(scope, this, placeable, width, 0))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset.hashCode()
        result = 31 * result + transformedText.hashCode()
        // The provider lambda takes part, so instances holding different lambda objects hash and
        // compare as different.
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }
}
