/*
 * Detects taps on a table's RecyclerView by feeding every intercepted touch event to a
 * GestureDetector, and leaves subclasses to act on single taps, long presses and double taps. It
 * keeps the table view, its selection handler and a lazily fetched listener for that work.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;

public abstract class TableTouchListener2 implements RecyclerTouchListener {

    public final TableRecyclerView host;
    public final TableView mTableView;
    public final CellSelectionHelper selectionHandler;
    public TableViewListener tableViewListener;
    public final GestureDetector gestureDetector;

    public TableTouchListener2(TableRecyclerView host, TableView tableView) {
        this.host = host;
        this.mTableView = tableView;
        this.selectionHandler = tableView.getSelectionHandler();
        //init the gesture detector
        this.gestureDetector = new GestureDetector(host.getContext(), new TableGestureListener(this));
    }

    /*
     * Lazily fetches the listener from the table view.
     */
    public final TableViewListener getListener() {
        // The listener is cached only once the table view returns a non-null one; a null result is
        // looked up again on the next call.
        if (tableViewListener == null) {
            this.tableViewListener = mTableView.getTableViewListener();
        }
        return tableViewListener;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the event with the RecyclerView, so the detector only observes
        // it.
        return false;
    }
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
    public abstract boolean onSingleTap(RecyclerView rv, MotionEvent e);

    public abstract boolean onLongPress(MotionEvent e);

    public abstract void onDoubleTap(MotionEvent e);
}
