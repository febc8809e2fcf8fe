/*
 * Holds a list row's text view and check view, looked up once at construction from the row view by
 * their IDs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;

    public SelectableItemViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.tv_text);
        this.checkView = view.findViewById(R.id.iv_check);
    }
}
