/*
 * Keeps two cell views' widths in step: when an observed view is laid out at a new width while it
 * is shown, the narrower side is reset to wrap its content and laid out again. A narrower left
 * side is handled through each item of the layout manager, and a narrower right side directly.
 */
package unnamed;

import android.view.View;

import com.evrencoskun.tableview.layoutmanager.CellLayoutManager;

public final class ColumnWidthSync implements View.OnLayoutChangeListener {
    /**
     * leftCell, rightCell and layoutManager must all be set before the listener first fires, since
     * the handler reads them without null checks.
     */
    public CellView leftCell;
    public CellLayoutManager layoutManager;
    public CellView rightCell;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        androidx.recyclerview.widget.f fVar;
        CellView cellView = this.leftCell;
        CellView cellView2 = this.rightCell;
        // Only react when the horizontal size actually changed
        if (view.isShown() && (i3 - i) != (i7 - i5)) {
            if (cellView2.getWidth() > cellView.getWidth()) {
                // Let every child of the layout manager wrap its content again
                int i9 = 0;
                while (true) {
                    fVar = this.layoutManager;
                    if (i9 >= fVar.w()) {
                        break;
                    }
                    CellView cellView3 = (CellView) fVar.v(i9);
                    cellView3.getLayoutParams().width = -2;
                    cellView3.requestLayout();
                    i9++;
                }
            } else if (cellView.getWidth() > cellView2.getWidth()) {
                cellView2.getLayoutParams().width = -2;
                cellView2.requestLayout();
            }
        }
    }
}
