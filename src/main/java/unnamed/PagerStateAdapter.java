/*
 * Exposes the visible range of a list state. Item count and visible items come from its current
 * layout info, and the start index comes from its scroll position. The end index is an element
 * picked from the visible items by CollectionsKt.V, capped by the item count. dispose forces a
 * remeasure when a remeasurement node is attached.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PagerStateAdapter implements VisibleItemsState {
    public final ListState state;

    public PagerStateAdapter(ListState pagerState) {
        this.state = pagerState;
    }

    @Override
    public final int getEndIndex() {
        // Capped at itemCount - 1: with 10 items and a picked index of 12, the result is 9.
        return Math.min(getItemCount() - 1, ((KeyedItem2) CollectionsKt.V(this.state.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().totalItemsCount;
    }

    @Override
    public final int getStartIndex() {
        // A negative scroll index is clamped to 0.
        return Math.max(0, ((androidx.compose.runtime.MutableIntState) this.state.scrollPosition.indexState).getIntValue());
    }

    @Override
    public final boolean hasEntries() {
        // true ^ x negates x, so this is true when at least one item is visible.
        return true ^ this.state.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final void dispose() {
        androidx.compose.ui.layout.Remeasurement key = this.state.remeasureNode;
        if (key != null) {
            key.forceRemeasure();
        }
    }
}
