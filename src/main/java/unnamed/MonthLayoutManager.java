/*
 * Linear layout manager for a list inside a datepicker calendar. It sizes its extra layout space
 * from the calendar's view and scrolls to a position with a PositionSmoothScroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthLayoutManager extends LinearLayoutManager {
    public final com.google.android.material.datepicker.l calendar;
    public final int measureAxis;

    public MonthLayoutManager(com.google.android.material.datepicker.l calendar, Context context, int orientation, int measureAxis) {
        super(context, orientation, false);
        this.calendar = calendar;
        this.measureAxis = measureAxis;
    }

    // Reserves one full width (horizontal) or height (vertical) of the list as extra layout space.
    @Override
    public final void M0(RecyclerView.State recyclerViewRecycler, int[] extraLayoutSpace) {
        // The branch follows measureAxis rather than the orientation passed to super. Both slots
        // of the array get the same size.
        if (this.measureAxis == 0) {
            extraLayoutSpace[0] = this.calendar.j.getWidth();
            extraLayoutSpace[1] = this.calendar.j.getWidth();
            return;
        }
        extraLayoutSpace[0] = this.calendar.j.getHeight();
        extraLayoutSpace[1] = this.calendar.j.getHeight();
    }

    @Override
    public final void J0(RecyclerView recyclerView, int position) {
        // The scroller is built with this view's context and the value 2, then given the target
        // position before being handed to K0.
        BaseScroller positionSmoothScroller = new PositionSmoothScroller(recyclerView.getContext(), 2);
        positionSmoothScroller.position = position;
        K0(positionSmoothScroller);
    }
}
