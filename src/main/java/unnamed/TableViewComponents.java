/*
 * Plain mutable holder grouping a table view with its cell, row and column-header layout managers.
 * Every field stays null until something assigns it.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.layoutmanager.CellLayoutManager;
import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager;

public final class TableViewComponents {
    public TableView tableView;
    public CellLayoutManager cellLayoutManager;
    public LinearLayoutManager rowLayoutManager;
    public ColumnHeaderLayoutManager columnHeaderLayoutManager;
}
