/*
 * Measures and places a wrapped Android view inside a Compose layout. measure turns the incoming
 * constraints into View measure specs, measures the view, and reports the measured size with a
 * placement block that holds the view and modifierScope. The four intrinsic queries each measure
 * the view with one axis bounded and the other unspecified, then read the size back. Each of these
 * calls overwrites the view's last measured size.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import android.view.View;

import java.util.List;

public final class AndroidViewMeasurePolicy implements MeasurePolicy {

    @Override
    public final Measurable measure(KeyedFetcher keyedFetcher, List list, long j) {
        // With no child views there is nothing to size, so the result is the smallest size the
        // constraints allow, with an empty placement.
        if (this.view.getChildCount() == 0) {
            return KeyedFetcher.fetchDefault(keyedFetcher, SpecUtils.minWidth(j), SpecUtils.minHeight(j), PagedDataSource.EMPTY_PLACEMENT);
        }
        // A zero minimum skips the call instead of writing 0, so a minimum set on the first child
        // by an earlier pass stays in place.
        if (SpecUtils.minWidth(j) != 0) {
            this.view.getChildAt(0).setMinimumWidth(SpecUtils.minWidth(j));
        }
        if (SpecUtils.minHeight(j) != 0) {
            this.view.getChildAt(0).setMinimumHeight(SpecUtils.minHeight(j));
        }
        // Each axis combines the constraint range with the matching layout-params dimension, which
        // may be a fixed size or a value such as MATCH_PARENT or WRAP_CONTENT.
        int iResolveMeasureSpec = BoundsUtil.resolveMeasureSpec(this.view, SpecUtils.minWidth(j), SpecUtils.maxWidth(j), this.view.getLayoutParams().width);
        int iResolveMeasureSpec2 = BoundsUtil.resolveMeasureSpec(this.view, SpecUtils.minHeight(j), SpecUtils.maxHeight(j), this.view.getLayoutParams().height);
        this.view.measure(iResolveMeasureSpec, iResolveMeasureSpec2);
        return KeyedFetcher.fetchDefault(keyedFetcher, this.view.getMeasuredWidth(), this.view.getMeasuredHeight(), new PlacementBlock(this.view, this.modifierScope, 1));
    }

    @Override
    public final int maxIntrinsicHeight(FlowSource intrinsicSize, List list, int i) {
        // Width is resolved over 0 to i and height gets mode 0, which is UNSPECIFIED. The view
        // therefore reports the height it wants at that width. minIntrinsicHeight runs the same
        // measurement, so both return the same value.
        this.view.measure(BoundsUtil.resolveMeasureSpec(this.view, 0, i, this.view.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(FlowSource intrinsicSize, List list, int i) {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), BoundsUtil.resolveMeasureSpec(this.view, 0, i, this.view.getLayoutParams().height));
        return this.view.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(FlowSource intrinsicSize, List list, int i) {
        this.view.measure(BoundsUtil.resolveMeasureSpec(this.view, 0, i, this.view.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.view.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(FlowSource intrinsicSize, List list, int i2) {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), BoundsUtil.resolveMeasureSpec(this.view, 0, i2, this.view.getLayoutParams().height));
        return this.view.getMeasuredWidth();
    }

    public final LayoutNode2 view;
    public final ChangeNode modifierScope;

    public AndroidViewMeasurePolicy(LayoutNode2 view, ChangeNode modifierScope) {
        this.view = view;
        this.modifierScope = modifierScope;
    }
}
