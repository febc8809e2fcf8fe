package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.library.adapter.TableAdapter;

/**
 * TableAdapter under shortened member names: getChildWidth is the cell view type,
 * getRowHeight(i) the column width and getHeight() the row height. The defaults below map the
 * TableAdapter calls of CustomTabularSheet onto them.
 */
public interface GridAdapterHost extends TableAdapter {
    int getChildWidth(int i, int i2);

    View getView(View view, int i, int i2);

    int getRowCount();

    int getRowHeight(int position);

    int getViewTypeCount();

    int getColumnCount();

    int getHeight();

    @Override
    default void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    default void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    default View getView(int row, int column, View convertView, ViewGroup parent) {
        return getView(convertView, row, column);
    }

    @Override
    default int getWidth(int column) {
        return getRowHeight(column);
    }

    @Override
    default int getHeight(int row) {
        return getHeight();
    }

    @Override
    default int getItemViewType(int row, int column) {
        return getChildWidth(row, column);
    }
}
