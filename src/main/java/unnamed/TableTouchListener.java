package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;

/**
 * This class is in charge of handling the select event
 */
public final class TableTouchListener extends TableTouchListener2 {

    /**
     * Mode 0 handles column headers; 1 and any other value handle row headers.
     */
    public final int mode;

    public TableTouchListener(CellView cellView, TableView tableView, int mode) {
        super(cellView, tableView);
        this.mode = mode;
    }

    @Override
    public boolean onSingleTap(RecyclerView rv, MotionEvent e) {
        // Single taps are located in the given RecyclerView rv, while long and double presses use
        // host.
        switch (mode) {
            case 0:
                boolean handled = false;
                // find the clicked child view
                View child = rv.findChildViewUnder(e.getX(), e.getY());

                // When no child is under the touch point, false is returned and the event is left
                // unconsumed.
                if (child != null) {
                    // tell the host listener.
                    BaseViewHolder2 holder = (BaseViewHolder2) host.Q(child);
                    // The adapter position can be RecyclerView.NO_POSITION (-1) while adapter
                    // updates are pending, and it is passed on as is.
                    int laidOutCol = holder.getAdapterPosition();

                    // Select Column
                    if (!mTableView.z) {
                        // Selection is skipped while mTableView.z is true, but the listener is
                        // still told of the click.
                        selectionHandler.selectColumn(holder, laidOutCol);
                    }

                    // Send the cell view holder to the listener
                    getListener().onColumnHeaderClicked(holder, laidOutCol);

                    handled = true;

                }
                return handled;
            case 1:
            default: {
                boolean handled2 = false;
                // find the clicked child view
                View child2 = rv.findChildViewUnder(e.getX(), e.getY());

                if (child2 != null) {
                    // tell the host listener.
                    BaseViewHolder2 holder = (BaseViewHolder2) host.Q(child2);
                    // Same steps as the column branch, but it selects a row and reports a
                    // row-header click.
                    int laidOutRow = holder.getAdapterPosition();

                    // Select Row
                    if (!mTableView.z) {
                        selectionHandler.selectRow(holder, laidOutRow);
                    }

                    // Send the cell view holder to the listener
                    getListener().onRowHeaderClicked(holder, laidOutRow);

                    handled2 = true;

                }
                return handled2;
            }
        }
    }

    @Override
    public boolean onLongPress(MotionEvent e) {
        switch (mode) {
            case 0: {
                boolean handled = false;
                // find the clicked child view
                View child = host.findChildViewUnder(e.getX(), e.getY());

                if (child != null) {
                    // Consume the event. Don't accept other action
                    // tell the host listener.
                    BaseViewHolder2 holder = (BaseViewHolder2) host.Q(child);
                    // Long presses select the same way as single taps, but the listener receives
                    // only the holder, not the position.
                    int laidOutCol = holder.getAdapterPosition();

                    // Select Column
                    if (!mTableView.z) {
                        selectionHandler.selectColumn(holder, laidOutCol);
                    }

                    // Send the cell view holder to the listener
                    getListener().onColumnHeaderLongPressed(holder);
                    handled = true;
                }
                return handled;
            }
            case 1:
            default: {
                boolean handled2 = false;
                // find the clicked child view
                View child2 = host.findChildViewUnder(e.getX(), e.getY());

                if (child2 != null) {
                    // Consume the event. Don't accept other action
                    // tell the host listener.
                    BaseViewHolder2 holder = (BaseViewHolder2) host.Q(child2);
                    int laidOutRow = holder.getAdapterPosition();

                    // Select Row
                    if (!mTableView.z) {
                        selectionHandler.selectRow(holder, laidOutRow);
                    }

                    // Send the cell view holder to the listener
                    getListener().onRowHeaderLongPressed(holder);
                    handled2 = true;
                }
                return handled2;
            }
        }
    }

    @Override
    public void onDoubleTap(MotionEvent e) {
        switch (mode) {
            case 0:
                // Double taps are ignored unless the list is idle (scroll state 0,
                // SCROLL_STATE_IDLE).
                if (host.getScrollState() != 0) {
                    return;
                }
                View child = host.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // A double tap only notifies the listener; it never changes the selection.
                    RecyclerView.ViewHolder vhItem = host.Q(child);
                    TableActionListener listener = getListener();
                    vhItem.getAdapterPosition();
                    listener.onColumnHeaderDoubleClicked(vhItem);
                    return;
                }
                return;
            case 1:
            default:
                if (host.getScrollState() != 0) {
                    return;
                }
                View child2 = host.findChildViewUnder(e.getX(), e.getY());
                if (child2 != null) {
                    RecyclerView.ViewHolder vhItem2 = host.Q(child2);
                    TableActionListener listener2 = getListener();
                    vhItem2.getAdapterPosition();
                    listener2.onRowHeaderDoubleClicked(vhItem2);
                    return;
                }
                return;
        }
    }
}
