package unnamed;

import android.view.View;

public interface GridAdapterHost {
    int getChildWidth(int i, int i2);

    View getView(View view, int i, int i2);

    int getRowCount();

    int getRowHeight(int position);

    int getViewTypeCount();

    int getColumnCount();

    int getHeight();
}
