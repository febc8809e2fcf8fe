/*
 * Chooses the view to snap to in one of two modes. The no-argument constructor selects mode 0,
 * which scores children against the layout's middle using a lazily built VerticalHelper. The
 * ViewPager2 constructor selects mode 1, which defers to the base class. The pager field holds the
 * helper in mode 0 and the ViewPager2 in mode 1.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.f;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerSnapHelper extends SnapHelperBase {
    public final int mode;
    public Object pager;

    public PagerSnapHelper() {
        super(1);
        this.mode = 0;
    }

    public PagerSnapHelper(ViewPager2 viewPager2) {
        super(1);
        this.mode = 1;
        this.pager = viewPager2;
    }

    @Override
    public final View findSnapView(f fVar) {
        View view = null;
        switch (this.mode) {
            case 0:
                // Built once from the first argument and reused by later calls.
                if (((VerticalHelper) this.pager) == null) {
                    this.pager = new VerticalHelper(fVar, 0);
                }
                int childCount = fVar.w();
                // With no children there is nothing to snap to.
                if (childCount == 0) {
                    return null;
                }
                // Picks the child whose middle lies closest to the middle of the layout.
                VerticalHelper helper = (VerticalHelper) this.pager;
                int start = ((f) helper.layoutManager).I();
                int center = (helper.getEnd() / 2) + start;
                int minDistance = Integer.MAX_VALUE;
                for (int i = 0; i < childCount; i++) {
                    View child = fVar.v(i);
                    int childStart = helper.getDecoratedMeasurementInOther(child);
                    int distance = Math.abs(helper.getDecoratedEnd(child) / 2 + childStart - center);
                    // The strict comparison keeps the earliest child on ties. For example, with
                    // center 500, a child with childStart 100 and getDecoratedEnd 600 scores |300
                    // + 100 - 500| = 100.
                    if (distance < minDistance) {
                        view = child;
                        minDistance = distance;
                    }
                }
                return view;
            default:
                ViewPager2 viewPager2 = (ViewPager2) this.pager;
                Object value = viewPager2.n.a;
                return super.findSnapView(fVar);
        }
    }
}
