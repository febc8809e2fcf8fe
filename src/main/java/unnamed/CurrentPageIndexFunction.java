/*
 * Computes a page index for PagerState2, and kind selects which one. Kinds 0 and 1 both compute
 * the current page. Kind 2 gives the settled page while a scroll is in progress. Any other kind
 * predicts the page a scroll is heading to, clamped by coercePageIndex.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CurrentPageIndexFunction extends Lambda implements Function0 {
    public final int kind;
    public final PagerState2 owner;

    public CurrentPageIndexFunction(PagerState2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PagerState2 owner = this.owner;
        // Kinds 0 and 1 run the same computation.
        switch (kind) {
            case 0:
                return Integer.valueOf(owner.calculateCurrentPage());
            case 1:
                return Integer.valueOf(owner.calculateCurrentPage());
            // While scrolling, the settled page is read; otherwise the current page is used.
            case 2:

                boolean reverse = owner.scrollState.isScrollInProgress();
                return Integer.valueOf(reverse ? owner.settledPageState.readValue() : owner.getCurrentPage());
            default:

                // While scrolling: explicit target page if set, else the next page once the offset passes the threshold
                boolean reverse2 = owner.scrollState.isScrollInProgress();
                // Example: pageSize 1000 px at density 2 gives min(112, 500) / 1000 = 0.112. An
                // offset fraction of 0.2 passes that threshold, so the result is firstVisiblePage
                // + 1 when scrolling forward, else firstVisiblePage. A set target page (not -1)
                // wins over this calculation.
                int index = reverse2 ? (owner.targetPageState.readValue() != -1 ? owner.targetPageState.readValue() : (Math.abs(owner.getCurrentPageOffsetFraction()) >= Math.abs(Math.min(owner.density.toPx(56.0F), owner.getPageSize() / 2.0f) / owner.getPageSize()) ? (((Boolean) ((androidx.compose.runtime.MutableState) owner.scrollingForwardState).getValue()).booleanValue() ? owner.firstVisiblePage + 1 : owner.firstVisiblePage) : owner.getCurrentPage())) : owner.getCurrentPage();
                int index2 = owner.coercePageIndex(index);
                return Integer.valueOf(index2);
        }
    }
}
