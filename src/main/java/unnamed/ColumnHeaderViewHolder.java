/*
 * Holds the header container and label views of a column header row, looked up once when the
 * holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

public final class ColumnHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RelativeLayout headerContainer;
    public final TextView headerText;

    public ColumnHeaderViewHolder(View view) {
        super(view);
        // Each getClass call throws NullPointerException when its target is null, so a layout
        // missing either id fails here.
        view.getClass();
        View viewById = view.findViewById(R.id.column_header_container);
        viewById.getClass();
        this.headerContainer = (RelativeLayout) viewById;
        View viewById2 = view.findViewById(R.id.column_header_textView);
        viewById2.getClass();
        this.headerText = (TextView) viewById2;
    }
}
